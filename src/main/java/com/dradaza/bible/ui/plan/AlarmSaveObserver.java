/*
 * Closes the alarm setting screen once the save it observes succeeds: the waiting dialog is
 * dismissed, then the activity reports RESULT_OK to its caller and finishes.
 */
package com.dradaza.bible.ui.plan;

import android.app.Activity;

import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class AlarmSaveObserver extends SimpleSingleObserver {
    public final CommonTitleMessageDialog dialog;
    public final PlanAlarmSettingActivity activity;

    public AlarmSaveObserver(PlanAlarmSettingActivity activity, CommonTitleMessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object result) {
        // The dialog is dismissed before finish so it does not outlive the activity window.
        dialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
