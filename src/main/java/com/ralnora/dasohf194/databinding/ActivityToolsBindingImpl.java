/*
 * Looks up each of the ten views once, at construction, by id under the given root, and hands them
 * to ActivityToolsBinding in its parameter order.
 */
package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hwzh.arqjdtdh.R;

// Finds the views of activity_tools by id; the layout has no variables or expressions.
public class ActivityToolsBindingImpl extends ActivityToolsBinding {
    public ActivityToolsBindingImpl(DataBindingComponent component, View root) {
        // findViewById stores null for an id not found under root, and the generic call casts its
        // result to the parameter's type, here ViewGroup for adContainer.
        super(component, root,
                root.findViewById(R.id.toolRadNs),
                root.findViewById(R.id.toolWeiXingInfo),
                root.findViewById(R.id.toolHb),
                root.findViewById(R.id.toolGetPosition),
                root.findViewById(R.id.toolMeasureMode0),
                root.findViewById(R.id.toolMeasureMode1),
                root.findViewById(R.id.toolHorizontal),
                root.findViewById(R.id.toolSubwayBusMode1),
                root.findViewById(R.id.toolSubwayBusMode2),
                root.findViewById(R.id.adContainer));
    }
}
