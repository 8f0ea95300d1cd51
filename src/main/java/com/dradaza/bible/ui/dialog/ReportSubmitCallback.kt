/*
 * Drives the report request's progress UI through the activity hosting a ReportDialog. onStart
 * shows the activity's loading indicator, and both outcomes dismiss it. On failure it shows a
 * toast with the server message or a generic busy error. On success it opens a one-button
 * acknowledgement dialog and closes the report dialog.
 */
package com.dradaza.bible.ui.dialog

import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.api.ApiCallback
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.utils.ToastUtil

class ReportSubmitCallback(private val dialog: ReportDialog) : ApiCallback<ApiResponse<Any>>() {
    override fun onFailure(code: Int, message: String?) {
        // Every callback returns early once the dialog has no activity, since the loading
        // indicator and toasts both need it.
        if (dialog.activity == null) {
            return
        }
        (dialog.activity as BaseActivity).dialogHelper.dismiss()
        // A null or empty message falls back to the busy-error string.
        if (message == null || message.isEmpty()) {
            ToastUtil.showMessage(dialog.activity, R.string.service_busy_error)
        } else {
            ToastUtil.showMessage(dialog.activity, message)
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog.activity == null) {
            return
        }
        (dialog.activity as BaseActivity).dialogHelper.show()
    }

    override fun onSuccess(response: ApiResponse<Any>) {
        if (dialog.activity == null) {
            return
        }
        (dialog.activity as BaseActivity).dialogHelper.dismiss()
        // One-button dialog confirming that the report was received
        val feedbackDialog = CommonTitleMessageDialog()
        feedbackDialog.message = dialog.getString(R.string.report_feedback)
        feedbackDialog.showRightButton = false
        val confirmListener = DialogDismissClickListener(feedbackDialog, 0)
        feedbackDialog.titleRes = R.string.confirm_button
        feedbackDialog.leftClickListener = confirmListener
        if (dialog.activity != null) {
            feedbackDialog.showDialog(dialog.activity!!.supportFragmentManager)
        }
        // The report dialog is dismissed even when the acknowledgement could not be shown.
        dialog.dismiss()
    }
}
