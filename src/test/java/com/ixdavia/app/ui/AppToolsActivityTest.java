/*
 * Robolectric tests for the tools screen, each on a freshly set-up activity whose view binding
 * supplies the tool views. Clicks go through click, which performs the click, drains the main
 * looper and returns the next activity the screen started, so a null result means nothing was
 * opened. Tests change shared preferences and the static AppConfig switches. end restores the pay
 * and free-trial flags and destroys the activity unless the test already did.
 */
package com.ixdavia.app.ui;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.MyApplication;
import com.ralnora.dasohf194.databinding.ActivityToolsBinding;
import com.ralnora.dasohf194.net.CacheUtils;
import com.ralnora.dasohf194.net.util.SharePreferenceUtils;

import common.base.core.util.PermissionUtils;
import modules.ads.core.AdControl;
import modules.ads.core.config.AppConfig;
import modules.common.core.dialog.VipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppToolsActivityTest {
    /**
     * The running MyApplication, used as the Context for intents, the location service and
     * permission grants.
     */
    private final MyApplication app = MyApplication.getInstance();
    private ActivityController<AppToolsActivity> c;
    private AppToolsActivity a;
    private ActivityToolsBinding b;

    @Before
    public void start() {
        // setup drives the activity through create, start and resume, so the resume-time work has
        // run before each test.
        c = Robolectric.buildActivity(AppToolsActivity.class, new Intent(app, AppToolsActivity.class)).setup();
        a = c.get();
        b = a.viewBinding;
        idle();
    }

    @After
    public void end() {
        // screen destroys the activity itself, and the check keeps the lifecycle from being driven
        // a second time.
        if (!a.isDestroyed()) c.pause().stop().destroy();
        // These switches are static, so without this reset a test that turns pay off or trial on
        // would change the tests after it.
        AppConfig.setPayEnabled(true);
        AppConfig.setFreeTrial(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent click(View v) {
        v.performClick();
        idle();
        // Pops the oldest started intent not yet read; null when the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String name(Intent i) {
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Per-tool use counter kept in shared preferences under the prefix plus the tool key; 0 when
     * never written.
     */
    private static int count(String tool) {
        return (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD" + tool, 0);
    }

    /**
     * Presses the positive button of the AlertDialog held by the DialogFragment with this tag,
     * then drains the looper so the button's action runs.
     */
    private void ok(String tag) {
        ((AlertDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()).getButton(BUTTON_POSITIVE).performClick();
        idle();
    }

    // Title 工具栏, back image closes; the ad container goes to the ad control on resume, released on destroy.
    @Test
    public void screen() {
        assertEquals("工具栏", ((TextView) a.findViewById(R.id.mTitle)).getText().toString());
        ViewGroup[] shown = new ViewGroup[1];
        boolean[] released = new boolean[1];
        // The ad control is swapped while paused, so the following resume hands the container to
        // the anonymous control instead of the real one.
        c.pause();
        a.adControl = new AdControl() {
            public void showAd(ViewGroup container, Activity activity) { shown[0] = container; }
            public void release() { released[0] = true; }
        };
        c.resume();
        assertSame(b.adContainer, shown[0]);
        a.findViewById(R.id.imgClickFinish).performClick();
        assertTrue(a.isFinishing());
        // Destroying the activity must call release on the control set above.
        c.pause().stop().destroy();
        assertTrue(released[0]);
    }

    // Every tool waits for GPS (prompt) and location permission; refused or off opens nothing.
    @Test
    public void gate() {
        // All nine tool views, counted and uncounted alike.
        View[] all = {b.toolRadNs, b.toolWeiXingInfo, b.toolHb, b.toolGetPosition, b.toolMeasureMode0,
                b.toolMeasureMode1, b.toolHorizontal, b.toolSubwayBusMode1, b.toolSubwayBusMode2};
        // With the BEIDOU feature usable, entitlement cannot stop the counted tools, which leaves
        // only the GPS and permission gates to check.
        SharePreferenceUtils.put(CacheUtils.KEY_CAN_USE + "BEIDOU", true);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        for (View v : all) {
            // With GPS off, each click starts nothing and leaves a CircleDialog prompt in the
            // fragment manager.
            assertNull(click(v));
            assertNotNull(a.getSupportFragmentManager().findFragmentByTag("CircleDialog"));
        }
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        for (View v : all) {
            v.performClick();
            // With GPS on, the click asks for location; the last request is answered with both of
            // the two location permissions denied.
            ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
            a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
            idle();
            // Drains every started intent; none may name a component, so no screen of the app was
            // opened.
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) assertNull(i.getComponent());
        }
        // The refused clicks did not count a use of the first tool.
        assertEquals(0, count("Tool1"));
    }

    // Counted tools: trial on first use, then the allowance, then login / VIP hint; each counts apart.
    @Test
    public void countedTools() {
        // Granting up front skips the runtime request, so each click goes straight to the tool's
        // own checks.
        shadowOf(app).grantPermissions(PermissionUtils.locationPermissions);
        View[] tools = {b.toolRadNs, b.toolWeiXingInfo, b.toolHb, b.toolGetPosition};
        Class<?>[] screens = {RadNsActivity.class, WeiXingInfoActivity.class, HB19Activity.class, GetPositionActivity.class};
        // Preference keys of the four counted tools, in the same order as the views and screens.
        String[] keys = {"Tool1", "Tool12", "Tool123", "Tool1234"};
        AppConfig.setFreeTrial(true);
        for (int i = 0; i < 4; i++) {
            // For each tool: with KEY_NUMBERS 0 the first click is the free trial and clears the
            // tool's first-navigation flag; with KEY_NUMBERS 2 a second click still opens the
            // screen, a third sends the logged-out user to login, and the counter stands at 2.
            SharePreferenceUtils.put(CacheUtils.KEY_NUMBERS, 0);
            assertEquals(screens[i].getName(), name(click(tools[i])));
            assertFalse((boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION" + keys[i], true));
            SharePreferenceUtils.put(CacheUtils.KEY_NUMBERS, 2);
            assertEquals(screens[i].getName(), name(click(tools[i])));
            assertEquals(LoginDH19Activity.class.getName(), name(click(tools[i])));
            assertEquals(2, count(keys[i]));
        }
        // Logged in through a user id and out of allowance for Tool1: no screen opens, the VIP
        // hint's OK opens a VipDialog, and the counter stays at 2.
        SharePreferenceUtils.put(CacheUtils.KEY_USER_ID, "id");
        assertNull(click(tools[0]));
        ok("DialogVipHint");
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        assertEquals(2, count("Tool1"));
        // Pay off lets Tool1 open regardless of the allowance.
        AppConfig.setPayEnabled(false);
        assertEquals(RadNsActivity.class.getName(), name(click(tools[0])));
        // KEY_NEED_PAY true blocks it again even with pay off, until the BEIDOU feature is marked
        // usable; the two openings raise Tool1's count from 2 to 4.
        SharePreferenceUtils.put(CacheUtils.KEY_NEED_PAY, true);
        assertNull(click(tools[0]));
        SharePreferenceUtils.put(CacheUtils.KEY_CAN_USE + "BEIDOU", true);
        assertEquals(RadNsActivity.class.getName(), name(click(tools[0])));
        assertEquals(4, count("Tool1"));
    }

    // Measure 0/1, level and subway/bus 1/2 open their screens with their argument.
    @Test
    public void otherTools() {
        // Permissions granted first, so only the tools' own routing is exercised.
        shadowOf(app).grantPermissions(PermissionUtils.locationPermissions);
        View[] views = {b.toolMeasureMode0, b.toolMeasureMode1, b.toolSubwayBusMode1, b.toolSubwayBusMode2};
        Class<?>[] screens = {MeasureUse1Activity.class, MeasureUse1Activity.class, SubwayBusWebViewActivity.class, SubwayBusWebViewActivity.class};
        // Expected "type" extras in click order; -1 as the read default would show a missing
        // extra.
        int[] types = {0, 1, 1, 2};
        for (int i = 0; i < 4; i++) {
            Intent in = click(views[i]);
            assertEquals(screens[i].getName(), name(in));
            assertEquals(types[i], in.getIntExtra("type", -1));
        }
        // The level tool opens its screen; no type extra is checked for it.
        assertEquals(HorizontalActivity.class.getName(), name(click(b.toolHorizontal)));
    }
}
