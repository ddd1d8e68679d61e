// Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model), which is not served here: it
// keeps what it is given.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private long interval;
    private int myLocationType;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
