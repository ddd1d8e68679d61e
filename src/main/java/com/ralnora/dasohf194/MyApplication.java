/*
 * Application subclass that, at startup, publishes itself as a static instance and initializes
 * utility, cache, Umeng and map SDKs. It also holds process-wide playback state that other code
 * reaches through getInstance: a POI holder, a track list, the current track and one MediaPlayer.
 * playNext and playPrevious find currentMusic in musicList by name and pass its neighbour to
 * playMusic, which sets currentMusic and rebuilds the player in playCurrent.
 */
package com.ralnora.dasohf194;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.RemoteException;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import lib.base.common.util.AppUtils;
import lib.helper.meta.MetaDataHelper;
import lib.module.core.startup.StartupHelper;

import com.amap.api.maps.MapsInitializer;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.umeng.commonsdk.UMConfigure;
import com.ralnora.dasohf194.entity.MusicInfo;
import com.ralnora.dasohf194.entity.PoiBean;
import com.ralnora.dasohf194.net.CacheUtils;
import com.ralnora.dasohf194.net.NetApplication;
import com.ralnora.dasohf194.net.util.SharePreferenceUtils;

import java.io.IOException;
import java.util.List;

public class MyApplication extends NetApplication{
    public static MyApplication instance;
    public PoiBean poiBean;

    public final void setupStrictMode() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }

    /**
     * If the Baidu SDK throws while initializing with the application context, the exception is
     * printed and initialization is retried with this Application object.
     */
    public void initMapSdk() {
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        try {
            SDKInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            SDKInitializer.initialize(this);
        }
        //设置使用的坐标类型为GCJ02
        SDKInitializer.setCoordType(CoordType.GCJ02);

        // The AMap initializer declares RemoteException. A failure is only printed, so startup
        // continues without it.
        try {
            MapsInitializer.initialize(getApplicationContext());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }


    /**
     * MultiDex is installed as soon as the base context is attached, which happens before
     * onCreate.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 分包
        MultiDex.install(this);
    }


    public List<MusicInfo> musicList;
    public MediaPlayer mediaPlayer;
    public MusicInfo currentMusic;
    public boolean looping;

    /**
     * Creates a PoiBean on demand, so this getter does not return null even if the public field
     * was set to null.
     */
    public PoiBean getPoiBean() {
        if (poiBean == null) poiBean = new PoiBean();
        return poiBean;
    }

    /**
     * 播放下一首音乐
     */
    public boolean playNext() {
        // Tracks are matched by name, and the first entry whose name equals currentMusic's decides
        // the position. Example: with three tracks and the third playing, i reaches 2 == size - 1,
        // so playback wraps to index 0. Returns false for a null or empty list, or when no entry
        // has that name.
        if (musicList != null && musicList.size() > 0) {
            int size = musicList.size();
            for (int i = 0; i < size; i++) {
                if (currentMusic == null) {
                    playMusic(musicList.get(0));
                    return true;
                }
                if (currentMusic.getName().equals(musicList.get(i).getName())) {
                    if (i == size - 1) {
                        playMusic(musicList.get(0));
                    } else {
                        playMusic(musicList.get(i + 1));
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public void clearCurrentMusic(){
        currentMusic = null;
    }

    /**
     * 播放上一首音乐
     */
    public boolean playPrevious() {
        if (musicList != null && musicList.size() > 0) {
            for (int i = 0; i < musicList.size(); i++) {
                if (currentMusic == null) {
                    playMusic(musicList.get(0));
                    return true;
                }
                if (currentMusic.getName().equals(musicList.get(i).getName())) {
                    // Mirrors playNext: the first track wraps to the last, so index 0 of four
                    // tracks plays index 3.
                    if (i == 0) {
                        playMusic(musicList.get(musicList.size() - 1));
                    } else {
                        playMusic(musicList.get(i - 1));
                    }
                    return true;
                }
            }
        }
        return false;
    }


    public void playCurrent(final Context context) {
        // currentMusic must be set before this call, because both branches read its path.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(currentMusic.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } else {
            //已有播放器时先停止并释放
            mediaPlayer.stop();
            // The old player is released and replaced, so every call starts from a new instance
            // for the new path.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            try {
                 mediaPlayer.setDataSource(currentMusic.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            mediaPlayer.setLooping(looping);
            // prepare is synchronous and start follows directly. Any failure, including one caused
            // by a failed setDataSource, is printed and playback does not start.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Nulling the field makes the next playCurrent take the creation branch.
     */
    public void releaseMediaPlayer(){
        if(mediaPlayer != null){
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void playMusic(MusicInfo musicInfo) {
        this.currentMusic = musicInfo;
        playCurrent(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance is non-null for everything after this line.
        instance = this;
        poiBean = new PoiBean();
        AppUtils.init(this);
        CacheUtils.init(this);
        //用户尚未阅读隐私政策时，仅做友盟预初始化
        boolean isReadPrivacy = (boolean) SharePreferenceUtils.get("isReadPrivacy", false);
        if (!isReadPrivacy) {
            String appkey = MetaDataHelper.getMetaValue(this, "UMENG_APPKEY");
            String channel = MetaDataHelper.getMetaValue(this, "UMENG_CHANNEL");
            UMConfigure.preInit(this, appkey, channel);
        }
        StartupHelper.init(this);
        initMapSdk();
        setupStrictMode();
    }
}
