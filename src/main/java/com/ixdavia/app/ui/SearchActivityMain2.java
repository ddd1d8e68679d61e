package com.ixdavia.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that the app opens; it holds only what its starter passes in. */
public class SearchActivityMain2 extends AppCompatActivity {
    public static final String EXTRA_KEYWORD = "keyword";

    /**
     * This screen uses the same "keyword" key as Search2Activity, but through its own constant, so
     * renaming one leaves the other unchanged.
     */
    public static void startAc(Context context, String keyword) {
        context.startActivity(new Intent(context, SearchActivityMain2.class).putExtra(EXTRA_KEYWORD, keyword));
    }
}
