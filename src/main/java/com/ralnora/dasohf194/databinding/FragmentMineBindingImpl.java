package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// fragment_mine: no screen here inflates it, so it binds nothing.
public class FragmentMineBindingImpl extends StaticBinding {
    /**
     * Only the root is kept; no child view is looked up.
     */
    public FragmentMineBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
