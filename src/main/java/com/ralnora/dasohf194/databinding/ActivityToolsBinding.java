/*
 * Holds the views of the tools screen as final fields, set once by the constructor so that callers
 * reach each view without looking it up again. A subclass finds the views under the root and
 * passes them in. All but the last parameter are plain View, so passing two of them in swapped
 * order would still compile and fill the wrong fields.
 */
package com.ralnora.dasohf194.databinding;

import android.view.View;
import android.view.ViewGroup;


// The views of activity_tools that the screen uses (a Gradle build would generate this class).
public abstract class ActivityToolsBinding extends StaticBinding {
    public final View toolRadNs;
    public final View toolWeiXingInfo;
    public final View toolHb;
    public final View toolGetPosition;
    public final View toolMeasureMode0;
    public final View toolMeasureMode1;
    public final View toolHorizontal;
    public final View toolSubwayBusMode1;
    public final View toolSubwayBusMode2;
    public final ViewGroup adContainer;

    protected ActivityToolsBinding(Object bindingComponent, View root,
            View toolRadNs, View toolWeiXingInfo, View toolHb, View toolGetPosition,
            View toolMeasureMode0, View toolMeasureMode1, View toolHorizontal,
            View toolSubwayBusMode1, View toolSubwayBusMode2, ViewGroup adContainer) {
        // The base constructor runs first, so the root is already tagged before any field below is
        // assigned.
        super(bindingComponent, root);
        this.toolRadNs = toolRadNs;
        this.toolWeiXingInfo = toolWeiXingInfo;
        this.toolHb = toolHb;
        this.toolGetPosition = toolGetPosition;
        this.toolMeasureMode0 = toolMeasureMode0;
        this.toolMeasureMode1 = toolMeasureMode1;
        this.toolHorizontal = toolHorizontal;
        this.toolSubwayBusMode1 = toolSubwayBusMode1;
        this.toolSubwayBusMode2 = toolSubwayBusMode2;
        this.adContainer = adContainer;
    }
}
