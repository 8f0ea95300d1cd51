// Stand-in for the Adjust attribution SDK: tracked events and session changes go to the log.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "event " + event.eventToken);
    }

    public static void onResume() {
        Log.i("Adjust", "session resumed");
    }

    public static void onPause() {
        Log.i("Adjust", "session paused");
    }
}
