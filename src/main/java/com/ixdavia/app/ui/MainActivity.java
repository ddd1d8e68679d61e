/*
 * Hosts a five-page ViewPager2 that only the bottom tabs can switch, and a mini music bar that
 * drives the player held by MyApplication. A main-looper Handler uses message 1 as a one-second
 * poll that refreshes progress and song name and moves to the next track near the end of one. Each
 * place that starts or resumes playback removes any pending message 1 before posting a new one, so
 * only one poll chain runs at a time. onPause and onDestroy stop the polling, and onResume
 * restarts it and rebuilds the bar from the player's state. CacheUtils.isNeedPay() decides whether
 * the first tab is shown and which page opens first.
 */
package com.ixdavia.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import common.base.core.util.Permissions;
import common.base.core.util.PermissionUtils;
import common.base.core.util.ToastUtils;

import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.MyApplication;
import com.ralnora.dasohf194.databinding.ActivityMainBinding;
import com.ralnora.dasohf194.dialog.DialogExit;
import com.ralnora.dasohf194.dialog.PublicDialog;
import com.ralnora.dasohf194.entity.HomeSetEvent;
import com.ralnora.dasohf194.entity.IDialogCallBack;
import com.ralnora.dasohf194.net.CacheUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private List<Fragment> mFragments = new ArrayList<>();
    public MainFragmentStreet42 mainFragmentStreet42;
    public MapFragment mapFragment;
    public MineFragment mineFragment;
    public MainYD1Fragment mainYD1Fragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    /**
     * Hands out prebuilt fragment instances by position, so setFragments must be called before the
     * adapter is attached; with no list it reports zero pages.
     */
    public static class MyPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * Each tick re-reads the player. While it is playing, the tick updates the bar and reposts
     * itself. When it is not playing but fewer than 2 whole seconds remain, it calls playNext and
     * reposts. In every other case, such as paused mid-track or no track, nothing is reposted and
     * the chain ends. Integer division truncates: with a duration of 185400 ms and a position of
     * 183900 ms, 185 - 183 = 2, so there is no advance, but at 184100 ms, 185 - 184 = 1 and the
     * next track starts.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().mediaPlayer.isPlaying()) {
                // Progress is only pushed once the position has moved off 0.
                if (MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0) {
                    viewBinding.progressBar.updateProgress(MyApplication.getInstance().mediaPlayer.getCurrentPosition(), MyApplication.getInstance().mediaPlayer.getDuration());
                }
                viewBinding.songName.setText(MyApplication.getInstance().currentMusic.getName());
                // Clearing the queue before reposting keeps a single pending tick even if other
                // code already posted one.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            } else if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null
                    && MyApplication.getInstance().mediaPlayer.getDuration() != 0
                    && ((MyApplication.getInstance().mediaPlayer.getDuration() / 1000) - (MyApplication.getInstance().mediaPlayer.getCurrentPosition() / 1000)) < 2) {
                MyApplication.getInstance().playNext();
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    public void isHide(boolean isHide) {

    }

    public void showItem(boolean isHide) {
    }

    @Override
    public void init() {

        // After the user confirms in the dialog, the bar is hidden, polling stops and the
        // app-level track is cleared and the player released.
        viewBinding.stopButton.setOnClickListener(v -> {
            PublicDialog dialog = PublicDialog.newInstance(16);
            dialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String value) {
                    viewBinding.musicBar.setVisibility(View.GONE);
                    handler.removeMessages(1);
                    MyApplication.getInstance().clearCurrentMusic();
                    MyApplication.getInstance().releaseMediaPlayer();
                }
            });
            dialog.show(getSupportFragmentManager(), "PublicDialog");
        });
        viewBinding.localMusicButton.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, LocalMusicActivity.class)));
        // There are three cases. If a track is playing, it is paused and polling stops. If a track
        // is loaded with a non-zero position and duration, it resumes. Otherwise the first entry
        // of musicList starts, and when that list is null or empty nothing happens.
        viewBinding.playButton.setOnClickListener(v -> {
            if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null && MyApplication.getInstance().mediaPlayer.isPlaying()) {
                handler.removeMessages(1);
                MyApplication.getInstance().mediaPlayer.pause();
                viewBinding.playButton.setImageResource(R.mipmap.main_music_start);
            } else if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null
                    && MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0
                    && MyApplication.getInstance().mediaPlayer.getDuration() != 0) {
                MyApplication.getInstance().mediaPlayer.start();
                viewBinding.playButton.setImageResource(R.mipmap.main_music_pause);
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            } else if (MyApplication.getInstance().musicList != null && MyApplication.getInstance().musicList.size() > 0) {
                MyApplication.getInstance().playMusic(MyApplication.getInstance().musicList.get(0));
                viewBinding.playButton.setImageResource(R.mipmap.main_music_pause);
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        viewBinding.previousButton.setOnClickListener(v -> {
            // playPrevious and playNext report whether a track was switched, and only then are the
            // icon and polling refreshed.
            if (MyApplication.getInstance().playPrevious()) {
                viewBinding.playButton.setImageResource(R.mipmap.main_music_pause);
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        viewBinding.nextButton.setOnClickListener(v -> {
            if (MyApplication.getInstance().playNext()) {
                viewBinding.playButton.setImageResource(R.mipmap.main_music_pause);
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        viewBinding.locationButton.setOnClickListener(view -> {
            // Returns early when isPermiss() is false, before any location permission is
            // requested.
            if (!isPermiss()) {
                return;
            }

            PermissionUtils.requestWithActivity(MainActivity.this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // Opens route planning from the app's current POI only once it has a non-empty
                    // address; until then a toast asks the user to try again later.
                    if (!TextUtils.isEmpty(MyApplication.getInstance().getPoiBean().getAddress())) {
                        PathLineActivity.startAc(MainActivity.this, MyApplication.getInstance().getPoiBean(), null, 0);
                    } else {
                        ToastUtils.show(MainActivity.this, "数据加载中，请稍后再试~");
                    }
                }

                @Override
                public void onDenied() {

                }
            });

        });

        // Pages must be attached by viewPagerSet before setCurrentItem can select one. When
        // payment is not needed, tab 0 is hidden, the app opens on page 1 and the location button
        // is shown.
        viewBinding.tab0.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        viewPagerSet();
        tabClick();
        if (CacheUtils.isNeedPay()) {
            viewBinding.viewPager.setCurrentItem(0);
            tab0();
        } else {
            viewBinding.viewPager.setCurrentItem(1);
            tab1();
            viewBinding.locationButton.setVisibility(View.VISIBLE);
        }

    }

    private void tabClick() {
        viewBinding.tab0.setOnClickListener(v -> tab0());
        viewBinding.tab1.setOnClickListener(v -> tab1());
        viewBinding.tab2.setOnClickListener(v -> tab2());
        viewBinding.tab3.setOnClickListener(v -> tab3());
        viewBinding.tab4.setOnClickListener(v -> tab4());
    }

    private void setIon(int id) {
    }

    /**
     * Page order gives each tab its index: 0 street list, 1 map, 2 MainYD1Fragment, 3
     * NorthFragment, 4 mine. An offscreen limit of 5 keeps all five pages alive, and swiping is
     * off so only the tabs change pages.
     */
    private void viewPagerSet() {
        mainFragmentStreet42 = MainFragmentStreet42.newInstance();

        mapFragment = MapFragment.newInstance();

        mineFragment = MineFragment.newInstance();

        mainYD1Fragment = MainYD1Fragment.newInstance();


        mFragments.add(mainFragmentStreet42);
        mFragments.add(mapFragment);
        mFragments.add(mainYD1Fragment);
        mFragments.add(NorthFragment.newInstance());
        mFragments.add(mineFragment);

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this);
        myPagerAdapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(myPagerAdapter);
        viewBinding.viewPager.setOffscreenPageLimit(5);
        viewBinding.viewPager.setUserInputEnabled(false);
    }

    /**
     * Each tabN marks tab N selected and the other four unselected, then jumps to page N without
     * animation.
     */
    private void tab0() {
        viewBinding.tab0.selected();
        viewBinding.tab1.unSelected();
        viewBinding.tab2.unSelected();
        viewBinding.tab3.unSelected();
        viewBinding.tab4.unSelected();
        viewBinding.viewPager.setCurrentItem(0, false);
    }

    private void tab1() {
        viewBinding.tab0.unSelected();
        viewBinding.tab1.selected();
        viewBinding.tab2.unSelected();
        viewBinding.tab3.unSelected();
        viewBinding.tab4.unSelected();
        viewBinding.viewPager.setCurrentItem(1, false);
    }

    private void tab2() {
        viewBinding.tab0.unSelected();
        viewBinding.tab1.unSelected();
        viewBinding.tab2.selected();
        viewBinding.tab3.unSelected();
        viewBinding.tab4.unSelected();
        viewBinding.viewPager.setCurrentItem(2, false);
    }

    private void tab3() {
        viewBinding.tab0.unSelected();
        viewBinding.tab1.unSelected();
        viewBinding.tab2.unSelected();
        viewBinding.tab3.selected();
        viewBinding.tab4.unSelected();
        viewBinding.viewPager.setCurrentItem(3, false);
    }

    private void tab4() {
        viewBinding.tab0.unSelected();
        viewBinding.tab1.unSelected();
        viewBinding.tab2.unSelected();
        viewBinding.tab3.unSelected();
        viewBinding.tab4.selected();
        viewBinding.viewPager.setCurrentItem(4, false);
    }

    private void closeApp(String value) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back press does not close directly; the exit dialog's callback calls closeApp, which
        // finishes the activity and ignores the value passed.
        DialogExit exit = DialogExit.newInstance();
        exit.setCallBack(value -> closeApp(value));
        exit.show(getSupportFragmentManager(), "MainDIAlog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSetEvent(HomeSetEvent event) {
        try {
            if (viewBinding.viewPager.getCurrentItem() != 1) {
                viewBinding.viewPager.getCurrentItem();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isUserADControl() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Playback is tied to this activity: destroying it clears the current track and releases
        // the shared player.
        super.onDestroy();
        handler.removeMessages(1);
        MyApplication.getInstance().clearCurrentMusic();
        MyApplication.getInstance().releaseMediaPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the UI poll stops here; the player itself keeps running in the background.
        handler.removeMessages(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a track loaded, one tick is scheduled even when paused. That tick ends the chain
        // unless fewer than 2 seconds remain, in which case it advances to the next track. Without
        // a track, the bar is hidden.
        if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
            viewBinding.musicBar.setVisibility(View.VISIBLE);
            viewBinding.playButton.setImageResource(MyApplication.getInstance().mediaPlayer.isPlaying() ? R.mipmap.main_music_pause : R.mipmap.main_music_start);
            viewBinding.songName.setText(MyApplication.getInstance().currentMusic.getName());
            if (MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0) {
                viewBinding.progressBar.updateProgress(MyApplication.getInstance().mediaPlayer.getCurrentPosition(), MyApplication.getInstance().mediaPlayer.getDuration());
            }
        } else {
            viewBinding.musicBar.setVisibility(View.GONE);
        }
    }

}
