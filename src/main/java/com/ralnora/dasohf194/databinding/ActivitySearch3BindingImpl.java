package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// activity_search_3: no screen here inflates it, so it binds nothing.
public class ActivitySearch3BindingImpl extends StaticBinding {
    /**
     * Only component and root are stored, through StaticBinding.
     */
    public ActivitySearch3BindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
