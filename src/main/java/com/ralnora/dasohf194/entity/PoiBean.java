/*
 * Mutable holder of one place: two names, an address, a city, an adcode, and a position with
 * altitude and accuracy, each read and written through its getter and setter. Because it is
 * Serializable, every field must stay serializable, as these Strings and primitives are, for it to
 * travel in an Intent. ListCacheConfig fills it from stored JSON whose keys match these field
 * names.
 */
package com.ralnora.dasohf194.entity;

import java.io.Serializable;

/**
 * A place (the user's position or a search result); travels in Intents.
 */
public class PoiBean implements Serializable {
    private String name;
    private String newName;
    private String address;
    private String city;
    private String adcode;
    /**
     * A bean that has never been set reads 0 here and in longitude, the same as a stored value of
     * 0.
     */
    private double latitude;
    private double longitude;
    /**
     * ListCacheConfig sets this to 0 when the stored place has no altitude.
     */
    private double altitude;
    /**
     * A float, unlike the doubles above; ListCacheConfig narrows the stored double into it.
     */
    private float accuracy;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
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

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
}
