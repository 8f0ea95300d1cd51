/*
 * One click listener shared by many screens and dialogs. The integer type picks a branch, and
 * target is cast to the class that branch expects; a target of the wrong class fails with
 * ClassCastException. Many branches only dismiss a dialog. Others start an activity, send tracking
 * events, submit a complaint or schedule a delayed task. Any type outside 0 to 16 goes to
 * ChapterPagerView.onItemClick.
 */
package com.dradaza.bible.ui

import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.dradaza.bible.ui.adapter.CommentMoreBinder
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.ui.checkin.CheckInActivityNew
import com.dradaza.bible.ui.checkin.CheckinActivity
import com.dradaza.bible.ui.checkin.CheckinPointDetailActivity
import com.dradaza.bible.ui.community.CommunityCommentMoreDialog
import com.dradaza.bible.ui.community.CommunityInfoMoreDialog
import com.dradaza.bible.ui.community.CommentLikeListener
import com.dradaza.bible.ui.dialog.ChangeTagalogBibleDialog
import com.dradaza.bible.ui.dialog.HowAreYouContentDialog
import com.dradaza.bible.ui.dialog.HowAreYouV2Dialog
import com.dradaza.bible.ui.dialog.NewShareContentDialog
import com.dradaza.bible.ui.dialog.PrivacyPolicyDialog
import com.dradaza.bible.ui.dialog.ReportDialog
import com.dradaza.bible.ui.dialog.ReportSubmitCallback
import com.dradaza.bible.ui.dialog.StoryDialog
import com.dradaza.bible.ui.dialog.TeamMemberDialog
import com.dradaza.bible.ui.home.PrayDetailActivity2
import com.dradaza.bible.ui.home.PrayDetailActivityWaterfallB
import com.dradaza.bible.ui.quiz.QuizHomeActivity
import com.dradaza.bible.ui.removead.RemoveAdActivity
import com.dradaza.bible.ui.splash.LaunchActivity
import com.dradaza.bible.ui.splash.SplashTask
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.views.chapterindex.v2.ChapterPagerView
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.EventTracker
import com.dradaza.bible.api.request.ComplaintRequest

class ViewClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as EncouragePrayActivity
                activity.onBackPressed()
            }

            1 -> {
                val dialog = target as TeamMemberDialog
                dialog.dismiss()
            }

            // For example, a refresh button at rotation 90 spins to 450 over 1000 ms.
            // animateOverlay is called with false at once and with true 400 ms later, posted
            // through the button.
            2 -> {
                val activity = target as CheckInActivityNew
                activity.binding.refreshBtn.animate().rotation(activity.binding.refreshBtn.rotation + 360).setInterpolator(
                    AccelerateDecelerateInterpolator()
                ).setDuration(1000).start()
                activity.animateOverlay(false)
                activity.binding.refreshBtn.postDelayed(Runnable { activity.animateOverlay(true) }, 400)
            }

            3 -> {
                // Opens the point detail screen from the callback's activity; the star projection
                // means the callback's type argument is not needed here.
                val callback = target as CheckinActivity.CheckinCallback<*>
                val intent: Intent = Intent(
                    callback.activity,
                    CheckinPointDetailActivity::class.java
                )
                callback.activity.startActivity(intent)
            }

            4 -> {
                // The dialog is dismissed first. The like is then toggled at the binder's position
                // only when both the dialog's listener and the host's listener are non-null; those
                // listeners must be a CommentMoreBinder and a CommentLikeListener.
                val d = target as CommunityCommentMoreDialog
                d.dismiss()
                val listener = d.listener
                if (listener != null) {
                    val binder = listener as CommentMoreBinder
                    val commentListener = binder.host.listener
                    if (commentListener != null) {
                        val position = binder.position
                        (commentListener as CommentLikeListener).toggleLike(position)
                    }
                }
            }

            5 -> {
                val d = target as CommunityInfoMoreDialog
                d.dismiss()
            }

            6 -> {
                val d = target as ChangeTagalogBibleDialog
                d.dismiss()
            }

            7 -> {
                val dialog = target as HowAreYouContentDialog
                dialog.dismiss()
            }

            8 -> {
                val dialog2 = target as HowAreYouV2Dialog
                dialog2.dismiss()
            }

            9 -> {
                val dialog3 = target as NewShareContentDialog
                dialog3.dismiss()
            }

            10 -> {
                // With no listener, the click does nothing and the dialog stays open. Otherwise
                // three steps run in order: the event is sent, agree() is called, and the dialog
                // closes.
                val dialog = target as PrivacyPolicyDialog
                val l = dialog.listener
                if (l != null) {
                    EventTracker.getInstance().sendSimpleEvent("PrivacyPolicy_Click")
                    l.agree()
                    dialog.dismiss()
                }
            }

            11 -> {
                // The complaint is sent only while the dialog is attached to an activity, which
                // must be a BaseActivity. The request carries the report type, the report id as
                // Int and the current user's id, and ReportSubmitCallback gets the result.
                val value1 = target as ReportDialog
                if (value1.getActivity() != null) {
                    val request = ComplaintRequest()
                    request.complaint_key = value1.reportType
                    request.target_data_id = value1.reportId.toInt()
                    request.user_id = UserManager.getInstance().userId
                    (value1.getActivity() as BaseActivity).commonHelper.enqueue(request, ReportSubmitCallback(value1))
                }
            }

            12 -> {
                val d = target as StoryDialog
                d.dismiss()
            }

            13 -> {
                // When bgmsBean is null, the tracked id falls back to 1. The encourage screen
                // opens in both cases.
                val detailActivity = target as PrayDetailActivity2
                val bgm = detailActivity.bgmsBean
                val id = if (bgm != null) bgm._id else 1
                EventTracker.getInstance().sendEventFrom("NewPray_askForFeedback_bad", "$id")
                detailActivity.openEncourage()
            }

            14 -> {
                // Same flow as type 13, but for the waterfall variant: it reads bgm and opens the
                // screen through openEncourageActivity.
                val _this = target as PrayDetailActivityWaterfallB
                val bgm = _this.bgm
                val id2 = if (bgm != null) bgm._id else 1
                EventTracker.getInstance().sendEventFrom("NewPray_askForFeedback_bad", "$id2")
                _this.openEncourageActivity()
            }

            15 -> {
                // With no quiz item selected, the dialog helper is shown and PostedTask(comeHere,
                // 17) is queued on the main thread after 5000 ms. With an item selected,
                // clickedOption handles the click.
                val comeHere = target as QuizHomeActivity
                if (comeHere.selectedQuizItem == null) {
                    comeHere.dialogHelper.show()
                    TaskService.getInstance().runInMainThreadDelay(PostedTask(comeHere, 17), 5000)
                } else {
                    comeHere.clickedOption()
                }
            }

            16 -> {
                // The clicked view's id is what selects the sku, so each sku view needs its own
                // id.
                val activity = target as RemoveAdActivity
                activity.selectSku(v.id)
            }

            else -> ChapterPagerView.onItemClick(target as ChapterPagerView, v)
        }
    }
}
