/*
 * Adapts two PlanDbManager routines for one plan id to RxJava's SingleOnSubscribe, passing the
 * stored manager, plan id and the subscriber's emitter on each subscription. The constructor takes
 * the plan id second and the selector third.
 */
package com.dradaza.bible.dao.plan;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PlanIdTaskEmitter implements SingleOnSubscribe {
    public final int type;
    public final PlanDbManager manager;
    public final int planId;

    public PlanIdTaskEmitter(PlanDbManager planDbManager, int i, int i2) {
        this.type = i2;
        this.manager = planDbManager;
        this.planId = i;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        // Selector 0 runs runGetStartTime; any other value runs runIsPlanFinished.
        switch (this.type) {
            case 0:
                PlanDbManager.runGetStartTime(this.manager, this.planId, singleEmitter);
                break;
            default:
                PlanDbManager.runIsPlanFinished(this.manager, this.planId, singleEmitter);
                break;
        }
    }
}
