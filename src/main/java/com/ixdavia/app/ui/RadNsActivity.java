package com.ixdavia.app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** A screen the first commit only opens; only its opening is known here. */
public class RadNsActivity extends AppCompatActivity {
}
