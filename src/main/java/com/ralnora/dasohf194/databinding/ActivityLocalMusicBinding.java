package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// The views of activity_local_music that the screen uses (a Gradle build would generate this class).
public abstract class ActivityLocalMusicBinding extends StaticBinding {
    public final RecyclerView trackList;
    public final View emptyView;

    /**
     * Keep the argument order in step with the Impl's findViewById calls. A swapped id still
     * compiles and fails only at runtime.
     */
    protected ActivityLocalMusicBinding(Object bindingComponent, View root, RecyclerView trackList, View emptyView) {
        super(bindingComponent, root);
        this.trackList = trackList;
        this.emptyView = emptyView;
    }
}
