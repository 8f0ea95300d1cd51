/*
 * Updates the home check-in entry when the user's check-in record arrives. It hides the red dot,
 * writes the label text through runnables posted to the label view, and shows the dot again when
 * the stored flag allows it. Errors are passed on to the base observer.
 */
package com.dradaza.bible.ui.home.v4;

import android.text.TextUtils;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.SPUtil;

public final class CheckInObserver extends SimpleSingleObserver<UserCheckInBean> {
    public final HomeFragmentV4 fragment;

    public CheckInObserver(HomeFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserCheckInBean userCheckInBean) {
        // A detached fragment, or one past saving its state, has no usable views or resources, so
        // nothing is touched.
        if (fragment.getActivity() == null || fragment.isStateSaved()) {
            return;
        }
        fragment.binding.ivHomeCheckinCircle.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(userCheckInBean.morning) || !TextUtils.isEmpty(userCheckInBean.evening)) {
            // This post and the status post below go onto the same view queue in order, so the
            // status label runs last and is the text left shown.
            fragment.binding.checkInText.post(() -> fragment.binding.checkInText.setText(userCheckInBean.morning + "\n" + userCheckInBean.evening));
        }
        if (userCheckInBean.checkin != 1) {
            // 没有签到
            fragment.binding.checkInText.post(() -> {
                fragment.binding.checkInText.setText(fragment.baseActivity.getResources().getString(R.string.check_in) + "");
            });
        } else {
            // 已经签到过
            fragment.binding.checkInText.post(() -> {
                fragment.binding.checkInText.setText(fragment.baseActivity.getResources().getString(R.string.daily_check) + "");
            });
        }
        // 显示红点
        if (SPUtil.getInstant().get("do_you_know_has_red_point", true)) {
            fragment.binding.ivHomeCheckinCircle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
