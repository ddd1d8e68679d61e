package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_privacy: no screen here inflates it, so it binds nothing.
public class ActivityPrivacyBindingImpl extends StaticBinding {
    /**
     * Hands component and root to StaticBinding and binds no views.
     */
    public ActivityPrivacyBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
