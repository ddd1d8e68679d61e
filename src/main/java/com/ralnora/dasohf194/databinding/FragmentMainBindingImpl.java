package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hwzh.arqjdtdh.R;

// Finds the views of fragment_main by id; the layout has no variables or expressions.
public class FragmentMainBindingImpl extends FragmentMainBinding {
    public FragmentMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                root.findViewById(R.id.addButton),
                root.findViewById(R.id.tabLeft),
                root.findViewById(R.id.tabRight),
                root.findViewById(R.id.indicatorLeft),
                root.findViewById(R.id.indicatorRight),
                root.findViewById(R.id.tabLeftText),
                root.findViewById(R.id.tabRightText),
                root.findViewById(R.id.viewPager));
        setRootTag(root);
    }

    protected boolean onFieldChange(int i, Object o, int f) { return false; }
    public boolean setVariable(int i, Object o) { return false; }
    protected void executeBindings() { }
    public void invalidateAll() { }
    public boolean hasPendingBindings() { return false; }
}
