package lib.module.core.startup;

import android.app.Application;

import com.ralnora.dasohf194.net.util.SharePreferenceUtils;
import com.umeng.commonsdk.UMConfigure;

import lib.helper.meta.MetaDataHelper;

/**
 * Start-up work of the app. MyApplication only pre-initialises Umeng until the privacy policy
 * has been read; after that, Umeng is initialised here.
 */
public class StartupHelper {
    public static void init(Application app) {
        // Umeng is initialised only once the privacy flag is stored; before that, this does
        // nothing.
        if ((boolean) SharePreferenceUtils.get("isReadPrivacy", false)) {
            // A missing meta-data entry is passed as null.
            UMConfigure.init(app, MetaDataHelper.getMetaValue(app, "UMENG_APPKEY"),
                    MetaDataHelper.getMetaValue(app, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
        }
    }
}
