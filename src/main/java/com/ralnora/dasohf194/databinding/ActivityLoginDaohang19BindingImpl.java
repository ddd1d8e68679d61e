package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_login_daohang19: no screen here inflates it, so it binds nothing.
public class ActivityLoginDaohang19BindingImpl extends StaticBinding {
    /**
     * Forwards component and root. This binding keeps no views of its own.
     */
    public ActivityLoginDaohang19BindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
