/*
 * Holds the twelve views of the map tab as final fields: an AMap MapView, a title TextView, a
 * traffic ImageView and nine plain Views used as buttons. A subclass finds them by id and passes
 * them in. The constructor stores each view unchanged in the field of the same name.
 */
package com.ralnora.dasohf194.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.amap.api.maps.MapView;

// The views of fragment_maptab2 that the screen uses (a Gradle build would generate this class).
public abstract class FragmentMaptab2Binding extends StaticBinding {
    /**
     * The map widget from the AMap SDK, typed as MapView so callers can use it without a cast.
     */
    public final MapView mapView;
    public final TextView tvTitle;
    public final ImageView ivTraffic;
    public final View btnTraffic;
    public final View btnRoute;
    public final View btnTools;
    public final View btnMeasure;
    public final View btnLevel;
    public final View btnMapStyle;
    public final View btnLocation;
    public final View btnZoomIn;
    public final View btnZoomOut;

    /**
     * The nine trailing View parameters share one type, so a swapped pair still compiles and fills
     * the wrong button fields; the subclass must keep this order.
     */
    protected FragmentMaptab2Binding(Object bindingComponent, View root,
            MapView mapView, TextView tvTitle, ImageView ivTraffic, View btnTraffic, View btnRoute,
            View btnTools, View btnMeasure, View btnLevel, View btnMapStyle, View btnLocation,
            View btnZoomIn, View btnZoomOut) {
        super(bindingComponent, root);
        this.mapView = mapView;
        this.tvTitle = tvTitle;
        this.ivTraffic = ivTraffic;
        this.btnTraffic = btnTraffic;
        this.btnRoute = btnRoute;
        this.btnTools = btnTools;
        this.btnMeasure = btnMeasure;
        this.btnLevel = btnLevel;
        this.btnMapStyle = btnMapStyle;
        this.btnLocation = btnLocation;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
    }
}
