/*
 * Fills the activity's thought text from the user's check-in, choosing the morning or the evening
 * entry according to isMorningMode.
 */
package com.dradaza.bible.ui.home

import android.text.TextUtils
import com.dradaza.bible.entity.checkin.UserCheckInBean
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver

class UserCheckInObserver(private val activity: PrayDetailActivity) : SimpleSingleObserver<UserCheckInBean>() {
    override fun onSuccess(userCheckInBean: UserCheckInBean) {

        if (activity.isMorningMode) {
            // TextUtils.isEmpty is true for both null and empty strings, so a missing entry leaves
            // the current text unchanged.
            if (!TextUtils.isEmpty(userCheckInBean.morning)) {
                activity.thoughtText = userCheckInBean.morning
            }
        } else {
            if (!TextUtils.isEmpty(userCheckInBean.evening)) {
                activity.thoughtText = userCheckInBean.evening
            }
        }

    }

}
