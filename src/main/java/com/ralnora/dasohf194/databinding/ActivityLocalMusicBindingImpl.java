package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hwzh.arqjdtdh.R;

// Finds the views of activity_local_music by id; the layout has no variables or expressions.
public class ActivityLocalMusicBindingImpl extends ActivityLocalMusicBinding {
    /**
     * findViewById returns null for an id absent from activity_local_music, so either field may be
     * null.
     */
    public ActivityLocalMusicBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.trackList), root.findViewById(R.id.emptyView));
    }
}
