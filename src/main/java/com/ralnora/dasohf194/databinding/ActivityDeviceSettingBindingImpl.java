package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_device_setting: no screen here inflates it, so it binds nothing.
public class ActivityDeviceSettingBindingImpl extends StaticBinding {
    /**
     * Hands component and root upward. This class holds no views.
     */
    public ActivityDeviceSettingBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
