package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// fragment_collect: no screen here inflates it, so it binds nothing.
public class FragmentCollectBindingImpl extends StaticBinding {
    /**
     * Component and root go upward. There are no lookups by id.
     */
    public FragmentCollectBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
