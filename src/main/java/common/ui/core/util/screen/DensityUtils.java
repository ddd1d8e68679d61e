package common.ui.core.util.screen;

import android.content.res.Resources;

public class DensityUtils {
    /**
     * dp to pixels with the system display density, rounded.
     */
    public static int dp2px(float dp) {
        // Example: 10.5 dp at density 3.0 gives 31.5, rounded to 32 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
