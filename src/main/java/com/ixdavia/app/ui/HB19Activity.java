package com.ixdavia.app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that the app opens; it holds only what its starter passes in. */
public class HB19Activity extends AppCompatActivity {
}
