// Stand-in for AMap's AMapLocationClient (com.amap.api.location), which is not served here: the
// real one is a native location engine. This one takes its fix from Android's LocationManager:
// on start it answers the last known GPS or network fix (or error 12 when there is none), then
// passes on the manager's updates until stopLocation. Fixes carry no address.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final int ERROR_NO_FIX = 12;

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = location -> deliver(new AMapLocation(location));
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        AMapLocation first = lastKnown();
        // Answered on the main thread, after the caller's start has returned, as a device would.
        handler.post(() -> deliver(first));
        for (String provider : PROVIDERS) {
            try {
                locationManager.requestLocationUpdates(provider, 1000L, 0f, updates, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission or no such provider: the first answer already says so.
            }
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation lastKnown() {
        try {
            for (String provider : PROVIDERS) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    return new AMapLocation(location);
                }
            }
        } catch (SecurityException e) {
            return error("no location permission");
        }
        return error("no location fix");
    }

    private static AMapLocation error(String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(ERROR_NO_FIX);
        location.setErrorInfo(info);
        return location;
    }

    private void deliver(AMapLocation location) {
        if (started && listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
