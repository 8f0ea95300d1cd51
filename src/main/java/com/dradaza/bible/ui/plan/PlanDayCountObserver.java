/*
 * Writes a plan's progress label into a round avatar item once the current day number arrives from
 * an asynchronous Single.
 */
package com.dradaza.bible.ui.plan;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.RoundAvatarItemBinding;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class PlanDayCountObserver extends SimpleSingleObserver {
    public final PlanListMainNewFragment fragment;
    public final RoundAvatarItemBinding binding;
    public final PlanBean bean;

    @Override
    public final void onSuccess(Object obj) {
        Integer currentDay = (Integer) obj;
        // getActivity() is null once the fragment is detached, so a late result is dropped instead
        // of calling getString on a detached fragment, which would throw.
        if (this.fragment.getActivity() != null) {
            // With currentDay 3 and getDays() 30, the text is the day string, a space, then
            // "3/30".
            this.binding.titleText.setText(this.fragment.getString(R.string.day) + " " + currentDay + "/" + this.bean.getDays());
        }
    }

    public PlanDayCountObserver(PlanListMainNewFragment planListMainNewFragment, RoundAvatarItemBinding roundAvatarItemBinding, PlanBean planBean) {
        this.fragment = planListMainNewFragment;
        this.binding = roundAvatarItemBinding;
        this.bean = planBean;
    }
}
