package com.dradaza.bible.ui.team;

import com.dradaza.bible.entity.team.GroupPointBean;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper.RewardAdCallback;

/**
 * Behaves like the first reward-ad callback: claims the held award through the detail activity
 * when the ad is ready, and does nothing on dismissal.
 */
public final class RewardAdPointRetryCallback implements RewardAdCallback {
    public final AwardClickListener holder;
    public final GroupPointBean bean;

    public RewardAdPointRetryCallback(final AwardClickListener holder, final GroupPointBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onAdDismissed() {

    }

    @Override
    public final void onAdReady() {
        holder.activity.claimReward(bean);
    }
}
