package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_search_two: no screen here inflates it, so it binds nothing.
public class ActivitySearchTwoBindingImpl extends StaticBinding {
    /**
     * Passes through to StaticBinding. No findViewById calls are made.
     */
    public ActivitySearchTwoBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
