/*
 * Forwards the system's close-dialogs broadcast to a HomeKeyListener only when its reason extra is
 * "homekey".
 */
package com.dradaza.bible.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for ACTION_CLOSE_SYSTEM_DIALOGS; tells its listener when the reason is the home key.
 */
public final class HomeReceiver extends BroadcastReceiver {

    public interface HomeKeyListener {
        void onHomeKeyDown();
    }

    public final HomeKeyListener listener;

    public HomeReceiver(HomeKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action or reason, or a null listener, is ignored; the listener is called
        // directly inside onReceive.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && "homekey".equals(intent.getStringExtra("reason")) && listener != null) {
            listener.onHomeKeyDown();
        }
    }
}
