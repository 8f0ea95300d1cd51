/*
 * Launch-screen step chosen by action. Action 0 decides whether to leave for home; any other value
 * opens MainActivity, sends the process-end event and finishes the launch screen.
 */
package com.dradaza.bible.ui.splash;

import android.content.Intent;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.utils.LogUtils;

public final class SplashTask implements Runnable {
    public final int action;
    public final LaunchActivity activity;

    public SplashTask(LaunchActivity activity, int type) {
        this.action = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Once loading has finished, action 0 does nothing. Because of short-circuiting, showAdNow
        // is only asked when the ad is delayed and the how-are-you screen is not shown.
        switch (action) {
            case 0:
                // Go home unless the launch ad can be shown right now
                if (!activity.isLoadingFinished && (!activity.isLaunchAdDelayed || activity.isLoadingFinished
                        || activity.isShowHowAreYou
                        || !LaunchAdManager.getInstance().showAdNow(false, true))) {
                    // The log marks going home while a delayed ad was pending and the screen was
                    // not stopped.
                    if (activity.isLaunchAdDelayed
                            && !activity.isLoadingFinished
                            && !activity.isStopped) {
                        LogUtils.i("START_APP_ENTER_HOME_BEFORE_ADS_SHOW");
                    }
                    activity.goToMain();
                    return;
                }
                return;
            default:
                activity.startActivity(new Intent(activity, MainActivity.class));
                EventTracker.getInstance().sendSimpleEvent("Openning_Process_End");
                activity.finish();
        }
    }
}
