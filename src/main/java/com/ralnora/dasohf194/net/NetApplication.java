package com.ralnora.dasohf194.net;

import android.app.Application;

/**
 * Base Application of the app (MyApplication extends it).
 */
public class NetApplication extends Application {
}
