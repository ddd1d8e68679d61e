// Stand-in for AMap's map object (com.amap.api.maps), which is not served here: the real one is a
// native renderer. It keeps the camera, markers, map type, traffic and location layer as state
// and draws nothing.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Every camera change goes through moveCamera, which clamps zoom to 3–20, so zoomIn at 20 gives 21
 * and stays at 20. Markers sit in one list that each Marker also holds, so Marker.remove takes it
 * off the map. The location layer keeps only the latest fix that its source hands it.
 */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private static final float MAX_ZOOM = 20f;
    private static final float MIN_ZOOM = 3f;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10f, 0f);
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private int myLocationType;
    private MyLocationStyle myLocationStyle;
    private boolean indoorMap;
    private boolean trafficEnabled;
    private int mapType = MAP_TYPE_NORMAL;

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    // Enabling activates the location source with a listener that keeps the last fix; disabling
    // deactivates it.
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(location -> myLocation = location);
            } else if (myLocationEnabled) {
                locationSource.deactivate();
            }
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void showIndoorMap(boolean enabled) {
        indoorMap = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition p = update.change.apply(cameraPosition);
        cameraPosition = new CameraPosition(p.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, p.zoom)), p.tilt);
    }

    // Nothing is drawn, so the change is applied at once.
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
