package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_feed_back: no screen here inflates it, so it binds nothing.
public class ActivityFeedBackBindingImpl extends StaticBinding {
    /**
     * Stores nothing beyond what StaticBinding keeps from component and root.
     */
    public ActivityFeedBackBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
