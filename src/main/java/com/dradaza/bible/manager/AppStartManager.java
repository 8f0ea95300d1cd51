package com.dradaza.bible.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import com.dradaza.bible.receiver.UserPresentReceiver;

/**
 * Start-up work of the main screen: listens for the phone being unlocked, which has no manifest
 * registration, for the whole process.
 */
public final class AppStartManager {
    public static UserPresentReceiver userPresentReceiver;
    public final Activity activity;

    public AppStartManager(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        synchronized (AppStartManager.class) {
            if (userPresentReceiver == null) {
                userPresentReceiver = new UserPresentReceiver();
                activity.getApplicationContext().registerReceiver(userPresentReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
            }
        }
    }
}
