/*
 * Takes a check-in result for PagerHomeCardImageFragmentV2. bottomIcon serves as the dot and
 * dividerView as the post target. The dot is hidden first and can come back two ways: at once when
 * do_you_know_has_red_point is true, or from a posted task when morning or evening text exists and
 * is_show_thoughts_dot is true. The check-in flag picks between posting DelayedTask(this, 13) and
 * posting the fragment's stopAnimations.
 */
package com.dradaza.bible.ui.home;

import com.dradaza.bible.ui.DelayedTask;
import android.text.TextUtils;
import android.view.View;

import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.SPUtil;

public final class CheckInV2Observer extends SimpleSingleObserver<UserCheckInBean> {
    public final PagerHomeCardImageFragmentV2 fragment;

    public CheckInV2Observer(PagerHomeCardImageFragmentV2 pagerHomeCardImageFragmentV2) {
        this.fragment = pagerHomeCardImageFragmentV2;
    }

    
    @Override
    public void onSuccess(UserCheckInBean responseList2) {
        if (fragment.getActivity() == null || fragment.isStateSaved()) {
            return;
        }
        final UserCheckInBean userCheckInBean = responseList2;

        // Because the posted task runs after this method returns, it can make bottomIcon visible
        // after the synchronous checks; the icon ends visible if either preference check passes.
        fragment.binding.bottomIcon.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(userCheckInBean.morning) || !TextUtils.isEmpty(userCheckInBean.evening)) {
            fragment.binding.dividerView.post(() -> {
                // Same rule as the other home cards: the dot shows until is_show_thoughts_dot is
                // stored as false.
                if (SPUtil.getInstant().get("is_show_thoughts_dot", true)) {
                    fragment.binding.bottomIcon.setVisibility(View.VISIBLE);
                }
            });
        }

        // Any checkin value other than 1 counts as not checked in.
        if (userCheckInBean.checkin != 1) {
            fragment.binding.dividerView.post(new DelayedTask(this, 13));
        } else {
            fragment.binding.dividerView.post(fragment::stopAnimations);
        }

        if (SPUtil.getInstant().get("do_you_know_has_red_point", true)) {
            fragment.binding.bottomIcon.setVisibility(View.VISIBLE);
        }
    }

    
    @Override
    public void onError(Throwable e) {
        // An error leaves bottomIcon and the animations as they were.
        super.onError(e);
    }

    
}
