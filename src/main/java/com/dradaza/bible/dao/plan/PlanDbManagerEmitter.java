/*
 * Hands the stored manager, plan id and emitter to PlanDbManager.runDeletePlan each time a Single
 * built from it is subscribed. The manager is kept as Object and cast at that moment, so anything
 * that is not a PlanDbManager throws ClassCastException on subscribe.
 */
package com.dradaza.bible.dao.plan;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PlanDbManagerEmitter implements SingleOnSubscribe {
    public final Object manager;
    public final int planId;

    public PlanDbManagerEmitter(Object planDbManager, int i) {
        this.manager = planDbManager;
        this.planId = i;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        PlanDbManager.runDeletePlan((PlanDbManager) this.manager, this.planId, singleEmitter);
    }
}
