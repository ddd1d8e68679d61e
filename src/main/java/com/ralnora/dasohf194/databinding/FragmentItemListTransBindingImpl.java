package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// fragment_item_list_trans: no screen here inflates it, so it binds nothing.
public class FragmentItemListTransBindingImpl extends StaticBinding {
    /**
     * Forwards to StaticBinding and binds no views of its own.
     */
    public FragmentItemListTransBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
