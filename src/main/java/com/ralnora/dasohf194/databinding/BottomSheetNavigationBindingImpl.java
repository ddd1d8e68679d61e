package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// bottom_sheet_navigation: no screen here inflates it, so it binds nothing.
public class BottomSheetNavigationBindingImpl extends StaticBinding {
    /**
     * Passes through to StaticBinding and declares no view fields.
     */
    public BottomSheetNavigationBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
