package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_path_line: no screen here inflates it, so it binds nothing.
public class ActivityPathLineBindingImpl extends StaticBinding {
    /**
     * Component and root pass through. This class declares no view fields.
     */
    public ActivityPathLineBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
