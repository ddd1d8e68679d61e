package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hwzh.arqjdtdh.R;

// Finds the views of activity_tools by id; the layout has no variables or expressions.
public class ActivityToolsBindingImpl extends ActivityToolsBinding {
    public ActivityToolsBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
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
        setRootTag(root);
    }

    protected boolean onFieldChange(int i, Object o, int f) { return false; }
    public boolean setVariable(int i, Object o) { return false; }
    protected void executeBindings() { }
    public void invalidateAll() { }
    public boolean hasPendingBindings() { return false; }
}
