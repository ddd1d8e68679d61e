/*
 * Places one marker per POI search result on an AMap map, keeps the markers so they can be removed
 * together, and moves the camera to frame the results. addToMap adds the markers and removeFromMap
 * removes and forgets every marker added so far. zoomToSpan works from the POI list, not the
 * markers, so it does not depend on addToMap. The context argument is not kept.
 */
package com.ralnora.dasohf194.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One marker per POI search result on the map.
 */
public class MyPoiOverlay {
    private final AMap mAMap;
    private final List<PoiItem> mPois;
    /**
     * Only markers this overlay added; removeFromMap empties it.
     */
    private final List<Marker> mMarkers = new ArrayList<>();

    public MyPoiOverlay(AMap amap, List<PoiItem> pois, Context context) {
        mAMap = amap;
        mPois = pois;
    }

    /**
     * Each call adds another full set of markers, so two calls without removeFromMap in between
     * show every POI twice, and both sets are tracked.
     */
    public void addToMap() {
        for (PoiItem poi : mPois) {
            mMarkers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(poi)).title(poi.getTitle())));
        }
    }

    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        // Cleared so that a later removeFromMap does not touch markers it already removed.
        mMarkers.clear();
    }

    /**
     * Moves the camera so that all POIs are in view; a single POI is centred.
     */
    public void zoomToSpan() {
        if (mPois.isEmpty()) {
            return;
        }
        if (mPois.size() == 1) {
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(toLatLng(mPois.get(0))));
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (PoiItem poi : mPois) {
            builder.include(toLatLng(poi));
        }
        // A camera update that shows the box around all the POIs, with 5 as padding; one POI goes
        // through the branch above because a single point gives no area to fit.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 5));
    }

    /**
     * Converts the search result's LatLonPoint into the map's LatLng type.
     */
    private static LatLng toLatLng(PoiItem poi) {
        LatLonPoint point = poi.getLatLonPoint();
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
