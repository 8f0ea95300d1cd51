/*
 * Applies the user's check-in result to the home screen's check-in button. It hides the red
 * circle, posts a follow-up task when morning or evening text is present, and sets up a rocking
 * animation while the user has not checked in. It then shows the circle again when the stored flag
 * allows. No view is touched once the fragment has no activity or has saved its state.
 */
package com.dradaza.bible.ui.home.v5;

import android.text.TextUtils;
import android.view.View;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.dradaza.bible.ui.PostedTask;

import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.SPUtil;

public final class CheckInObserver extends SimpleSingleObserver {
    public final HomeFragmentV5 fragment;
    public CheckInObserver(HomeFragmentV5 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onSuccess(Object o) {
        final UserCheckInBean bean = (UserCheckInBean) o;
        // Both early returns skip every view change below, including the circle and the animation.
        if (fragment.getActivity() == null) {
            return;
        }
        if (fragment.isStateSaved()) {
            return;
        }
        // The circle is hidden here and shown again at the end only when do_you_know_has_red_point
        // reads true, which is also its default when the key is unset.
        fragment.binding.ivHomeCheckinCircle.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.morning) || !TextUtils.isEmpty(bean.evening)) {
            // Runs only when at least one of the morning or evening strings is non-empty.
            fragment.binding.flHomeCheckin.post(new PostedTask(this, 15));
        }
        if (bean.checkin != 1) {
            // Not checked in: the check-in button rocks until it is.
            fragment.binding.flHomeCheckin.post(() -> {
                fragment.stopAnimations();
                // The rotation swings between -5 and 10 degrees and reverses every 250 ms with no
                // end. stopAnimations runs before it is built, and setRotateAnimator receives the
                // new animator.
                ObjectAnimator shake = ObjectAnimator.ofFloat(fragment.binding.flHomeCheckin, "rotation", -5.0f, 10.0f);
                shake.setRepeatCount(ValueAnimator.INFINITE);
                shake.setRepeatMode(ValueAnimator.REVERSE);
                shake.setDuration(250L);
                fragment.setRotateAnimator(shake);
                shake.start();
            });
        } else {
            // When the user has checked in, only stopAnimations is posted and no new animator is
            // made. Both branches post to flHomeCheckin, so they run after onSuccess returns.
            fragment.binding.flHomeCheckin.post(fragment::stopAnimations);
        }
        if (SPUtil.getInstant().get("do_you_know_has_red_point", Boolean.TRUE).booleanValue()) {
            fragment.binding.ivHomeCheckinCircle.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public final void onError(Throwable t) {
        super.onError(t);
    }
}
