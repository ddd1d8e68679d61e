/*
 * Finds the twelve views of fragment_maptab2 by id under the given root, once, and passes them to
 * FragmentMaptab2Binding.
 */
package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hwzh.arqjdtdh.R;

// Finds the views of fragment_maptab2 by id; the layout has no variables or expressions.
public class FragmentMaptab2BindingImpl extends FragmentMaptab2Binding {
    public FragmentMaptab2BindingImpl(DataBindingComponent component, View root) {
        // Lookups follow the base constructor's parameter order; the mapView, tvTitle and
        // ivTraffic results are cast to their parameter types, and a missing id leaves that field
        // null.
        super(component, root,
                root.findViewById(R.id.mapView),
                root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.ivTraffic),
                root.findViewById(R.id.btnTraffic),
                root.findViewById(R.id.btnRoute),
                root.findViewById(R.id.btnTools),
                root.findViewById(R.id.btnMeasure),
                root.findViewById(R.id.btnLevel),
                root.findViewById(R.id.btnMapStyle),
                root.findViewById(R.id.btnLocation),
                root.findViewById(R.id.btnZoomIn),
                root.findViewById(R.id.btnZoomOut));
    }
}
