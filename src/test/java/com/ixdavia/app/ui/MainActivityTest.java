/*
 * Robolectric tests of the launcher screen MainActivity. They cover the pay flag's effect on the
 * first page, switching among the five pages, the music bar fed by MyApplication's player and the
 * local-music screen reading a test content provider. They also cover the location button's GPS
 * and permission gates, geocoded locations, exit confirmation and the street page. start stores
 * the pay flag, checks that the launch intent names MainActivity, sets up a new activity and keeps
 * its controller, so tearDown can destroy every instance a test made. Time moves only through
 * idleFor on the main looper, which drives delayed progress ticks and track ends.
 */
package com.ixdavia.app.ui;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.location.Address;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.CameraUpdateFactory;
import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.MyApplication;
import com.ralnora.dasohf194.databinding.ActivityMainBinding;
import com.ralnora.dasohf194.entity.MusicInfo;
import com.ralnora.dasohf194.entity.PoiBean;
import com.ralnora.dasohf194.net.CacheUtils;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller a test started, so tests that call start twice still destroy both
     * activities.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();
    private MainActivity act;
    private ActivityMainBinding b;

    private void start(boolean needPay) {
        // Stored before setup; opensByPayFlag shows the first page, tab 0 and the location button
        // already following it once setup returns.
        SharePreferenceUtils.put(CacheUtils.KEY_NEED_PAY, needPay);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        started.add(Robolectric.buildActivity(MainActivity.class, launch).setup());
        act = started.get(started.size() - 1).get();
        b = act.viewBinding;
        // idle(0) runs only the tasks already due, without moving the clock.
        idle(0);
    }

    private static void idle(int seconds) {
        // Moves the looper clock forward by the given seconds and runs every task due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private FragmentManager fm() {
        return act.getSupportFragmentManager();
    }

    /**
     * Drains first so a dialog shown by the previous step exists, then presses its positive button
     * and drains again through tap.
     */
    private void ok(String tag) {
        idle(0);
        tap(((AlertDialog) ((DialogFragment) fm().findFragmentByTag(tag)).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private Intent tap(View v) {
        v.performClick();
        idle(0);
        return shadowOf(act).getNextStartedActivity();
    }

    private static void vis(int expected, View v) {
        assertEquals(expected, v.getVisibility());
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
    }

    @Test // first page, tab 0 and location button follow the pay flag
    public void opensByPayFlag() {
        start(false);
        // Pay off: tab 0 is gone, so the pager opens on page 1 with tab 1 selected, the location
        // button shows, and the street page's add button is hidden.
        assertEquals(1, b.viewPager.getCurrentItem());
        vis(GONE, b.tab0);
        assertTrue(b.tab1.isSelected());
        vis(VISIBLE, b.locationButton);
        vis(GONE, act.mainFragmentStreet42.binding.addButton);
        // A second activity with pay on opens on page 0 with tab 0 visible and selected, and hides
        // the location button.
        start(true);
        assertEquals(0, b.viewPager.getCurrentItem());
        vis(VISIBLE, b.tab0);
        assertTrue(b.tab0.isSelected());
        vis(GONE, b.locationButton);
    }

    @Test // each tab shows its page and highlights only itself
    public void tabs() {
        start(true);
        View[] tabs = {b.tab0, b.tab1, b.tab2, b.tab3, b.tab4};
        Class<?>[] pages = {MainFragmentStreet42.class, MapFragment.class, MainYD1Fragment.class, NorthFragment.class, MineFragment.class};
        // Going from 4 down to 0 makes every tap a change of page, starting away from the initial
        // page 0.
        for (int i = 4; i >= 0; i--) {
            tap(tabs[i]);
            assertEquals(i, b.viewPager.getCurrentItem());
            for (int p = 0; p < 5; p++) {
                // Pages are looked up by the tag "f" plus their position; all five exist, and only
                // the current one is resumed and has its tab selected.
                Fragment f = fm().findFragmentByTag("f" + p);
                assertSame(pages[p], f.getClass());
                assertEquals(p == i, f.isResumed());
                assertEquals(p == i, tabs[p].isSelected());
            }
        }
    }

    @Test // music bar: play/pause/resume, previous/next, tick, end of track, stop
    public void musicBar() {
        MyApplication my = MyApplication.getInstance();
        // Two tracks of 5000 ms each, registered so the shadow player can prepare and play them.
        my.musicList = Arrays.asList(new MusicInfo("a", "/m/a.mp3"), new MusicInfo("b", "/m/b.mp3"));
        for (MusicInfo m : my.musicList) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(m.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        start(false);
        // The bar stays hidden until something plays.
        vis(GONE, b.musicBar);
        tap(b.playButton); // nothing loaded: the first track
        assertEquals("a", my.currentMusic.getName());
        assertTrue(my.mediaPlayer.isPlaying());
        // Pausing, letting two seconds pass and resuming refreshes the bar from the player: the
        // track name, the current position and the 5000 ms duration.
        started.get(0).pause();
        idle(2);
        started.get(0).resume();
        vis(VISIBLE, b.musicBar);
        assertEquals("a", b.songName.getText().toString());
        int p = b.progressBar.getPosition();
        assertEquals(my.mediaPlayer.getCurrentPosition(), p);
        assertEquals(5000, b.progressBar.getDuration());
        // One more second lets the bar's periodic update move the position past p.
        idle(1); // the tick
        assertTrue(b.progressBar.getPosition() > p);
        // The play button toggles pause and resume, and its image switches between the start and
        // pause mipmaps.
        tap(b.playButton);
        assertFalse(my.mediaPlayer.isPlaying());
        assertEquals(R.mipmap.main_music_start, shadowOf(b.playButton.getDrawable()).getCreatedFromResId());
        tap(b.playButton);
        assertTrue(my.mediaPlayer.isPlaying());
        assertEquals(R.mipmap.main_music_pause, shadowOf(b.playButton.getDrawable()).getCreatedFromResId());
        tap(b.nextButton);
        assertEquals("b", my.currentMusic.getName());
        tap(b.previousButton);
        assertEquals("a", my.currentMusic.getName());
        // Previous restarted track a; six seconds pass its 5000 ms length, so its completion moves
        // playback on to b.
        idle(6); // the track ends: on to the next
        assertEquals("b", my.currentMusic.getName());
        var player = my.mediaPlayer;
        // Stop asks for confirmation in PublicDialog; OK hides the bar, clears the player and
        // leaves the old one in state END.
        tap(b.stopButton);
        ok("PublicDialog");
        vis(GONE, b.musicBar);
        assertNull(my.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** The device's audio, as MediaStore serves it: a title and a path a row. */
    public static class Media extends ContentProvider {
        /**
         * Filled by the test after the provider is set up; each query reads the list anew, so
         * tracks added later appear on the next query.
         */
        final List<MusicInfo> tracks = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Each row puts name then path into the first two of the requested columns, whatever they
         * are called.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(columns);
            for (MusicInfo t : tracks) c.addRow(new Object[]{t.getName(), t.getPath()});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test // shown at launch; the device's tracks fill the bar, a tapped one plays back on the main screen
    public void localMusic() {
        // Registered under the authority "media", the one MediaStore URIs use, so the screen's
        // queries reach this provider.
        Media media = Robolectric.setupContentProvider(Media.class, "media");
        // The audio read permission is granted so the local-music screen reads the provider
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        start(false);
        assertTrue(b.localMusicButton.isShown());
        Intent open = tap(b.localMusicButton);
        assertEquals(LocalMusicActivity.class.getName(), open.getComponent().getClassName());
        LocalMusicActivity music = Robolectric.buildActivity(LocalMusicActivity.class, open).setup().get();
        // The first screen, built before any tracks exist, shows the empty view and starts no
        // playback.
        assertTrue(music.viewBinding.emptyView.isShown()); // no tracks: nothing to play
        assertNull(MyApplication.getInstance().mediaPlayer);
        media.tracks.addAll(Arrays.asList(new MusicInfo("a", "/m/a.mp3"), new MusicInfo("b", "/m/b.mp3")));
        for (MusicInfo m : media.tracks) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(m.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        // The main screen is paused while a second LocalMusicActivity queries again, now finding
        // two tracks.
        started.get(0).pause();
        music = Robolectric.buildActivity(LocalMusicActivity.class, open).setup().get();
        idle(0);
        // Tapping row 1, track b, plays it and finishes the list screen; back on the main screen
        // the bar shows b, and next wraps to a because the list holds just the two tracks.
        music.viewBinding.trackList.getChildAt(1).performClick();
        assertTrue(music.isFinishing());
        started.get(0).resume();
        vis(VISIBLE, b.musicBar);
        assertEquals("b", b.songName.getText().toString());
        assertTrue(MyApplication.getInstance().mediaPlayer.isPlaying());
        tap(b.nextButton);
        assertEquals("a", MyApplication.getInstance().currentMusic.getName());
    }

    @Test // GPS gate, permission, then the route from here or a hint
    public void locationButton() {
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        start(false);
        // With GPS off at start, the map page has already put up its own CircleDialog; removing it
        // lets the next check see the one the location button shows.
        fm().beginTransaction().remove(fm().findFragmentByTag("CircleDialog")).commitNow(); // the map page's
        assertNull(tap(b.locationButton));
        assertNotNull(fm().findFragmentByTag("CircleDialog"));
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS on: the click launches the permission request, whose intent the shadow records as a
        // started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(b.locationButton).getAction());
        ShadowActivity.PermissionsRequest r = shadowOf(act).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED for both; after the refusal no screen opens.
        act.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{-1, -1});
        idle(0);
        assertNull(shadowOf(act).getNextStartedActivity());
        // Granted, but with no address in the app's PoiBean yet, the button shows a wait toast and
        // opens nothing.
        shadowOf(app).grantPermissions(PermissionUtils.locationPermissions);
        assertNull(tap(b.locationButton));
        assertEquals("数据加载中，请稍后再试~", ShadowToast.getTextOfLatestToast());
        // Once the PoiBean has an address, the route screen opens with it as the start and with no
        // end.
        MyApplication.getInstance().getPoiBean().setAddress("here");
        Intent i = tap(b.locationButton);
        assertEquals(PathLineActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("here", ((PoiBean) i.getSerializableExtra(PathLineActivity.EXTRA_START)).getAddress());
        assertNull(i.getSerializableExtra(PathLineActivity.EXTRA_END));
    }

    @Test // a fix's geocoded address opens the route from here; a later fix only moves the coordinates
    public void locationFromGeocodedFix() {
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(PermissionUtils.locationPermissions);
        start(false);
        MapFragment map = act.mapFragment;
        // The shadow geocoder returns this address for the simulated location at 30.5, 114.3, so
        // its address line and locality become the start's address and city.
        Address here = new Address(Locale.CHINA);
        here.setAddressLine(0, "江汉路1号");
        here.setLocality("武汉");
        here.setThoroughfare("江汉路");
        shadowOf(map.mLocationClient.geocoder).setFromLocation(List.of(here));
        shadowOf(lm).simulateLocation(MapFragmentTest.loc(30.5, 114.3));
        idle(0);
        Intent i = tap(b.locationButton);
        assertEquals(PathLineActivity.class.getName(), i.getComponent().getClassName());
        PoiBean start = (PoiBean) i.getSerializableExtra(PathLineActivity.EXTRA_START);
        assertEquals("江汉路1号", start.getAddress());
        assertEquals("武汉", start.getCity());
        // The zoom is set by hand before the second location; afterwards the latitude moves to
        // 31.0 while the zoom stays at 12, so a later location only updates coordinates.
        map.mAMap.moveCamera(CameraUpdateFactory.zoomTo(12f));
        idle(1); // the client's update interval
        shadowOf(lm).simulateLocation(MapFragmentTest.loc(31.0, 115.0));
        idle(0);
        assertEquals(31.0, MyApplication.getInstance().getPoiBean().getLatitude(), 0);
        assertEquals(12f, map.mAMap.getCameraPosition().zoom, 0);
    }

    @Test
    public void backAsksThenCloses() {
        start(false);
        // Back does not finish the activity at once; only OK in MainDIAlog does.
        act.onBackPressed();
        assertFalse(act.isFinishing());
        ok("MainDIAlog");
        assertTrue(act.isFinishing());
    }

    @Test // street page: list pages of types 2 and 3, tabs, add button for the shown page
    public void streetPage() {
        start(true);
        // The street page is built only with pay on, which is why start(true) is used.
        var f = act.mainFragmentStreet42.binding;
        for (int p = 0; p < 2; p++) {
            Fragment page = act.mainFragmentStreet42.getChildFragmentManager().findFragmentByTag("f" + p);
            // Its two child pages carry list types 2 and 3 in their arguments, one more than their
            // positions 0 and 1.
            assertEquals(p + 2, page.requireArguments().getInt(DataLisFragment42.ARG_TYPE));
        }
        vis(VISIBLE, f.addButton);
        // Right tab first, so the left-tab step is also a change. For each page, the shown tab's
        // indicator is visible with text #333333 while the other is invisible with #99000000, and
        // the add button opens the search with that page's type, 2 or 3.
        for (int p : new int[]{1, 0}) {
            tap(p == 1 ? f.tabRight : f.tabLeft);
            assertEquals(p, f.viewPager.getCurrentItem());
            vis(p == 0 ? VISIBLE : INVISIBLE, f.indicatorLeft);
            vis(p == 1 ? VISIBLE : INVISIBLE, f.indicatorRight);
            assertEquals(Color.parseColor(p == 0 ? "#333333" : "#99000000"), f.tabLeftText.getCurrentTextColor());
            assertEquals(Color.parseColor(p == 1 ? "#333333" : "#99000000"), f.tabRightText.getCurrentTextColor());
            Intent i = tap(f.addButton);
            assertEquals(AddressLKSearchActivity42.class.getName(), i.getComponent().getClassName());
            assertEquals(p + 2, i.getIntExtra(AddressLKSearchActivity42.EXTRA_TYPE, 0));
        }
    }
}
