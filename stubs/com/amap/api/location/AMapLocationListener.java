// Stand-in for AMap's AMapLocationListener (com.amap.api.location), which is not served here.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
