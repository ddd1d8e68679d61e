package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_web: no screen here inflates it, so it binds nothing.
public class ActivityWebBindingImpl extends StaticBinding {
    /**
     * Passes component and root to StaticBinding. This class binds no views.
     */
    public ActivityWebBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
