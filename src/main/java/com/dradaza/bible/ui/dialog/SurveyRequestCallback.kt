/*
 * Handles the request for a survey link: a progress indicator is shown while it runs, and on a
 * non-empty link both dialogs are closed and a WebViewActivity opens that URL. A failure or an
 * empty or null link leaves the dialogs open and shows a service-busy toast.
 */
package com.dradaza.bible.ui.dialog

import android.content.Intent
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.api.ApiCallback
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.ui.WebViewActivity
import com.dradaza.bible.utils.ToastUtil

class SurveyRequestCallback(
    val demandFeedbackDialog: DemandFeedbackDialog,
    val commonTitleDialog: CommonTitleMessageDialog
) : ApiCallback<ApiResponse<String>>() {

    override fun onStart() {
        demandFeedbackDialog.dialogHelper.show()
    }

    /**
     * The base handler runs first, then the progress indicator is hidden before the toast.
     */
    override fun onFailure(code: Int, message: String?) {
        super.onFailure(code, message)
        demandFeedbackDialog.dialogHelper.dismiss()
        ToastUtil.showMessage(demandFeedbackDialog.currentActivity, R.string.service_busy_error)
    }

    override fun onSuccess(response: ApiResponse<String>?) {
        demandFeedbackDialog.dialogHelper.dismiss()
        val urlData = response?.data
        // Both null and empty data take the error path, so no web page is opened without a URL.
        if (!urlData.isNullOrEmpty()) {
            commonTitleDialog.dismiss()
            val intent = Intent(demandFeedbackDialog.currentActivity, WebViewActivity::class.java)
            // A single space is passed as the title; is_wenjuan is set to true for this page.
            intent.putExtra("title", " ")
            intent.putExtra("url", response?.data)
            intent.putExtra("is_wenjuan", true)
            demandFeedbackDialog.startActivity(intent)
            demandFeedbackDialog.finish()
        } else {
            ToastUtil.showMessage(demandFeedbackDialog.currentActivity, R.string.service_busy_error)
        }
    }
}
