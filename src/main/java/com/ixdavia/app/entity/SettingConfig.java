/*
 * Gives typed getters and setters over shared-preference keys for map options, reading and writing
 * storage on every call. Each getter casts to the boxed type of its default literal, so a key must
 * always be written with that same type or the cast throws ClassCastException.
 */
package com.ixdavia.app.entity;

import com.ralnora.dasohf194.net.util.SharePreferenceUtils;

/**
 * Stored map settings. Map tag 0 is the standard map, 2 the satellite map; overlook 1 is tilted.
 */
public class SettingConfig {
    private static final String ZOOM_GESTURES = "zoom_gestures_enabled";
    private static final String OVERLOOK = "overlook_enabled";
    private static final String ROTATE = "rotate_enabled";
    private static final String TRAFFIC = "traffic_enabled";
    private static final String MAP_TAG = "map_tag";
    private static final String MAP_TAG_OVERLOOK = "map_tag_overlook";

    public static boolean isZoomGesturesEnabled() {
        return (Boolean) SharePreferenceUtils.get(ZOOM_GESTURES, true);
    }

    public static boolean isOverlookEnable() {
        return (Boolean) SharePreferenceUtils.get(OVERLOOK, true);
    }

    public static boolean isRotateEnable() {
        return (Boolean) SharePreferenceUtils.get(ROTATE, true);
    }

    public static boolean isTrafficEnable() {
        // Traffic is the only boolean flag here whose default is off.
        return (Boolean) SharePreferenceUtils.get(TRAFFIC, false);
    }

    public static void setTrafficEnable(boolean enable) {
        SharePreferenceUtils.put(TRAFFIC, enable);
    }

    public static int getMapTag() {
        return (Integer) SharePreferenceUtils.get(MAP_TAG, 0);
    }

    /**
     * Any int is stored as given; nothing restricts it to 0 or 2.
     */
    public static void setMapTag(int tag) {
        SharePreferenceUtils.put(MAP_TAG, tag);
    }

    /**
     * Separate from overlook_enabled: this int holds the tilt choice, 1 or 0, written by the style
     * dialog, while isOverlookEnable has no setter in this class.
     */
    public static int getMapTagOverLook() {
        return (Integer) SharePreferenceUtils.get(MAP_TAG_OVERLOOK, 0);
    }

    public static void setMapTagOverLook(int tag) {
        SharePreferenceUtils.put(MAP_TAG_OVERLOOK, tag);
    }
}
