/*
 * Handles a click by switching on an integer type and running one of four dialog or list actions.
 * Its three collaborators are kept as untyped fields that onClick casts back according to the
 * type. The four-argument constructor lets callers choose any type, so the argument order they
 * pass must match the casts in the chosen branch. Type 0 opens the privacy policy page, type 1
 * opens plan reading, and type 2 starts a quiz countdown. Any other value tries a rewarded ad.
 */
package com.dradaza.bible.ui.me

import android.content.Intent
import android.view.View
import com.dradaza.bible.EventTracker
import com.dradaza.bible.entity.plan.PlanDetailBean
import com.dradaza.bible.entity.quiz.QuizItemBean
import com.dradaza.bible.entity.team.GroupPointBean
import com.dradaza.bible.ui.WebViewActivity
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.plan.v2.PlanMyFragment
import com.dradaza.bible.ui.plan.v2.PlanReadActivity
import com.dradaza.bible.ui.quiz2.QuizHomeActivity
import com.dradaza.bible.ui.team.AwardClickListener
import com.dradaza.bible.ui.team.RewardAdPointCallback
import com.dradaza.bible.ui.team.RewardAdPointRetryCallback
import com.dradaza.bible.utils.TaskService

class DialogClickListener : View.OnClickListener {
    /**
     * 0, 1 and 2 select fixed branches, and every other value falls through to the rewarded-ad
     * branch.
     */
    val type: Int
    /**
     * second, third and fourth are unchecked, so a wrong object only fails with a
     * ClassCastException when the click happens.
     */
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(second: Any?, third: Any?, fourth: Any?, type: Int) {
        this.type = type
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        activity: QuizHomeActivity?,
        dialog: CommonTitleMessageDialog?,
        item: QuizItemBean?
    ) {
        // The dialog goes into second and the activity into third, which is the order branch 2
        // casts them in, not the parameter order.
        this.type = 2
        this.third = activity
        this.second = dialog
        this.fourth = item
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val commonTitleMessageDialog = second as CommonTitleMessageDialog
                val confirmDialog = third as MultiEditionDownloadConfirmDialog
                val privacyPolicyStr = fourth as String
                // The message dialog is closed before the web page is launched from the confirm
                // dialog fragment.
                commonTitleMessageDialog.dismiss()
                confirmDialog.startActivity(
                    Intent(confirmDialog.context, WebViewActivity::class.java)
                        .putExtra("url", "https://www.privacy-site.example/privacypolicy.html")
                        .putExtra("title", privacyPolicyStr)
                )
            }
            1 -> {
                val activity = second as PlanMyFragment
                val adapter = third as PlanMyFragment.PlanDetailAdapter
                val item = fourth as PlanDetailBean
                // The view's tag carries the part list to read. A view without a tag ignores the
                // click, and the tracking event is sent only after the activity starts.
                if (v.tag != null) {
                    activity.startActivity(
                        Intent(
                            adapter.context,
                            PlanReadActivity::class.java
                        ).putExtra("data", v.tag as ArrayList<*>)
                    )
                    // The event carries the plan id and is skipped when the item has no planBean.
                    val planBean = item.planBean
                    if (planBean != null) {
                        EventTracker.getInstance().sendEventFrom(
                            "NewPlan_MyPlans_Read",
                            planBean.planId.toString()
                        )
                    }
                }
            }
            2 -> {
                val quizHomeActivity = third as QuizHomeActivity
                val commonTitleMessageDialog = second as CommonTitleMessageDialog
                val quizItem = fourth as QuizItemBean?
                commonTitleMessageDialog.dismiss()
                // A null quiz item still closes the dialog but opens no countdown.
                quizItem?.let { quizHomeActivity.openCountdown(it) }
            }
            else -> {
                val owner = second as AwardClickListener
                val groupPointBean = third as GroupPointBean?
                val confirmDialog2 = fourth as android.app.Dialog
                // showAd reports whether the ad could be shown. On success the dialog closes at
                // once and the ad uses the normal callback.
                if (owner.activity.rewardAdManager
                        .showAd(RewardAdPointCallback(owner, groupPointBean))
                ) {
                    confirmDialog2.dismiss()
                } else {
                    // Otherwise the ad is tried once more after 2000 ms with the retry callback.
                    // The dialog is then dismissed whatever that second attempt returns.
                    TaskService.getInstance().runInMainThreadDelay(
                        Runnable {
                            owner.activity.rewardAdManager.showAd(RewardAdPointRetryCallback(owner, groupPointBean))
                            confirmDialog2.dismiss()
                        },
                        2000L
                    )
                }
            }
        }
    }
}
