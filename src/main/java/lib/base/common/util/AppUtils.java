/*
 * Stores the Application given to init in a static field, replacing any earlier one.
 */
package lib.base.common.util;

import android.app.Application;

/**
 * Keeps the running Application.
 */
public class AppUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
