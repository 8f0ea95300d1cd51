/*
 * Runs one of three data-center actions against a DataCenterActivity, chosen by the action code
 * given at construction. Action 0 loads check-in data through MyDataViewModel off the main thread
 * and posts the result back. Action 1 reveals the step 2 section. Any other code reveals step 5
 * and adds it to unlockedSteps, so showStepEncourage can open its screen.
 */
package com.dradaza.bible.ui.mydata;

import com.dradaza.bible.ui.PairTask;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.response.checkin.CheckinHistoryResponse;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.viewmodel.mydata.MyDataViewModel;

public final class CheckinLoadTask implements Runnable {

    public final int action;

    public final DataCenterActivity activity;

    public CheckinLoadTask(DataCenterActivity dataCenterActivity, int action) {
        this.action = action;
        this.activity = dataCenterActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                DataCenterActivity dataCenterActivity = this.activity;
                int noStep = DataCenterActivity.noStep;
                MyDataViewModel viewModel = (MyDataViewModel) dataCenterActivity.getViewModel();
                // This load blocks, and its result is read back from checkinInfo right after. That
                // is why onClick submits this action through doBackTask.
                viewModel.loadCheckinInfo();
                ApiResponse<CheckinHistoryResponse.CheckinRecord> apiResponse = viewModel.checkinInfo;
                // With no response, only the non-cancelable dialog that onClick opened is closed,
                // and on the main thread.
                if (apiResponse == null) {
                    TaskService.getInstance().runInMainThread(() -> dataCenterActivity.dialogHelper.dismiss());
                    return;
                }
                MyDataViewModel myDataViewModel = (MyDataViewModel) dataCenterActivity.getViewModel();
                myDataViewModel.loadCheckinWeek(NumberUtils.String2Long(apiResponse.getData().getStartDate()));
                TaskService.getInstance().runInMainThread(new PairTask(dataCenterActivity, apiResponse, 6));
                return;
            case 1:
                DataCenterActivity dataCenterActivity2 = this.activity;
                int noStep2 = DataCenterActivity.noStep;
                // Only the view changes here: this branch does not add 2 to unlockedSteps.
                dataCenterActivity2.setStepLocked(2, false);
                return;
            default:
                DataCenterActivity dataCenterActivity3 = this.activity;
                int noStep3 = DataCenterActivity.noStep;
                dataCenterActivity3.setStepLocked(5, false);
                dataCenterActivity3.unlockedSteps.add(5);
                return;
        }
    }
}
