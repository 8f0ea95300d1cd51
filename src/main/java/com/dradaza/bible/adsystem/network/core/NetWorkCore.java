package com.dradaza.bible.adsystem.network.core;

import android.app.Application;

/** Holds the application the ad network code runs in; HttpClient needs it set first. */
public class NetWorkCore {
    public static Application mAppInstance;

    public static void init(Application app, boolean debug) {
        mAppInstance = app;
    }
}
