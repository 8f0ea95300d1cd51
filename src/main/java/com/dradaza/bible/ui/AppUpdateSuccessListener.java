/*
 * Starts the Play in-app update flow from MainActivity's update manager when an update check
 * succeeds. A flexible update is preferred, and the immediate type is tried only when an update is
 * available but flexible is not allowed. If starting the flow throws, the exception is printed and
 * the branch's log line still follows. The available version code is logged for every non-null
 * result.
 */
package com.dradaza.bible.ui;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.dradaza.bible.utils.LogUtils;

public final class AppUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;

    public AppUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // A null result does nothing, not even the version log.
        if (appUpdateInfo != null) {
            // 2 = an update is available
            if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                try {
                    // The activity is passed as the host that the update flow runs from, with
                    // default options for the chosen type.
                    activity.appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.i("appUpdateInfo UPDATE_AVAILABLE FLEXIBLE");
            } else if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                try {
                    activity.appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.i("appUpdateInfo UPDATE_AVAILABLE IMMEDIATE");
            }
            LogUtils.i("onSuccess appUpdateInfo availableVersionCode  = " + appUpdateInfo.availableVersionCode());
        }

    }
}
