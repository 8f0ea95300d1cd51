/*
 * Reloads the plan detail screen, through its RefreshHandler's activity, whenever the observed
 * operation succeeds, whatever value it returns.
 */
package com.dradaza.bible.ui.plan;

import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class PlanDetailRefreshObserver extends SimpleSingleObserver {

    public final PlanDetailActivity.RefreshHandler host;

    public PlanDetailRefreshObserver(PlanDetailActivity.RefreshHandler host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(Object result) {
        host.activity.refreshData();
    }
}
