package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_weixin: no screen here inflates it, so it binds nothing.
public class ActivityWeixinBindingImpl extends StaticBinding {
    /**
     * Forwards to StaticBinding, and no view is looked up.
     */
    public ActivityWeixinBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
