/*
 * Robolectric tests that open MainActivity, switch to its second tab and check MainYD1Fragment:
 * the route history list, the home and company shortcuts, the search entry points, and the GPS and
 * permission gate in front of them. start(ready) sets the GPS provider and the location permission
 * before the activity is built, because the fragment reads them during setup. It then fills the
 * fields c, act, f and b, which every test and tearDown rely on. Taps go through tap(), which
 * drains the main looper and pops the next started intent. Data stored after start only shows once
 * the test does pause().resume(), which makes the fragment reload.
 */
package com.ixdavia.app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import base.map.app.util.RouteHistoryUtils;
import com.ralnora.dasohf194.MyApplication;
import com.ralnora.dasohf194.databinding.FragmentMainydBinding;
import com.ralnora.dasohf194.entity.ListCacheConfig;
import com.ralnora.dasohf194.entity.PoiBean;
import com.ralnora.dasohf194.entity.RouteHistoryBean;
import com.ralnora.dasohf194.net.util.SharePreferenceUtils;

import common.base.core.util.PermissionUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainYD1FragmentTest {
    /**
     * Robolectric's application, used both for the permission shadow and to reach the location
     * service.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> c;
    private MainActivity act;
    private MainYD1Fragment f;
    private FragmentMainydBinding b;

    /**
     * The order matters: GPS and permission come before setup() so the fragment sees them when it
     * first runs. The tab click needs idle() before the fragment and its binding can be read from
     * the activity.
     */
    private void start(boolean ready) {
        gps(ready);
        if (ready) shadowOf(app).grantPermissions(PermissionUtils.locationPermissions);
        // end() checks this address as the route start, so every routing tap must use the app's
        // current POI.
        MyApplication.getInstance().getPoiBean().setAddress("here");
        c = Robolectric.buildActivity(MainActivity.class).setup();
        act = c.get();
        act.viewBinding.tab2.performClick();
        idle();
        f = act.mainYD1Fragment;
        b = f.binding;
        // Drops intents started during setup, so tap() returns only what the tap itself started.
        shadowOf(act).clearNextStartedActivities();
    }

    private void gps(boolean on) {
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity pops one intent per call and returns null when nothing was started,
     * which the gate test relies on.
     */
    private Intent tap(View v) {
        v.performClick();
        idle();
        return shadowOf(act).getNextStartedActivity();
    }

    /**
     * The extra is compared with equals, so the boxed type matters: an int 1 matches Integer 1 but
     * not "1".
     */
    private static void is(Intent i, Class<?> screen, String key, Object value) {
        assertEquals(screen.getName(), i.getComponent().getClassName());
        assertEquals(value, i.getExtras().get(key));
    }

    private static PoiBean end(Intent i) {
        assertEquals("here", ((PoiBean) i.getSerializableExtra(PathLineActivity.EXTRA_START)).getAddress());
        return (PoiBean) i.getSerializableExtra(PathLineActivity.EXTRA_END);
    }

    /**
     * Entry i gets latitude 30+i, longitude 120+i and address "<name> road". For route("A",
     * "我的位置", "B"), entry 2 is B at 32, 122 with "B road".
     */
    private static void route(String... ends) throws Exception {
        RouteHistoryBean[] r = new RouteHistoryBean[ends.length];
        for (int i = 0; i < ends.length; i++) r[i] = new RouteHistoryBean(ends[i], 30 + i, 120 + i, ends[i] + " road");
        RouteHistoryUtils.saveRouteHistory(Arrays.asList(r));
    }

    @After
    public void tearDown() {
        // Safe to call unconditionally only because every test calls start(), which assigns c.
        c.pause().stop().destroy();
    }

    @Test // history list: empty view, listed destinations, clear after asking
    public void history() throws Exception {
        start(true);
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        assertEquals(View.GONE, b.clearHistory.getVisibility());
        // History is stored after the fragment has loaded, so the pause/resume forces a reload.
        // Three entries are stored but only two rows appear, A then B: the entry named 我的位置 is
        // left out of the list.
        route("A", "我的位置", "B");
        c.pause().resume();
        idle();
        assertEquals(2, b.historyList.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            // A view holder can be looked up by position only because idle() has let the
            // RecyclerView lay out its rows.
            TextView t = b.historyList.findViewHolderForAdapterPosition(i).itemView.findViewById(android.R.id.text1);
            assertEquals(i == 0 ? "A" : "B", t.getText().toString());
        }
        assertEquals(View.VISIBLE, b.clearHistory.getVisibility());
        assertEquals(View.GONE, b.emptyView.getVisibility());
        b.clearHistory.performClick();
        idle();
        // The confirmation dialog lives in the fragment's child manager under the tag
        // "CollectDialog". Clicking its positive button confirms the clear.
        AlertDialog d = (AlertDialog) ((DialogFragment) f.getChildFragmentManager().findFragmentByTag("CollectDialog")).getDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(RouteHistoryUtils.getRouteHistory().isEmpty());
        assertEquals(0, b.historyList.getAdapter().getItemCount());
        assertEquals(View.GONE, b.historyList.getVisibility());
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        assertEquals(View.GONE, b.clearHistory.getVisibility());
    }

    @Test // a tap routes to its own row's destination, past a left-out entry
    public void historyTap() throws Exception {
        // History is stored before start, so the first load already shows it. Row 1 is B, although
        // B is entry 2 in storage. Latitude 32 and longitude 122 prove the tap used B's own entry
        // rather than the entry at index 1.
        route("A", "我的位置", "B");
        start(true);
        PoiBean e = end(tap(b.historyList.findViewHolderForAdapterPosition(1).itemView));
        assertEquals("B", e.getName());
        assertEquals(32, e.getLatitude(), 0);
        assertEquals(122, e.getLongitude(), 0);
        assertEquals("B road", e.getAddress());
    }

    @Test // labels, edit buttons and taps follow the stored places
    public void homeAndCompany() throws Exception {
        start(true);
        // With nothing stored, the labels prompt the user to set a place, the edit buttons are
        // hidden, and both the text and its layout open Search3Activity with type 1 for home and 2
        // for company.
        assertEquals("设置家", b.homeText.getText().toString());
        assertEquals("设置公司", b.companyText.getText().toString());
        assertEquals(View.GONE, b.homeEdit.getVisibility());
        assertEquals(View.GONE, b.companyEdit.getVisibility());
        for (View v : new View[]{b.homeText, b.homeLayout}) is(tap(v), Search3Activity.class, Search3Activity.EXTRA_TYPE, 1);
        for (View v : new View[]{b.companyText, b.companyLayout}) is(tap(v), Search3Activity.class, Search3Activity.EXTRA_TYPE, 2);
        // Places are stored as JSON strings under the cache keys, then the pause/resume makes the
        // fragment read them again.
        SharePreferenceUtils.put(ListCacheConfig.KEY_HOME_POI, "{\"name\":\"Home\",\"latitude\":31,\"longitude\":121}");
        SharePreferenceUtils.put(ListCacheConfig.KEY_COMPANY_POI, "{\"name\":\"Work\",\"latitude\":32,\"longitude\":122}");
        c.pause().resume();
        idle();
        assertEquals("回家", b.homeText.getText().toString());
        assertEquals("去公司", b.companyText.getText().toString());
        assertEquals(View.VISIBLE, b.homeEdit.getVisibility());
        assertEquals(View.VISIBLE, b.companyEdit.getVisibility());
        // Once a place is stored, the same taps route from "here" to that place instead of opening
        // the search.
        for (View v : new View[]{b.homeText, b.homeLayout}) assertEquals("Home", end(tap(v)).getName());
        for (View v : new View[]{b.companyText, b.companyLayout}) assertEquals("Work", end(tap(v)).getName());
        is(tap(b.homeEdit), Search3Activity.class, Search3Activity.EXTRA_TYPE, 1);
        is(tap(b.companyEdit), Search3Activity.class, Search3Activity.EXTRA_TYPE, 2);
    }

    @Test // search bar and categories open the searches with their keyword
    public void searches() throws Exception {
        start(true);
        // The search bar sends an empty keyword. The two arrays pair each category view with its
        // keyword, and nearby also sends an empty one.
        is(tap(b.searchBar), Search2Activity.class, Search2Activity.EXTRA_KEYWORD, "");
        View[] v = {b.nearby, b.food, b.scenic, b.hotel, b.life, b.shopping, b.bank, b.travel, b.entertainment, b.gasStation};
        String[] k = {"", "美食", "景点", "住宿", "生活", "购物", "银行", "出行", "娱乐", "加油站"};
        for (int i = 0; i < v.length; i++) is(tap(v[i]), SearchActivityMain2.class, SearchActivityMain2.EXTRA_KEYWORD, k[i]);
    }

    @Test // taps wait for GPS, then for the location permission
    public void gate() throws Exception {
        // GPS is off and no permission is granted.
        start(false);
        // The "CircleDialog" present after setup is removed, so its presence after the tap proves
        // the tap showed it again.
        act.getSupportFragmentManager().beginTransaction().remove(act.getSupportFragmentManager().findFragmentByTag("CircleDialog")).commitNow();
        // With GPS off, the tap starts nothing.
        assertNull(tap(b.food));
        assertNotNull(act.getSupportFragmentManager().findFragmentByTag("CircleDialog"));
        gps(true);
        // With GPS on but no permission, the tap asks for it. Robolectric records a permission
        // request as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(b.food).getAction());
        ShadowActivity.PermissionsRequest r = shadowOf(act).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED. The results are fed back to the activity as a
        // denial.
        act.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{-1, -1});
        idle();
        // A denial must not go on to start the search.
        assertNull(shadowOf(act).getNextStartedActivity());
        // Once the permission is granted, the same tap opens the food search directly.
        shadowOf(app).grantPermissions(PermissionUtils.locationPermissions);
        is(tap(b.food), SearchActivityMain2.class, SearchActivityMain2.EXTRA_KEYWORD, "美食");
    }
}
