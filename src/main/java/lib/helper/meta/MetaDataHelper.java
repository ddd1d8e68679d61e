package lib.helper.meta;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the manifest's application meta-data.
 */
public class MetaDataHelper {
    /** The value as a string, or null when the key is absent. */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The value may be of any type: numbers and booleans come back as their String.valueOf
            // form, e.g. 123 as "123".
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // This also ends in null.
            e.printStackTrace();
        }
        return null;
    }
}
