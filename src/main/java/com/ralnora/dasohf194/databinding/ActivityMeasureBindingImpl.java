package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_measure: no screen here inflates it, so it binds nothing.
public class ActivityMeasureBindingImpl extends StaticBinding {
    /**
     * Passes component and root to StaticBinding. No views are bound here.
     */
    public ActivityMeasureBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
