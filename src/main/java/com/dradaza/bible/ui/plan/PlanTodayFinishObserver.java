/*
 * Shows the today-finished icon on a round avatar item when the emitted list of day records holds
 * a finished entry for this plan.
 */
package com.dradaza.bible.ui.plan;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.RoundAvatarItemBinding;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.entity.plan.PlanDayBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

import java.util.List;

public final class PlanTodayFinishObserver extends SimpleSingleObserver {
    public final PlanBean bean;
    public final RoundAvatarItemBinding binding;

    @Override
    public final void onSuccess(Object obj) {
        List<PlanDayBean> planDayBeans = (List) obj;
        // A null or empty list changes nothing, and when no entry matches, the icon keeps whatever
        // image it already had.
        if (planDayBeans != null && planDayBeans.size() > 0) {
            // The loop does not stop at the first match, so several finished entries for the same
            // plan just set the same drawable again. For entries for plans 4 and 7 with plan 7
            // finished, only plan 7's item switches its icon.
            for (PlanDayBean planDayBean : planDayBeans) {
                if (planDayBean.getPlanId() == this.bean.getPlanId() && planDayBean.isFinished()) {
                    this.binding.iconView.setImageResource(R.drawable.ic_plan_today_finish_night);
                }
            }
        }
    }

    public PlanTodayFinishObserver(PlanBean planBean, RoundAvatarItemBinding roundAvatarItemBinding) {
        this.bean = planBean;
        this.binding = roundAvatarItemBinding;
    }
}
