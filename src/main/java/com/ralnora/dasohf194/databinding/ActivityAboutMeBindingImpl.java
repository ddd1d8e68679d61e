package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_about_me: no screen here inflates it, so it binds nothing.
public class ActivityAboutMeBindingImpl extends StaticBinding {
    /**
     * Passes only the component and root to StaticBinding. No view fields are looked up.
     */
    public ActivityAboutMeBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
