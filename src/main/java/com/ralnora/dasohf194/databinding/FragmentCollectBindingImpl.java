package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// fragment_collect: no screen here inflates it, so it binds nothing.
public class FragmentCollectBindingImpl extends ViewDataBinding {
    public FragmentCollectBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
        setRootTag(root);
    }

    protected boolean onFieldChange(int i, Object o, int f) { return false; }
    public boolean setVariable(int i, Object o) { return false; }
    protected void executeBindings() { }
    public void invalidateAll() { }
    public boolean hasPendingBindings() { return false; }
}
