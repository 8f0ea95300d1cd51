/*
 * Drives the report screen through one API request. onStart makes the root non-clickable and swaps
 * the alert message for a progress bar, and onFinish restores both. On success it shows a toast,
 * sets RESULT_OK and closes the activity. On failure it only shows an error toast, leaving the
 * screen open for another try.
 */
package com.dradaza.bible.ui

import android.app.Activity
import android.view.View
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.ToastUtils
import com.dradaza.bible.api.ApiCallback
import com.dradaza.bible.api.ApiResponse

class ReportIssueCallback(activity: ReportIssueActivity) : ApiCallback<ApiResponse<Any?>>() {

    val activity: ReportIssueActivity = activity

    override fun onFinish() {
        super.onFinish()
        activity.mDataBinding.root.setClickable(true)
        activity.mDataBinding.progressBar.visibility = View.GONE
        activity.mDataBinding.alertMessage.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        activity.mDataBinding.root.setClickable(false)
        activity.mDataBinding.progressBar.visibility =  View.VISIBLE
        activity.mDataBinding.alertMessage.visibility = View.INVISIBLE
    }

    override fun onSuccess(response: ApiResponse<Any?>) {
        ToastUtils.showShort(R.string.report_toast_success);
        androidx.appcompat.a.C0(activity.userId)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onFailure(code: Int, message: String) {
        ToastUtils.showShort(R.string.report_toast_error);
    }
}
