/*
 * Looks up the eight views of fragment_main by id once, when the binding is built, and passes them
 * in FragmentMainBinding's parameter order.
 */
package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hwzh.arqjdtdh.R;

// Finds the views of fragment_main by id; the layout has no variables or expressions.
public class FragmentMainBindingImpl extends FragmentMainBinding {
    public FragmentMainBindingImpl(DataBindingComponent component, View root) {
        // An id missing from root gives null in that field, and a view of another type than the
        // parameter's fails the generic cast here.
        super(component, root,
                root.findViewById(R.id.addButton),
                root.findViewById(R.id.tabLeft),
                root.findViewById(R.id.tabRight),
                root.findViewById(R.id.indicatorLeft),
                root.findViewById(R.id.indicatorRight),
                root.findViewById(R.id.tabLeftText),
                root.findViewById(R.id.tabRightText),
                root.findViewById(R.id.viewPager));
    }
}
