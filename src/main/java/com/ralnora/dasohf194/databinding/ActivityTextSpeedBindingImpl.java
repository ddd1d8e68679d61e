package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_text_speed: no screen here inflates it, so it binds nothing.
public class ActivityTextSpeedBindingImpl extends StaticBinding {
    /**
     * Hands root and component on. There are no fields here.
     */
    public ActivityTextSpeedBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
