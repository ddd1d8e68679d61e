package com.ixdavia.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that the app opens; it holds only what its starter passes in. */
public class AddressLKSearchActivity42 extends AppCompatActivity {
    public static final String EXTRA_TYPE = "type";

    /**
     * The only extra is type, put as an int under EXTRA_TYPE.
     */
    public static void startIntent(Context context, int type) {
        context.startActivity(new Intent(context, AddressLKSearchActivity42.class).putExtra(EXTRA_TYPE, type));
    }
}
