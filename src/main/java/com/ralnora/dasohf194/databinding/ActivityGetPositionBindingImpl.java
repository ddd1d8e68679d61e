package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_get_position: no screen here inflates it, so it binds nothing.
public class ActivityGetPositionBindingImpl extends StaticBinding {
    /**
     * Passes the component and root through. No findViewById calls happen here.
     */
    public ActivityGetPositionBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
