/*
 * Robolectric tests of shared app pieces: MyApplication's start-up and music player, the GPS
 * prompt on the main screen, and AppToolsActivity's login/VIP check, loading dialog and title bar.
 * They also cover PermissionUtils' request flow. Dialogs are found by their DialogFragment tag,
 * and the main looper is drained after each step that queues work. Shared preferences and the
 * static AppConfig pay flag carry state between steps; reset turns pay back on after each test.
 */
package com.ixdavia.app.ui;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.MapsInitializer;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.MyApplication;
import com.ralnora.dasohf194.entity.MusicInfo;
import com.ralnora.dasohf194.net.CacheUtils;
import com.ralnora.dasohf194.net.constants.FeatureEnum;
import com.ralnora.dasohf194.net.util.SharePreferenceUtils;
import com.umeng.commonsdk.UMConfigure;

import common.base.core.util.PermissionUtils;
import common.base.core.util.Permissions;
import modules.ads.core.config.AppConfig;
import modules.common.core.dialog.VipDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    /**
     * The running MyApplication, whose fields the start-up and music tests read and set directly.
     */
    private final MyApplication app = MyApplication.getInstance();

    @After
    public void reset() {
        AppConfig.setPayEnabled(true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Switches the shadow LocationManager's GPS provider, which GpsUtils reads.
     */
    private void gps(boolean on) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * The Dialog of the DialogFragment registered under the tag; a NullPointerException when no
     * fragment has that tag.
     */
    private static Dialog dialog(FragmentActivity a, String tag) {
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /**
     * A fully set-up AppToolsActivity, used as the host for the shared activity behaviour under
     * test.
     */
    private static AppToolsActivity tools() {
        return Robolectric.buildActivity(AppToolsActivity.class).setup().get();
    }

    // The manifest's MyApplication set itself up: instance, PoiBean, Umeng pre-init, map SDKs.
    @Test
    public void appStart() {
        assertNotNull(app.poiBean);
        // Start-up left the pre-init key and channel on UMConfigure's static fields; both map SDKs
        // report themselves initialised, the Baidu one with GCJ02 coordinates.
        assertEquals("000000000000000000000000", UMConfigure.sAppkey);
        assertEquals("default", UMConfigure.sChannel);
        assertTrue(SDKInitializer.isInitialized());
        assertEquals(CoordType.GCJ02, SDKInitializer.getCoordType());
        assertTrue(MapsInitializer.isInitialized());
        // Once the privacy policy is read, no pre-init.
        SharePreferenceUtils.put("isReadPrivacy", true);
        // Clearing the key first lets the null check below show that a second onCreate sets no
        // pre-init key once the privacy flag is stored.
        UMConfigure.sAppkey = null;
        app.onCreate();
        assertNull(UMConfigure.sAppkey);
    }

    // GPS off: prompt; 打开 -> settings (9007); back with permission -> the map page turns location on.
    @Test
    public void gpsGate() {
        gps(false);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity m = c.get();
        // Built with GPS off, the map page has not created its location client.
        assertNull(m.mapFragment.mLocationClient);
        // isPermiss is false with GPS off; after the idle, the CircleDialog carries the prompt
        // checked below.
        assertFalse(m.isPermiss());
        idle();
        AlertDialog d = (AlertDialog) dialog(m, "CircleDialog");
        assertEquals("提示", shadowOf(d).getTitle().toString());
        assertEquals("暂不", d.getButton(BUTTON_NEGATIVE).getText().toString());
        assertEquals("打开", d.getButton(BUTTON_POSITIVE).getText().toString());
        d.getButton(BUTTON_POSITIVE).performClick();
        idle();
        // 打开 starts the location settings for a result, with request code 9007.
        ShadowActivity.IntentForResult r = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, r.intent.getAction());
        assertEquals(9007, r.requestCode);
        gps(true);
        shadowOf(app).grantPermissions(PermissionUtils.locationPermissions);
        // Returning from settings with GPS on and the permission held lets the map page create its
        // location client.
        shadowOf(m).receiveResult(r.intent, Activity.RESULT_OK, null);
        idle();
        assertNotNull(m.mapFragment.mLocationClient);
        c.pause().stop().destroy();
    }

    // Logged out -> log in first; not entitled with pay on -> VIP hint; entitled or no pay -> true.
    @Test
    public void loginOrVip() {
        AppToolsActivity a = tools();
        assertFalse(a.loginOrVip());
        idle();
        // PublicDialog is an AppCompat AlertDialog, unlike the platform one imported for gpsGate,
        // hence the qualified name.
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) dialog(a, "PublicDialog");
        assertEquals("请先登录", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LoginDH19Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // With a user name stored, the next call gets past login and reaches the entitlement
        // check, which shows DialogVipHint.
        SharePreferenceUtils.put(CacheUtils.KEY_USER_NAME, "u");
        assertFalse(a.loginOrVip());
        idle();
        ((androidx.appcompat.app.AlertDialog) dialog(a, "DialogVipHint")).getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        // Either pay off or the BEIDOU entitlement makes loginOrVip pass with no dialog, and no
        // screen is started.
        AppConfig.setPayEnabled(false);
        assertTrue(a.loginOrVip());
        AppConfig.setPayEnabled(true);
        SharePreferenceUtils.put(CacheUtils.KEY_CAN_USE + FeatureEnum.BEIDOU.name(), true);
        assertTrue(a.loginOrVip());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // Loading dialog shows and hides; the title bar shows the title and its back image finishes.
    @Test
    public void loadingAndTitle() {
        AppToolsActivity a = tools();
        // showLoadDialog puts up a CircleDialog; hideLoadDialog removes the fragment itself, not
        // just its window.
        a.showLoadDialog(false);
        idle();
        assertTrue(dialog(a, "CircleDialog").isShowing());
        a.hideLoadDialog();
        idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("CircleDialog"));
        a.setCustomTitle("标题");
        assertEquals("标题", ((TextView) a.findViewById(R.id.mTitle)).getText().toString());
        a.findViewById(R.id.imgClickFinish).performClick();
        assertTrue(a.isFinishing());
    }

    // Next/previous wrap around, start at the first track when none is current; release frees the player.
    @Test
    public void music() {
        // Three tracks registered with the shadow media player as 60000 ms clips with no
        // preparation delay, so prepare and play succeed.
        List<MusicInfo> list = Arrays.asList(new MusicInfo("a", "/m/a.mp3"), new MusicInfo("b", "/m/b.mp3"), new MusicInfo("c", "/m/c.mp3"));
        for (MusicInfo m : list) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(m.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        app.musicList = list;
        // With no current track, next starts at index 0.
        assertTrue(app.playNext());
        assertSame(list.get(0), app.currentMusic);
        assertTrue(app.mediaPlayer.isPlaying());
        MediaPlayer first = app.mediaPlayer;
        // Previous from index 0 wraps to the last index, 2, and the first player ends up released
        // in state END.
        assertTrue(app.playPrevious());
        assertSame(list.get(2), app.currentMusic);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // Trace: 2, previous gives 1, next gives 2, next again wraps to 0.
        app.playPrevious();
        assertSame(list.get(1), app.currentMusic);
        app.playNext();
        app.playNext();
        assertSame(list.get(0), app.currentMusic);
        // After clearing the current track, previous also starts at index 0 rather than at the
        // last track.
        app.clearCurrentMusic();
        app.playPrevious();
        assertSame(list.get(0), app.currentMusic);
        MediaPlayer p = app.mediaPlayer;
        // Release ends the player and clears the field, so a later play has to create a new one.
        app.releaseMediaPlayer();
        assertNull(app.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
    }

    // Location permission: refused -> onDenied with the hint; granted -> onGranted at once.
    @Test
    public void locationPermission() {
        AppToolsActivity a = tools();
        StringBuilder calls = new StringBuilder();
        PermissionUtils.PermissionCallback cb = new PermissionUtils.PermissionCallback() {
            public void onGranted() { calls.append('g'); }
            public void onDenied() { calls.append('d'); }
        };
        // Not yet held, so no callback runs until the system answers.
        PermissionUtils.requestWithActivity(a, PermissionUtils.locationPermissions, Permissions.locationHint, cb);
        assertEquals("", calls.toString());
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // Answers the request the shadow recorded with both permissions denied, which reaches the
        // launcher's callback.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("d", calls.toString());
        // The denial shows the hint as a toast as well as calling onDenied.
        assertEquals(Permissions.locationHint, ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(PermissionUtils.locationPermissions);
        // With both held, onGranted runs synchronously without any request.
        PermissionUtils.requestWithActivity(a, PermissionUtils.locationPermissions, Permissions.locationHint, cb);
        assertEquals("dg", calls.toString());
    }
}
