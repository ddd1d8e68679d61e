package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// bottom_sheet_navigation2: no screen here inflates it, so it binds nothing.
public class BottomSheetNavigation2BindingImpl extends StaticBinding {
    /**
     * Only StaticBinding's component and root are kept here.
     */
    public BottomSheetNavigation2BindingImpl(DataBindingComponent c, View root) {
        super(c, root);
    }
}
