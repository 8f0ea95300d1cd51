package com.dradaza.bible.ui.home.v5;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.o0;
import androidx.emoji2.text.k;
import androidx.room.y;

import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.SPUtil;

/**
 * Reacts to the check-in result by resetting the red dot and posting one of two check-in view
 * updates chosen by the checkin flag.
 */
public final class CheckInObserver extends SimpleSingleObserver {
    public final HomeFragmentV5 fragment;
    public CheckInObserver(HomeFragmentV5 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onSuccess(Object o) {
        final UserCheckInBean bean = (UserCheckInBean) o;
        // The result can arrive after the fragment left its activity or saved its state. Nothing
        // is touched in either case.
        if (fragment.getActivity() == null) {
            return;
        }
        if (fragment.isStateSaved()) {
            return;
        }
        fragment.binding.redDot.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.morning) || !TextUtils.isEmpty(bean.evening)) {
            fragment.binding.checkInView.post(new y(this, 15));
        }
        if (bean.checkin != 1) {
            fragment.binding.checkInView.post(new o0(this, 17));
        } else {
            fragment.binding.checkInView.post(new k(this, 17));
        }
        // The flag defaults to true, so the dot shows until the preference is stored as false.
        if (SPUtil.getInstant().get("do_you_know_has_red_point", Boolean.TRUE).booleanValue()) {
            fragment.binding.redDot.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public final void onError(Throwable t) {
        super.onError(t);
    }
}
