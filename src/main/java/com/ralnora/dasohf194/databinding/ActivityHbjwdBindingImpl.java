package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_hbjwd: no screen here inflates it, so it binds nothing.
public class ActivityHbjwdBindingImpl extends StaticBinding {
    /**
     * Only the root and component go to StaticBinding. There are no view fields.
     */
    public ActivityHbjwdBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
