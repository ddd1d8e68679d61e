/*
 * Adds a gap to the left and below each item in a RecyclerView, with the left gap replaceable
 * through leftOverride.
 */
package com.ralnora.dasohf194.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    // -1 means the left offset falls back to spacing
    public int leftOverride = -1;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A leftOverride of 0 removes the left gap; for example, spacing 8 and leftOverride 0 give
        // left 0 and bottom 8.
        if (leftOverride != -1) {
            outRect.left = leftOverride;
        } else {
            outRect.left = spacing;
        }
        // The top and right offsets are not set.
        outRect.bottom = spacing;
    }
}
