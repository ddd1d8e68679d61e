package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_spl_launch: no screen here inflates it, so it binds nothing.
public class ActivitySplLaunchBindingImpl extends StaticBinding {
    /**
     * Forwards to StaticBinding without binding any view ids.
     */
    public ActivitySplLaunchBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
