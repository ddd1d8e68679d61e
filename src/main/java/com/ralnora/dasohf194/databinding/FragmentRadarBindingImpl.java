package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// fragment_radar: no screen here inflates it, so it binds nothing.
public class FragmentRadarBindingImpl extends StaticBinding {
    /**
     * Binds the root alone; there are no child fields.
     */
    public FragmentRadarBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
