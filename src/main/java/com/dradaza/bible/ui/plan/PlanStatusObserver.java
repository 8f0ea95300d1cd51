/*
 * First step of a plan's completion check for a round avatar item, given the plan's total part
 * count. If the plan has parts, it asks PlanDbManager for the finished count and lets
 * PlanCompletionObserver set the bean's read flag. Otherwise it hides the title. Nothing happens
 * once the fragment is detached.
 */
package com.dradaza.bible.ui.plan;

import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.databinding.RoundAvatarItemBinding;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class PlanStatusObserver extends SimpleSingleObserver {
    public final PlanListMainNewFragment fragment;
    public final PlanBean bean;
    public final RoundAvatarItemBinding binding;

    @Override
    public final void onSuccess(Object obj) {
        Long total = (Long) obj;
        if (this.fragment.getActivity() != null) {
            if (total.longValue() > 0) {
                // The result goes to the bean, not the view; PlanCompletionObserver reaches the
                // bean through this observer's bean field.
                PlanDbManager.getInstance().getFinishedPartCount(this.bean.getPlanId()).subscribe(new PlanCompletionObserver(this, total));
            } else {
                // 8 is View.GONE, so a plan with zero parts leaves no layout space for its title.
                this.binding.titleText.setVisibility(8);
            }
        }
    }

    public PlanStatusObserver(PlanListMainNewFragment planListMainNewFragment, PlanBean planBean, RoundAvatarItemBinding roundAvatarItemBinding) {
        this.fragment = planListMainNewFragment;
        this.bean = planBean;
        this.binding = roundAvatarItemBinding;
    }
}
