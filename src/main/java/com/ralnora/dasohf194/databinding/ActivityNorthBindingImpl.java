package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_north: no screen here inflates it, so it binds nothing.
public class ActivityNorthBindingImpl extends StaticBinding {
    /**
     * Only StaticBinding's root and component are kept, with no id lookups.
     */
    public ActivityNorthBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
