package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_line_details: no screen here inflates it, so it binds nothing.
public class ActivityLineDetailsBindingImpl extends StaticBinding {
    /**
     * Passes through to StaticBinding without looking up any view ids.
     */
    public ActivityLineDetailsBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
