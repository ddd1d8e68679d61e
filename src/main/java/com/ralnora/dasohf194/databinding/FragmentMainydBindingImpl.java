/*
 * Finds the twenty views of fragment_mainyd by id under the given root, once, when the binding is
 * constructed, and hands them to FragmentMainydBinding.
 */
package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hwzh.arqjdtdh.R;

// Finds the views of fragment_mainyd by id; the layout has no variables or expressions.
public class FragmentMainydBindingImpl extends FragmentMainydBinding {
    public FragmentMainydBindingImpl(DataBindingComponent component, View root) {
        // The order of these lookups must follow the base constructor's parameters one for one;
        // most are plain View, so a misordered pair compiles. An id not present under root yields
        // a null field.
        super(component, root,
                root.findViewById(R.id.historyList),
                root.findViewById(R.id.homeText),
                root.findViewById(R.id.companyText),
                root.findViewById(R.id.clearHistory),
                root.findViewById(R.id.emptyView),
                root.findViewById(R.id.homeEdit),
                root.findViewById(R.id.companyEdit),
                root.findViewById(R.id.homeLayout),
                root.findViewById(R.id.companyLayout),
                root.findViewById(R.id.searchBar),
                root.findViewById(R.id.nearby),
                root.findViewById(R.id.food),
                root.findViewById(R.id.scenic),
                root.findViewById(R.id.hotel),
                root.findViewById(R.id.life),
                root.findViewById(R.id.shopping),
                root.findViewById(R.id.bank),
                root.findViewById(R.id.travel),
                root.findViewById(R.id.entertainment),
                root.findViewById(R.id.gasStation));
    }
}
