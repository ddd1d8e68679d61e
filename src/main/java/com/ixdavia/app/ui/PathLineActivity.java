package com.ixdavia.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnora.dasohf194.entity.PoiBean;

/** A screen that the app opens; it holds only what its starter passes in. */
public class PathLineActivity extends AppCompatActivity {
    public static final String EXTRA_START = "start";
    public static final String EXTRA_END = "end";
    public static final String EXTRA_TYPE = "type";

    /**
     * PoiBean must be Parcelable or Serializable for putExtra to accept it. A null start or end is
     * stored as null under its key.
     */
    public static void startAc(Context context, PoiBean start, PoiBean end, int type) {
        context.startActivity(new Intent(context, PathLineActivity.class)
                .putExtra(EXTRA_START, start).putExtra(EXTRA_END, end).putExtra(EXTRA_TYPE, type));
    }
}
