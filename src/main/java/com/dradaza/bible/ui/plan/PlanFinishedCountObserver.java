/*
 * Receives a plan's total part count and, if the fragment is still attached and the plan has
 * parts, queries PlanDbManager for the finished count. It then passes both counts to
 * PlanFinishCheckObserver, which updates the bean.
 */
package com.dradaza.bible.ui.plan;

import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class PlanFinishedCountObserver extends SimpleSingleObserver {
    public final PlanListMainNewFragment fragment;
    public final PlanBean bean;

    @Override
    public final void onSuccess(Object obj) {
        Long total = (Long) obj;
        // A total of zero ends the chain here, so the bean's part counts and read flag stay as
        // they were.
        if (this.fragment.getActivity() != null && total.longValue() > 0) {
            PlanDbManager.getInstance().getFinishedPartCount(this.bean.getPlanId()).subscribe(new PlanFinishCheckObserver(this, total));
        }
    }

    public PlanFinishedCountObserver(PlanListMainNewFragment planListMainNewFragment, PlanBean planBean) {
        this.fragment = planListMainNewFragment;
        this.bean = planBean;
    }
}
