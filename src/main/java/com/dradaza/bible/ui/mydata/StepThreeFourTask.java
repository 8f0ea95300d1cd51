/*
 * Unlocks a data-center step on the given activity, chosen by the action code. Code 0 reveals only
 * the step 4 section. Any other code reveals step 3 and adds it to unlockedSteps, so
 * showStepEncourage may open its screen. Both paths change view visibility, so this must run on
 * the main thread.
 */
package com.dradaza.bible.ui.mydata;

public final class StepThreeFourTask implements Runnable {

    public final int action;

    public final DataCenterActivity activity;

    public StepThreeFourTask(DataCenterActivity dataCenterActivity, int action) {
        this.action = action;
        this.activity = dataCenterActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                DataCenterActivity dataCenterActivity = this.activity;
                int noStep = DataCenterActivity.noStep;
                dataCenterActivity.setStepLocked(4, false);
                return;
            default:
                DataCenterActivity dataCenterActivity2 = this.activity;
                int noStep2 = DataCenterActivity.noStep;
                dataCenterActivity2.setStepLocked(3, false);
                dataCenterActivity2.unlockedSteps.add(3);
                return;
        }
    }
}
