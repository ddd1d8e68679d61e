package com.ralnora.dasohf194.entity;

/**
 * OK callback of the app's dialogs.
 */
public interface IDialogCallBack {
    /**
     * The dialogs in this package always pass an empty string.
     */
    void ok(String s);
}
