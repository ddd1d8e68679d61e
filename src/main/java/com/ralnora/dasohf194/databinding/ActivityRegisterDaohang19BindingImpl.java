package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_register_daohang19: no screen here inflates it, so it binds nothing.
public class ActivityRegisterDaohang19BindingImpl extends StaticBinding {
    /**
     * Passes the component and root upward. No view is found by id here.
     */
    public ActivityRegisterDaohang19BindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
