// Stand-in for AMap's AMapLocationClient (com.amap.api.location), which is not served here: the
// real one is a native location engine. This one takes its fix from Android's LocationManager:
// on start it answers the last known GPS or network fix (or error 12 when there is none), then
// passes on the manager's updates until stopLocation. Each good fix gets its address (first
// address line), city (locality) and street (thoroughfare) from Android's Geocoder; with no
// geocoder, no result or an error they stay empty.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final int ERROR_NO_FIX = 12;

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = location -> deliver(describe(new AMapLocation(location)));
    public final Geocoder geocoder;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(context);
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
                // The interval is fixed at 1000 ms. The stored option is never read, unlike AMap's
                // client, which applies its interval and single-fix settings.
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
                    return describe(new AMapLocation(location));
                }
            }
        } catch (SecurityException e) {
            return error("no location permission");
        }
        return error("no location fix");
    }

    private AMapLocation describe(AMapLocation location) {
        if (!Geocoder.isPresent()) {
            return location;
        }
        try {
            List<Address> found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                location.setAddress(found.get(0).getAddressLine(0));
                location.setCity(found.get(0).getLocality());
                location.setStreet(found.get(0).getThoroughfare());
            }
        } catch (IOException e) {
            // No address service: the fix keeps its coordinates only.
        }
        return location;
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
