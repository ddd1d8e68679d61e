package com.ralnora.dasohf194.entity;

/** A search shortcut row: its title and icon. */
public class SearchItemBean {
    public String title;
    /**
     * Resource id of the icon; both fields are public and mutable.
     */
    public int icon;

    public SearchItemBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
