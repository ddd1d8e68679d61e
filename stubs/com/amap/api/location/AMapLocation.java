// Stand-in for AMap's AMapLocation (com.amap.api.location), which is not served here: a Location
// with the fields the map page reads. Error code 0 means a good fix.
package com.amap.api.location;

import android.location.Location;

/**
 * Keeps each field only as set; a new instance reports error code 0, the good-fix code, with null
 * info and address fields until something sets them.
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo;
    private String adCode;
    private String address;
    private String city;
    private String street;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
