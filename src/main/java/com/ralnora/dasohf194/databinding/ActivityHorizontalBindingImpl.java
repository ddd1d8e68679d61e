package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_horizontal: no screen here inflates it, so it binds nothing.
public class ActivityHorizontalBindingImpl extends StaticBinding {
    /**
     * Component and root go straight to StaticBinding, and nothing else is bound.
     */
    public ActivityHorizontalBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
