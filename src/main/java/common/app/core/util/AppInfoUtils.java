package common.app.core.util;

import android.content.Context;

public class AppInfoUtils {
    /**
     * The application's label as PackageManager reports it.
     */
    public static String getAppName(Context context) {
        // Falls back to the package name when no label is set.
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
