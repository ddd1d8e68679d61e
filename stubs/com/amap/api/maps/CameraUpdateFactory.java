// Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps), which is not served here. The map
// clamps the zoom to its limits when it applies an update.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate(c -> new CameraPosition(c.target, c.zoom, tilt));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(c -> new CameraPosition(target, c.zoom, c.tilt));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(c -> new CameraPosition(c.target, zoom, c.tilt));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(c -> new CameraPosition(c.target, c.zoom + 1, c.tilt));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(c -> new CameraPosition(c.target, c.zoom - 1, c.tilt));
    }

    // Centres on the bounds; with no screen to fit, the zoom shows the larger span (in degrees)
    // as a share of the world's 360, and the padding is not used.
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        double span = Math.max(Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude), 1e-6);
        LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        float zoom = (float) (Math.log(360 / span) / Math.log(2));
        return new CameraUpdate(c -> new CameraPosition(centre, zoom, c.tilt));
    }
}
