package com.ixdavia.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that the app opens; it holds only what its starter passes in. */
public class Search3Activity extends AppCompatActivity {
    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_TYPE = "type";

    /**
     * keyword travels as a String and type as an int. Read them back with getStringExtra and
     * getIntExtra.
     */
    public static void startAc(Context context, String keyword, int type) {
        context.startActivity(new Intent(context, Search3Activity.class).putExtra(EXTRA_KEYWORD, keyword).putExtra(EXTRA_TYPE, type));
    }
}
