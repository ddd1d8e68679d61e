package com.ralnora.dasohf194.entity;

/**
 * A local music file: its display name and file path.
 */
public class MusicInfo {
    private final String name;
    private final String path;

    /**
     * Immutable: name and path are set once, here.
     */
    public MusicInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
