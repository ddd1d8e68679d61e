package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// fragment_search_4: no screen here inflates it, so it binds nothing.
public class FragmentSearch4BindingImpl extends StaticBinding {
    /**
     * Keeps just the root view; no ids are resolved.
     */
    public FragmentSearch4BindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
