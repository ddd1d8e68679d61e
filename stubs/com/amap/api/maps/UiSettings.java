// Stand-in for AMap's UiSettings (com.amap.api.maps), which is not served here: it keeps the
// values it is given.
package com.amap.api.maps;

/**
 * Each setter only stores its flag or margin, so nothing shown changes. Most of them have no
 * getter to read the value back.
 */
public class UiSettings {
    private boolean zoomGestures = true;
    private boolean tiltGestures = true;
    private boolean rotateGestures = true;
    private boolean myLocationButton;
    private boolean zoomControls = true;
    private boolean indoorSwitch = true;
    private boolean compass;
    private int logoLeftMargin;
    private int logoBottomMargin;

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setIndoorSwitchEnabled(boolean enabled) {
        indoorSwitch = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setLogoLeftMargin(int margin) {
        logoLeftMargin = margin;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
