// Stand-in for AMap's MapsInitializer (com.amap.api.maps), which is not served here: it keeps
// the initialised flag.
package com.amap.api.maps;

import android.content.Context;
import android.os.RemoteException;

public final class MapsInitializer {
    private static boolean initialized;

    private MapsInitializer() {
    }

    public static void initialize(Context context) throws RemoteException {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
