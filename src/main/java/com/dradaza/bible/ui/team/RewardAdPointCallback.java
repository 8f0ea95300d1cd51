package com.dradaza.bible.ui.team;

import com.dradaza.bible.entity.team.GroupPointBean;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper.RewardAdCallback;

/**
 * Claims the award through the detail activity as soon as the rewarded ad reports ready; dismissal
 * of the ad has no effect.
 */
public final class RewardAdPointCallback implements RewardAdCallback {
    public final AwardClickListener holder;
    public final GroupPointBean bean;

    public RewardAdPointCallback(final AwardClickListener holder, final GroupPointBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onAdDismissed() {

    }

    @Override
    public final void onAdReady() {
        // The bean held since the award click is the one claimed.
        holder.activity.claimReward(bean);
    }
}
