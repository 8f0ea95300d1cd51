/*
 * Takes a user's check-in result and updates the check-in corner of a
 * PagerHomeCardImageFragmentPic. It hides the red-dot circle, posts a PostedTask when morning or
 * evening text exists, and then either posts a looping rocking animation or posts only a reset,
 * chosen by the check-in flag. Last, it shows the circle again if the stored preference allows.
 * The rock and reset work runs later through post on flHomeCheckin, while the circle's visibility
 * changes happen at once on this call.
 */
package com.dradaza.bible.ui.home;

import com.dradaza.bible.ui.PostedTask;
import android.text.TextUtils;
import android.view.View;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.SPUtil;

public final class CheckInObserver2 extends SimpleSingleObserver<UserCheckInBean> {
    public final PagerHomeCardImageFragmentPic fragment;

    public CheckInObserver2(PagerHomeCardImageFragmentPic pagerHomeCardImageFragment) {
        this.fragment = pagerHomeCardImageFragment;
    }

    
    @Override
    public void onSuccess(UserCheckInBean responseList1) {
        // Returns before touching any view when the fragment is detached or past
        // onSaveInstanceState, so the binding is never updated in those states.
        if (fragment.getActivity() == null || fragment.isStateSaved()) {
            return;
        }
        UserCheckInBean userCheckInBean = responseList1;

        // The circle starts hidden on every result and only comes back through the preference
        // check at the end, so a stored false keeps it hidden.
        fragment.binding.ivHomeCheckinCircle.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(userCheckInBean.morning) || !TextUtils.isEmpty(userCheckInBean.evening)) {
            // Posted only if at least one of morning or evening has text; TextUtils.isEmpty treats
            // both null and "" as missing.
            fragment.binding.flHomeCheckin.post(new PostedTask(this, 12));
        }

        // Any checkin value other than 1, including 0 or an unexpected code, takes the
        // not-checked-in branch.
        if (userCheckInBean.checkin != 1) {
            // Not checked in: the check-in button rocks until it is.
            fragment.binding.flHomeCheckin.post(() -> {
                // resetAnimations runs before the new animator is built and handed to
                // setIconAnimator; the checked-in branch posts this same reset on its own.
                fragment.resetAnimations();
                // Swings between -5 and 10 degrees; with REVERSE and INFINITE each 250 ms leg runs
                // one way and then back, so a full -5 to 10 to -5 cycle takes 500 ms and never
                // stops by itself.
                ObjectAnimator shake = ObjectAnimator.ofFloat(fragment.binding.flHomeCheckin, "rotation", -5.0f, 10.0f);
                shake.setRepeatCount(ValueAnimator.INFINITE);
                shake.setRepeatMode(ValueAnimator.REVERSE);
                shake.setDuration(250L);
                fragment.setIconAnimator(shake);
                shake.start();
            });
        } else {
            fragment.binding.flHomeCheckin.post(fragment::resetAnimations);
        }

        if (SPUtil.getInstant().get("do_you_know_has_red_point", true)) {
            fragment.binding.ivHomeCheckinCircle.setVisibility(View.VISIBLE);
        }
    }

    
    @Override
    public void onError(Throwable e) {
        // On error no view is changed here, so the circle keeps whatever visibility it had before.
        super.onError(e);
    }

    
}
