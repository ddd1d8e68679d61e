/*
 * Asks the LocationManager system service whether its GPS provider is enabled, and answers false
 * when the service is unavailable.
 */
package modules.common.core.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {
    /** Whether the GPS provider is switched on. */
    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
