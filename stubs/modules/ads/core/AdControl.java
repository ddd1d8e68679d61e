// Stand-in for the ads module's AdControl, which is not served here (ads SDK): it shows no ad.
package modules.ads.core;

import android.app.Activity;
import android.view.ViewGroup;

public class AdControl {
    public void showAd(ViewGroup container, Activity activity) {
    }

    public void release() {
    }
}
