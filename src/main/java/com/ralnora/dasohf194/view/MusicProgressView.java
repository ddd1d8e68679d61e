/*
 * Draws one filled bar across the view's width in proportion to how far a track has played.
 * updateProgress stores the position and duration and calls invalidate, so onDraw repaints with
 * the new values; both values are also readable through getters.
 */
package com.ralnora.dasohf194.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress of the music bar: fills the played share of the track, from the left.
 */
public class MusicProgressView extends View {
    private final Paint paint = new Paint();
    private int position;
    private int duration;

    public MusicProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF43A047);
    }

    public void updateProgress(int position, int duration) {
        this.position = position;
        this.duration = duration;
        invalidate();
    }

    public int getPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (duration > 0) {
            // Width times the played fraction, capped at 1. On a 200-px view, position 30000 of
            // 120000 fills 50 px, and a position past the end fills it all. A duration of 0 or
            // less draws nothing and skips the division.
            canvas.drawRect(0, 0, getWidth() * Math.min(1f, (float) position / duration), getHeight(), paint);
        }
    }
}
