package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_sea_add_lk: no screen here inflates it, so it binds nothing.
public class ActivitySeaAddLkBindingImpl extends StaticBinding {
    /**
     * Forwards to StaticBinding. No view fields exist to fill.
     */
    public ActivitySeaAddLkBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
