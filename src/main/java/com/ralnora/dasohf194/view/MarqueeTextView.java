/*
 * Makes a TextView report itself as focused at all times, so that marquee scrolling, which
 * TextView runs only for a focused or selected view, can work without the view holding input
 * focus.
 */
package com.ralnora.dasohf194.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 让TextView始终视为已获得焦点
     */
    @Override
    public boolean isFocused() {
        // Only the reported value changes; focus handling itself is left to TextView.
        return true;
    }
}
