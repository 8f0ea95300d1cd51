package com.dradaza.bible.dao.plan;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Dispatches on type. 0 runs runGetMePlan, and any other value runs runGetMePlanDetailList.
 */
public final class PlanQueryEmitter implements SingleOnSubscribe {
    public final int type;
    public final PlanDbManager manager;

    public PlanQueryEmitter(PlanDbManager planDbManager, int i) {
        this.type = i;
        this.manager = planDbManager;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        switch (this.type) {
            case 0:
                PlanDbManager.runGetMePlan(this.manager, singleEmitter);
                break;
            default:
                PlanDbManager.runGetMePlanDetailList(this.manager, singleEmitter);
                break;
        }
    }
}
