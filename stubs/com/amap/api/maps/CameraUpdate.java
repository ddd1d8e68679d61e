// Stand-in for AMap's CameraUpdate (com.amap.api.maps), which is not served here: a change that
// the stand-in AMap applies to its camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.UnaryOperator;

public final class CameraUpdate {
    final UnaryOperator<CameraPosition> change;

    CameraUpdate(UnaryOperator<CameraPosition> change) {
        this.change = change;
    }
}
