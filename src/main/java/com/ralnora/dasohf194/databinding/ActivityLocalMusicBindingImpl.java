package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_local_music: no screen here inflates it, so it binds nothing.
public class ActivityLocalMusicBindingImpl extends StaticBinding {
    public ActivityLocalMusicBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
