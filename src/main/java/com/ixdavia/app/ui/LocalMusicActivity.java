/*
 * Asks for the audio-read permission, then queries MediaStore for each track's title and file
 * path, puts the tracks in the application-wide musicList and lists their titles. A denial leaves
 * musicList untouched and shows only the empty view. The click handler and the adapter are built
 * from one tracks list, so a row position indexes straight into it.
 */
package com.ixdavia.app.ui;

import android.Manifest;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import base.map.app.view.adapter.HistoryAdapter;
import common.base.core.util.PermissionUtils;
import common.base.core.util.Permissions;

import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.MyApplication;
import com.ralnora.dasohf194.databinding.ActivityLocalMusicBinding;
import com.ralnora.dasohf194.entity.MusicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's audio tracks, which become the music bar's list; a tapped track plays and
 * the screen closes, so the main screen shows the bar with it.
 */
public class LocalMusicActivity extends BaseActivity<ActivityLocalMusicBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_local_music;
    }

    @Override
    public void init() {
        // From API 33 storage reading is split into per-media permissions, so newer devices need
        // READ_MEDIA_AUDIO and older ones READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        PermissionUtils.requestWithActivity(this, new String[]{permission}, Permissions.storageHint, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                // musicList is replaced rather than appended to, so each grant rescans the device
                // from scratch.
                MyApplication.getInstance().musicList = loadTracks();
                showTracks(MyApplication.getInstance().musicList);
            }

            @Override
            public void onDenied() {
                showTracks(new ArrayList<>());
            }
        });
    }

    private List<MusicInfo> loadTracks() {
        List<MusicInfo> tracks = new ArrayList<>();
        // try-with-resources closes the cursor even if a row throws; query may return null, which
        // the loop condition handles and for which no close is attempted.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Indexes 0 and 1 follow the projection order above: title, then file path.
                tracks.add(new MusicInfo(cursor.getString(0), cursor.getString(1)));
            }
        }
        return tracks;
    }

    private void showTracks(List<MusicInfo> tracks) {
        List<String> names = new ArrayList<>();
        for (MusicInfo track : tracks) {
            names.add(track.getName());
        }
        HistoryAdapter adapter = new HistoryAdapter(this, names);
        // tracks is the same list the names were built from, so position 2 plays the third track.
        adapter.setOnItemClickListener(position -> {
            MyApplication.getInstance().playMusic(tracks.get(position));
            finish();
        });
        viewBinding.trackList.setAdapter(adapter);
        // Shown after a denial or when the device has no audio.
        viewBinding.emptyView.setVisibility(tracks.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
