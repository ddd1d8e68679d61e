// Stand-in for AMap's MapView (com.amap.api.maps), which is not served here: the real one is a
// native renderer. This view draws nothing and hands out one stand-in AMap.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, while the real view needs this call to draw.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Like the real map, turns an enabled location layer on again after a pause. */
    public void onResume() {
        if (map != null && map.isMyLocationEnabled()) {
            map.setMyLocationEnabled(true);
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }
}
