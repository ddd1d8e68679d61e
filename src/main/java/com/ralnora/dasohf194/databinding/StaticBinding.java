package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Base of the app's bindings: its layouts have no variables or expressions, so nothing is bound.
public abstract class StaticBinding extends ViewDataBinding {
    protected StaticBinding(Object bindingComponent, View root) {
        // Zero observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Tags the root so DataBindingUtil can find this binding from the view.
        setRootTag(root);
    }

    protected boolean onFieldChange(int i, Object o, int f) { return false; }
    public boolean setVariable(int i, Object o) { return false; }
    protected void executeBindings() { }
    public void invalidateAll() { }
    public boolean hasPendingBindings() { return false; }
}
