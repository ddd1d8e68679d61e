package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_compass_lp: no screen here inflates it, so it binds nothing.
public class ActivityCompassLpBindingImpl extends StaticBinding {
    /**
     * Only component and root reach StaticBinding. No view is looked up by id.
     */
    public ActivityCompassLpBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
