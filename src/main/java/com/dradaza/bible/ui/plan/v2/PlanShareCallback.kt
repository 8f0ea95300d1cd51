/*
 * Receives the result of building a share link for a finished plan. On success it closes the
 * progress dialog and opens a ShareDialog with the plan message and link. On failure it closes the
 * dialog and shows a poor-network hint. Both paths return at once if the activity is stopped.
 */
package com.dradaza.bible.ui.plan.v2

import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.entity.ShareContentBean
import com.dradaza.bible.manager.ShareLinkBuilder
import com.dradaza.bible.ui.dialog.ShareDialog
import com.dradaza.bible.utils.ToastUtil

class PlanShareCallback(private val activity: PlanFinishEncourageActivity) :
    ShareLinkBuilder.ShareLinkCallback {

    override fun onLinkReady(shorkLink: String) {
        if (activity.isStopped) return
        activity.dialogHelper.dismiss()

        val callbackManager = activity.shareHelper
        val shareDialog = ShareDialog(
            callbackManager,
            activity.currentActivity
        )

        val shareContentBean = ShareContentBean().apply {
            // trimIndent drops the blank first and last lines and the shared indentation. That
            // leaves the formatted plan message with the link on the line below it.
            content = """
                         ${
                            String.format(
                                activity.getString(R.string.share_plan_content),
                                activity.planName
                            )
                        }
                         $shorkLink
                         """.trimIndent()
            // The same link is also set as the share url.
            url = shorkLink
        }

        shareDialog.shareContent = shareContentBean
        shareDialog.show()
    }

    override fun onLinkError() {
        if (activity.isStopped) return

        activity.currentActivity.dialogHelper.dismiss()
        ToastUtil.showMessage(
            activity.applicationContext,
            R.string.reading_poor_network_hint
        )
    }
}
