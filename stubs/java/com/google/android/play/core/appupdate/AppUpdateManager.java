// Stand-in for Play Core's in-app update manager: reports no update (see AppUpdateInfo).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

public final class AppUpdateManager {
    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new AppUpdateInfo(versionCode));
    }

    /**
     * This always fails here, while Play Core starts the update flow when the info allows it.
     */
    public Task<Integer> startUpdateFlow(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options) {
        return Tasks.forException(new IllegalStateException("No update is available"));
    }
}
