/*
 * Holds eight views of the main fragment's layout as final fields: an add button, a left and a
 * right tab, each with an indicator and a TextView label, and a ViewPager2. A subclass looks the
 * views up and passes them in, and the constructor copies each one into the field of the same
 * name.
 */
package com.ralnora.dasohf194.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

// The views of fragment_main that the screen uses (a Gradle build would generate this class).
public abstract class FragmentMainBinding extends StaticBinding {
    public final View addButton;
    public final View tabLeft;
    public final View tabRight;
    public final View indicatorLeft;
    public final View indicatorRight;
    public final TextView tabLeftText;
    public final TextView tabRightText;
    public final ViewPager2 viewPager;

    /**
     * The five plain View parameters come first, so swapping two of them would still compile and
     * fill the wrong fields; callers must keep this exact order.
     */
    protected FragmentMainBinding(Object bindingComponent, View root,
            View addButton, View tabLeft, View tabRight, View indicatorLeft, View indicatorRight,
            TextView tabLeftText, TextView tabRightText, ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.addButton = addButton;
        this.tabLeft = tabLeft;
        this.tabRight = tabRight;
        this.indicatorLeft = indicatorLeft;
        this.indicatorRight = indicatorRight;
        this.tabLeftText = tabLeftText;
        this.tabRightText = tabRightText;
        this.viewPager = viewPager;
    }
}
