package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_panorama: no screen here inflates it, so it binds nothing.
public class ActivityPanoramaBindingImpl extends StaticBinding {
    /**
     * Forwards to StaticBinding and looks up no views by id.
     */
    public ActivityPanoramaBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
