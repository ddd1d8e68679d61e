package com.ralnora.dasohf194.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A tab of the main screen's bottom row: selected() highlights it, unSelected() makes it plain.
 */
public class MainTabView extends TextView {
    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void selected() {
        setSelected(true);
        // setSelected drives state-list drawables. The text colour is set by hand, overriding any
        // colour state list.
        setTextColor(0xFF1E88E5);
    }

    public void unSelected() {
        setSelected(false);
        setTextColor(0xFF333333);
    }
}
