// Stand-in for AMap's MarkerOptions (com.amap.api.maps.model), which is not served here: it keeps
// what it is given.
package com.amap.api.maps.model;

/**
 * The anchor is stored but never read; markers expose only position, title and icon.
 */
public final class MarkerOptions {
    private float anchorU;
    private float anchorV;
    private BitmapDescriptor icon;
    private LatLng position;
    private String title;

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
