package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_share_app: no screen here inflates it, so it binds nothing.
public class ActivityShareAppBindingImpl extends StaticBinding {
    /**
     * Component and root go upward, and this binding holds no views.
     */
    public ActivityShareAppBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
