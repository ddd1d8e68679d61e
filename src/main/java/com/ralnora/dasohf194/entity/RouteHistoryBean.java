/*
 * Immutable record of where a past route ended: a name, a latitude, a longitude and an address.
 * All four are set once in the constructor and only read afterwards; it holds nothing about the
 * route's start.
 */
package com.ralnora.dasohf194.entity;

/** A route taken before, kept by its destination. */
public class RouteHistoryBean {
    private final String nameEnd;
    private final double latEnd;
    private final double lngEnd;
    private final String addressEnd;

    public RouteHistoryBean(String nameEnd, double latEnd, double lngEnd, String addressEnd) {
        this.nameEnd = nameEnd;
        this.latEnd = latEnd;
        this.lngEnd = lngEnd;
        this.addressEnd = addressEnd;
    }

    public String getNameEnd() {
        return nameEnd;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public String getAddressEnd() {
        return addressEnd;
    }
}
