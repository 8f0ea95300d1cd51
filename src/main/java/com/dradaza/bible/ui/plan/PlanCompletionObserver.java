/*
 * Second step of the status check started by PlanStatusObserver: it receives the finished-part
 * count and marks the owner's bean as read only when that count equals the expected total passed
 * in.
 */
package com.dradaza.bible.ui.plan;

import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class PlanCompletionObserver extends SimpleSingleObserver {
    public final PlanStatusObserver owner;
    public final Long expected;

    @Override
    public final void onSuccess(Object obj) {
        Long completedParts = (Long) obj;
        // The values are compared with longValue because == on two Long objects tests identity, so
        // 200 finished of 200 expected could otherwise come out unequal.
        if (completedParts.longValue() == this.expected.longValue()) {
            this.owner.bean.setFinishRead(true);
        } else {
            this.owner.bean.setFinishRead(false);
        }
    }

    public PlanCompletionObserver(PlanStatusObserver statusObserver, Long l) {
        this.owner = statusObserver;
        this.expected = l;
    }
}
