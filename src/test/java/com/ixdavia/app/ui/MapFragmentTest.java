/*
 * Robolectric tests for MapFragment inside MainActivity: map state built from stored settings,
 * handling of the location client's callbacks, the permission and GPS gate, view recreation, the
 * map buttons, the style dialog and POI search results. start() always enables GPS, can grant the
 * location permission, sets up the activity and caches the fragment's map and binding. Location
 * reaches the fragment either through direct onLocationChanged calls or through a location
 * simulated on the shadow LocationManager. Settings that the map reads at setup must be stored
 * before start(). tearDown destroys the activity only if start() got far enough to build it.
 */
package com.ixdavia.app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hwzh.arqjdtdh.R;
import com.ixdavia.app.entity.SettingConfig;
import com.ralnora.dasohf194.MyApplication;
import com.ralnora.dasohf194.databinding.FragmentMaptab2Binding;
import com.ralnora.dasohf194.entity.PoiBean;
import com.ralnora.dasohf194.entity.RefreshPositionEvent;
import com.ralnora.dasohf194.net.CacheUtils;
import com.ralnora.dasohf194.net.util.SharePreferenceUtils;

import common.base.core.util.PermissionUtils;
import common.base.core.util.Permissions;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    /**
     * The toast expected for an empty result list and for a null result.
     */
    private static final String NONE = "对不起，附近没有搜索到厕所！";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager toggles the GPS provider and injects simulated locations.
     */
    private final LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
    private ActivityController<MainActivity> ac;
    private MapFragment f;
    private AMap m;
    private FragmentMaptab2Binding b;

    private void start(boolean grant) {
        gps(true);
        if (grant) shadowOf(app).grantPermissions(PermissionUtils.locationPermissions);
        ac = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work posted during setup before the fragment's map and binding are read.
        idle();
        f = ac.get().mapFragment;
        m = f.mAMap;
        b = f.binding;
    }

    private void gps(boolean on) {
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    /** A GPS fix taken now (the time lets a second fix pass the client's update interval). */
    static Location loc(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The location is stamped with the current elapsed realtime.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    /**
     * Returns the resource id the traffic icon's drawable was built from, so the tests can tell
     * the on icon from the off icon.
     */
    private int icon() {
        return shadowOf(b.ivTraffic.getDrawable()).getCreatedFromResId();
    }

    @After
    public void tearDown() {
        // ac stays null if start() threw before building the activity. The guard keeps teardown
        // from hiding that failure behind a NullPointerException.
        if (ac != null) ac.pause().stop().destroy();
    }

    // Title and the stored settings on the map.
    @Test
    public void settings() {
        // Written before start() because the fragment applies them at setup. The assertion pairs
        // "overlook_enabled" with tilt gestures.
        for (String k : new String[]{"zoom_gestures_enabled", "overlook_enabled", "rotate_enabled"}) {
            SharePreferenceUtils.put(k, false);
        }
        // Traffic on, map tag 2 and overlook 1 should give traffic enabled, the "on" traffic icon,
        // map type 2 and a 45-degree tilt.
        SettingConfig.setTrafficEnable(true);
        SettingConfig.setMapTag(2);
        SettingConfig.setMapTagOverLook(1);
        start(true);
        assertEquals(app.getString(R.string.app_name), b.tvTitle.getText().toString());
        assertFalse(m.getUiSettings().isZoomGesturesEnabled() || m.getUiSettings().isTiltGesturesEnabled()
                || m.getUiSettings().isRotateGesturesEnabled());
        assertTrue(m.isTrafficEnabled());
        assertEquals(R.mipmap.set_lk_s, icon());
        assertEquals(45f, m.getCameraPosition().tilt, 0);
        assertEquals(2, m.getMapType());
    }

    // Client's answers, first fix copies details and draws the marker, later ones move the position and the dot; pause stops, resume restarts.
    @Test
    public void location() {
        start(true);
        // At setup the client reports a failure, which the toast shows as the prefix, then error
        // code 12 and its info.
        assertEquals("定位失败,12: no location fix", ShadowToast.getTextOfLatestToast());
        // The first update copies position, city and address into the app's shared PoiBean and
        // adds one marker.
        AMapLocation fix = new AMapLocation(loc(30.5, 114.3));
        fix.setCity("武汉");
        fix.setAddress("江汉路1号");
        f.onLocationChanged(fix);
        PoiBean p = MyApplication.getInstance().getPoiBean();
        assertEquals(30.5, p.getLatitude(), 0);
        assertEquals("武汉", p.getCity());
        assertEquals(1, m.getMarkers().size());
        // A later update arriving through LocationManager stores longitude as the string "115.0"
        // and moves the PoiBean and the my-location dot. The address stays as it was after the
        // first update.
        shadowOf(lm).simulateLocation(loc(31.0, 115.0));
        idle();
        assertEquals("115.0", SharePreferenceUtils.get(CacheUtils.KEY_LONGITUDE, ""));
        assertEquals(115.0, p.getLongitude(), 0);
        assertEquals(31.0, m.getMyLocation().getLatitude(), 0);
        assertEquals("江汉路1号", p.getAddress());
        // An error result shows its code and info in the same format, here "4: net".
        AMapLocation err = new AMapLocation("");
        err.setErrorCode(4);
        err.setErrorInfo("net");
        f.onLocationChanged(err);
        assertEquals("定位失败,4: net", ShadowToast.getTextOfLatestToast());
        // Pausing drops the location client and resuming builds a new one.
        ac.pause();
        assertNull(f.mLocationClient);
        ac.resume();
        assertNotNull(f.mLocationClient);
    }

    // Permission denied or GPS off: no location; RefreshPositionEvent turns it on again.
    @Test
    public void gatesAndRefresh() {
        start(false);
        // Without a grant, setup asks for permission. Denying every requested permission leaves no
        // location listener and shows Permissions.locationHint.
        ShadowActivity.PermissionsRequest r = shadowOf(ac.get()).getLastRequestedPermission();
        ac.get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(f.mListener);
        assertEquals(Permissions.locationHint, ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(PermissionUtils.locationPermissions);
        gps(false);
        // Asserted without idling, so the event is expected to be handled while post() runs. With
        // GPS off it still sets no listener; with GPS on it does.
        EventBus.getDefault().post(new RefreshPositionEvent());
        assertNull(f.mListener);
        gps(true);
        EventBus.getDefault().post(new RefreshPositionEvent());
        assertNotNull(f.mListener);
    }

    // A recreated view's map is the one set up and given the location source.
    @Test
    public void viewRecreated() {
        start(true);
        // Detaching and reattaching destroys and rebuilds the view. mAMap must then be the new
        // MapView's map, with my-location on and a listener set.
        ac.get().getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        ac.get().getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        assertSame(f.binding.mapView.getMap(), f.mAMap);
        assertTrue(f.mAMap.isMyLocationEnabled());
        assertNotNull(f.mListener);
    }

    // Locate: nothing before a fix, then one marker on the stored position at zoom 17.
    @Test
    public void locate() {
        start(true);
        // The first click happens before the PoiBean has coordinates, and the camera stays at zoom
        // 10.
        click(b.btnLocation);
        assertTrue(m.getMarkers().isEmpty());
        assertEquals(10f, m.getCameraPosition().zoom, 0);
        MyApplication.getInstance().getPoiBean().setLatitude(30.5);
        MyApplication.getInstance().getPoiBean().setLongitude(114.3);
        // Clicking twice still leaves a single marker, so repeated clicks do not add a marker
        // each.
        click(b.btnLocation);
        click(b.btnLocation);
        assertEquals(1, m.getMarkers().size());
        assertEquals(30.5, m.getCameraPosition().target.latitude, 0);
        assertEquals(114.3, m.getCameraPosition().target.longitude, 0);
        assertEquals(17f, m.getCameraPosition().zoom, 0);
    }

    // Traffic button: map, stored setting and icon change together.
    @Test
    public void traffic() {
        start(true);
        // The test starts with no stored traffic setting, and the first click turns traffic on.
        // The map, SettingConfig and the icon must agree after each click.
        click(b.btnTraffic);
        assertTrue(m.isTrafficEnabled() && SettingConfig.isTrafficEnable());
        assertEquals(R.mipmap.set_lk_s, icon());
        click(b.btnTraffic);
        assertFalse(m.isTrafficEnabled() || SettingConfig.isTrafficEnable());
        assertEquals(R.mipmap.set_lk, icon());
    }

    @Test
    public void zoom() {
        start(true);
        // Twenty zoom-ins and thirty zoom-outs are more steps than the map's range, so the camera
        // must stop at the max and min levels.
        for (int i = 0; i < 20; i++) click(b.btnZoomIn);
        assertEquals(m.getMaxZoomLevel(), m.getCameraPosition().zoom, 0);
        for (int i = 0; i < 30; i++) click(b.btnZoomOut);
        assertEquals(m.getMinZoomLevel(), m.getCameraPosition().zoom, 0);
    }

    // Style dialog: satellite and 3D are stored and applied when it closes.
    @Test
    public void style() {
        start(true);
        click(b.btnMapStyle);
        // The style dialog sits in the child fragment manager under "StyleDialog". Choosing item
        // index 1 and pressing the neutral button must store tag 2 and overlook 1 and apply them:
        // map type 2 and a 45-degree tilt.
        AlertDialog a = (AlertDialog) ((DialogFragment) f.getChildFragmentManager().findFragmentByTag("StyleDialog")).getDialog();
        shadowOf(a).clickOnItem(1);
        a.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(2, SettingConfig.getMapTag());
        assertEquals(1, SettingConfig.getMapTagOverLook());
        assertEquals(2, m.getMapType());
        assertEquals(45f, m.getCameraPosition().tilt, 0);
    }

    @Test
    public void buttons() {
        start(true);
        // Views and expected activities are parallel arrays. Only the measure button, index 2, is
        // also checked for EXTRA_TYPE 0, and the -1 default exposes a missing extra.
        View[] v = {b.btnRoute, b.btnTools, b.btnMeasure, b.btnLevel};
        Class<?>[] c = {PathLineActivity.class, AppToolsActivity.class, MeasureUse1Activity.class, HorizontalActivity.class};
        for (int k = 0; k < v.length; k++) {
            click(v[k]);
            Intent i = shadowOf(ac.get()).getNextStartedActivity();
            assertEquals(c[k].getName(), i.getComponent().getClassName());
            if (k == 2) assertEquals(0, i.getIntExtra(MeasureUse1Activity.EXTRA_TYPE, -1));
        }
    }

    // Results of the current query become markers in view; another query's are dropped; none -> toast.
    @Test
    public void poi() {
        start(true);
        // Results count only when they carry the fragment's current poiQuery.
        f.poiQuery = new PoiSearch.Query("厕所", "", "武汉");
        PoiItem a = new PoiItem("1", new LatLonPoint(30.0, 114.0), "A", "");
        ArrayList<PoiItem> two = new ArrayList<>(Arrays.asList(a, new PoiItem("2", new LatLonPoint(31.0, 115.0), "B", "")));
        // The two points at latitudes 30.0 and 31.0 are framed together, so the camera centers on
        // (30.0 + 31.0) / 2 = 30.5.
        f.onPoiSearched(PoiResult.createPagedResult(f.poiQuery, null, null, null, 20, 1, two), 1000);
        assertEquals("A", m.getMarkers().get(0).getTitle());
        assertEquals(30.5, m.getCameraPosition().target.latitude, 1e-9);
        PoiSearch.Query other = new PoiSearch.Query("加油站", "", "武汉");
        // A result for a different query adds no marker, so the count stays at 2.
        f.onPoiSearched(PoiResult.createPagedResult(other, null, null, null, 20, 1, new ArrayList<>(Arrays.asList(a))), 1000);
        assertEquals(2, m.getMarkers().size());
        f.onPoiSearched(PoiResult.createPagedResult(f.poiQuery, null, null, null, 20, 1, new ArrayList<>()), 1000);
        assertEquals(NONE, ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next assertion prove that the null result raised its own
        // toast.
        ShadowToast.reset();
        f.onPoiSearched(null, 1800);
        assertEquals(NONE, ShadowToast.getTextOfLatestToast());
    }
}
