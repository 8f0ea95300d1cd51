/*
 * Final step of the finished-count chain begun by PlanFinishedCountObserver: it stores the
 * finished and total part counts on the owner's bean and sets the bean's read flag from whether
 * the two match.
 */
package com.dradaza.bible.ui.plan;

import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class PlanFinishCheckObserver extends SimpleSingleObserver {
    public final PlanFinishedCountObserver owner;
    public final Long total;

    @Override
    public final void onSuccess(Object obj) {
        Long finishCount = (Long) obj;
        this.owner.bean.setFinishPlanPart(finishCount);
        this.owner.bean.setTotalPlanPart(this.total);
        // The values are compared through longValue because Long == checks identity. With a total
        // of 10, finishing 10 parts marks the plan read, while 7 leaves it unread and records
        // 7/10.
        if (finishCount.longValue() == this.total.longValue()) {
            this.owner.bean.setFinishRead(true);
        } else {
            this.owner.bean.setFinishRead(false);
        }
    }

    public PlanFinishCheckObserver(PlanFinishedCountObserver countObserver, Long l) {
        this.owner = countObserver;
        this.total = l;
    }
}
