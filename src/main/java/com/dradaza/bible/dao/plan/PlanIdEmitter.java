/*
 * Wraps two plan-id lookups in PlanDbManager as a SingleOnSubscribe: on each subscription the
 * stored manager, plan id and emitter go to the routine picked by the selector. The constructor's
 * argument order is manager, plan id, then selector.
 */
package com.dradaza.bible.dao.plan;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PlanIdEmitter implements SingleOnSubscribe {
    public final int type;
    public final PlanDbManager manager;
    public final int planId;

    public PlanIdEmitter(PlanDbManager planDbManager, int i, int i2) {
        this.type = i2;
        this.manager = planDbManager;
        this.planId = i;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        // Selector 0 picks runGetTotalPartCount; any other value picks runGetPartForDayWithPlanId.
        switch (this.type) {
            case 0:
                PlanDbManager.runGetTotalPartCount(this.manager, this.planId, singleEmitter);
                break;
            default:
                PlanDbManager.runGetPartForDayWithPlanId(this.manager, this.planId, singleEmitter);
                break;
        }
    }
}
