/*
 * Reads the saved home and company places from SharePreferenceUtils. Each is stored as one JSON
 * string, which is parsed into a fresh PoiBean on every call. Both getters share getPoi, which
 * returns null instead of throwing when the entry is absent, empty or not readable as a place.
 */
package com.ralnora.dasohf194.entity;

import com.ralnora.dasohf194.net.util.SharePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The saved home and company places: JSON objects keyed by PoiBean's field names. */
public class ListCacheConfig {
    public static final String KEY_HOME_POI = "home_poi";
    public static final String KEY_COMPANY_POI = "company_poi";

    public static PoiBean getHomePoi() {
        return getPoi(KEY_HOME_POI);
    }

    public static PoiBean getCompanyPoi() {
        return getPoi(KEY_COMPANY_POI);
    }

    /** The stored place, or null when none (or no readable one) is stored. */
    private static PoiBean getPoi(String key) {
        // An absent key yields the default passed here, which the check below turns into null.
        String json = (String) SharePreferenceUtils.get(key, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            PoiBean poi = new PoiBean();
            poi.setName(o.optString("name", null));
            poi.setNewName(o.optString("newName", null));
            poi.setAddress(o.optString("address", null));
            poi.setCity(o.optString("city", null));
            poi.setAdcode(o.optString("adcode", null));
            // latitude and longitude are required: getDouble throws when either is missing or not
            // numeric, and the whole place becomes null. The string fields fall back to null, and
            // altitude and accuracy fall back to 0.
            poi.setLatitude(o.getDouble("latitude"));
            poi.setLongitude(o.getDouble("longitude"));
            poi.setAltitude(o.optDouble("altitude", 0));
            poi.setAccuracy((float) o.optDouble("accuracy", 0));
            return poi;
        } catch (JSONException e) {
            return null;
        }
    }
}
