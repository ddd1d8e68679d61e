package common.base.core.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runtime permissions. If every permission is held, onGranted runs at once; otherwise the system
 * is asked through the activity's ActivityResultRegistry and the answer calls onGranted (all
 * granted) or onDenied (after showing the hint as a toast).
 */
public class PermissionUtils {
    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Gives each registration its own key; a reused key would replace a pending callback.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestWithActivity(Activity a, String[] permissions, String hint, PermissionCallback cb) {
        if (allGranted(a, permissions)) {
            cb.onGranted();
            return;
        }
        Context appContext = a.getApplicationContext();
        // Registered without a lifecycle so it can be launched at any time; dropped after the answer.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        // The cast needs a ComponentActivity; a plain Activity throws ClassCastException.
        launcher.set(((ComponentActivity) a).getActivityResultRegistry().register(
                "PermissionUtils#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // Unregistered before the callbacks run, so the launcher is dropped even if cb
                    // throws.
                    launcher.get().unregister();
                    // An empty result, as from a cancelled request, counts as denied.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        cb.onGranted();
                    } else {
                        ToastUtils.show(appContext, hint);
                        cb.onDenied();
                    }
                }));
        launcher.get().launch(permissions);
    }

    public static void requestWithFragment(Fragment f, String[] permissions, String hint, PermissionCallback cb) {
        // Registers on the hosting activity's registry, so cb can still run after the fragment is
        // gone.
        requestWithActivity(f.requireActivity(), permissions, hint, cb);
    }

    /** Makes sure the permissions are held before acting: the same as requestWithFragment. */
    public static void ensureWithFragment(Fragment f, String[] permissions, String hint, PermissionCallback cb) {
        requestWithFragment(f, permissions, hint, cb);
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
