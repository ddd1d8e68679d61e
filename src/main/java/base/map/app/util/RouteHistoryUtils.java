/*
 * Keeps the route history as one JSON array string in shared preferences under route_history;
 * getRouteHistory parses the whole array into beans and saveRouteHistory overwrites it, so callers
 * read the list, change it and save it back whole.
 */
package base.map.app.util;

import com.ralnora.dasohf194.entity.RouteHistoryBean;
import com.ralnora.dasohf194.net.util.SharePreferenceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The route history, stored as a JSON array string of {nameEnd, latEnd, lngEnd, addressEnd}. */
public class RouteHistoryUtils {
    public static final String KEY_ROUTE_HISTORY = "route_history";

    public static List<RouteHistoryBean> getRouteHistory() throws JSONException {
        List<RouteHistoryBean> list = new ArrayList<>();
        String json = (String) SharePreferenceUtils.get(KEY_ROUTE_HISTORY, "");
        // Missing or empty text gives an empty list instead of a JSON parse error.
        if (json == null || json.isEmpty()) {
            return list;
        }
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            // nameEnd, latEnd and lngEnd are required, so one entry lacking any of them throws
            // JSONException and the whole read fails; addressEnd is optional and comes back null
            // when absent.
            list.add(new RouteHistoryBean(o.getString("nameEnd"), o.getDouble("latEnd"),
                    o.getDouble("lngEnd"), o.optString("addressEnd", null)));
        }
        return list;
    }

    /** Saving null clears the history (stores an empty array). */
    public static void saveRouteHistory(List<RouteHistoryBean> list) throws JSONException {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (RouteHistoryBean b : list) {
                // A null address makes JSONObject.put drop the addressEnd key, which optString
                // then reads back as null, so null survives a save and load.
                array.put(new JSONObject().put("nameEnd", b.getNameEnd()).put("latEnd", b.getLatEnd())
                        .put("lngEnd", b.getLngEnd()).put("addressEnd", b.getAddressEnd()));
            }
        }
        SharePreferenceUtils.put(KEY_ROUTE_HISTORY, array.toString());
    }
}
