// Stand-in for Baidu's SDKInitializer (com.baidu.mapapi), which is not served here: it keeps the
// initialised flag and the coordinate type it is given.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static boolean initialized;
    private static CoordType coordType;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
