package com.ralnora.dasohf194.net;

import android.content.Context;

import com.ralnora.dasohf194.net.constants.FeatureEnum;
import com.ralnora.dasohf194.net.util.SharePreferenceUtils;

/**
 * What sign-in and the server stored, read through SharePreferenceUtils. With nothing stored the
 * user is logged out, entitled to nothing, not asked to pay and has no free uses.
 */
public class CacheUtils {
    /** String: user name of the signed-in account. */
    public static final String KEY_USER_NAME = "user_name";
    /** String: user id of the signed-in account. */
    public static final String KEY_USER_ID = "user_id";
    /** Boolean per feature: KEY_CAN_USE + FeatureEnum.name(), e.g. "can_use_BEIDOU". */
    public static final String KEY_CAN_USE = "can_use_";
    /** Boolean: the server's pay flag. */
    public static final String KEY_NEED_PAY = "need_pay";
    /** Int: number of free uses per tool. */
    public static final String KEY_NUMBERS = "numbers";
    /** Strings: last known position. */
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_CITY = "city";

    /** Nothing to open: the values live in SharePreferenceUtils's file. */
    public static void init(Context context) {
    }

    public static UserPassword getUserPassword() {
        // An unset name gives "", never null.
        return new UserPassword((String) SharePreferenceUtils.get(KEY_USER_NAME, ""));
    }

    public static LoginData getLoginData() {
        // An unset id likewise gives "".
        return new LoginData((String) SharePreferenceUtils.get(KEY_USER_ID, ""));
    }

    public static boolean canUse(FeatureEnum feature) {
        // The key uses the enum constant's name, so renaming a FeatureEnum constant leaves the
        // value stored under the old name unread.
        return (boolean) SharePreferenceUtils.get(KEY_CAN_USE + feature.name(), false);
    }

    public static boolean isNeedPay() {
        return (boolean) SharePreferenceUtils.get(KEY_NEED_PAY, false);
    }

    public static int getNumbers() {
        // The value under this key must be an int; another stored type makes getInt throw
        // ClassCastException.
        return (int) SharePreferenceUtils.get(KEY_NUMBERS, 0);
    }

    /**
     * Stored as strings, not doubles. Read them back with a "" default to get a String.
     */
    public static void setLongitude(String longitude) {
        SharePreferenceUtils.put(KEY_LONGITUDE, longitude);
    }

    public static void setLatitude(String latitude) {
        SharePreferenceUtils.put(KEY_LATITUDE, latitude);
    }

    public static void setCity(String city) {
        SharePreferenceUtils.put(KEY_CITY, city);
    }

    public static class UserPassword {
        private final String userName;

        public UserPassword(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }
    }

    public static class LoginData {
        private final String userId;

        public LoginData(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
