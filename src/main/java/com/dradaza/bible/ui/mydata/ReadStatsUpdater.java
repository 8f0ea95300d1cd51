/*
 * Main-thread runnable that passes a read-count bean, a plan list and the two progress counters
 * taken from a MyDataState to DataCenterActivity.bindReadAndPlanData.
 */
package com.dradaza.bible.ui.mydata;

import com.dradaza.bible.entity.read.ReadCountBean;
import com.dradaza.bible.viewmodel.mydata.MyDataViewModel;

import java.util.List;
import java.util.Objects;

public final class ReadStatsUpdater implements Runnable {

    public final DataCenterActivity activity;
    public final ReadCountBean readCountBean;
    public final List planItems;
    public final MyDataViewModel.MyDataState state;

    public ReadStatsUpdater(DataCenterActivity dataCenterActivity, ReadCountBean readCountBean, List list, MyDataViewModel.MyDataState myDataState) {
        this.activity = dataCenterActivity;
        this.readCountBean = readCountBean;
        this.planItems = list;
        this.state = myDataState;
    }

    @Override
    public final void run() {
        DataCenterActivity dataCenterActivity = this.activity;
        ReadCountBean readCountBean = this.readCountBean;
        List list = this.planItems;
        MyDataViewModel.MyDataState myDataState = this.state;
        int noStep = DataCenterActivity.noStep;
        Objects.requireNonNull(dataCenterActivity);
        // The counters come from the snapshot, not the live view model, so state must be non-null;
        // the bean and the list are passed on as given, including null.
        dataCenterActivity.bindReadAndPlanData(readCountBean, list, myDataState.groupProgressTotal, myDataState.groupProgressDone);
    }
}
