package com.ralnora.dasohf194.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that draws the bitmap inside a rounded rectangle.
 */
public class GlideRectRound extends BitmapTransformation {
    /**
     * Each instance keeps its own radius.
     */
    private float radius = 0f;

    public GlideRectRound(Context context) {
        this(context, 5);
    }

    public GlideRectRound(Context context, int dp) {
        // Converts dp to pixels with the system density; for example 5 dp at density 3.0 gives 15
        // px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    private Bitmap rectRoundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Tries a pooled bitmap of the source size first and allocates a new one only when none is
        // returned. A pooled bitmap may hold an old picture, so it is cleared before drawing.
        Bitmap result = pool.getDirty(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        result.eraseColor(Color.TRANSPARENT);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP stretches edge pixels, but the rect matches the source size exactly, so it never
        // comes into play.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return rectRoundCrop(pool, toTransform);
    }
}
