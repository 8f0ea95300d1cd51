/*
 * Takes a plan's completion as a fraction, turns it into a whole percentage and fills the progress
 * screen of PlanFinishEncourageActivity: bar, number, button label, and an encouragement title and
 * subtitle. The message depends on both the new percentage and the one saved in SPUtil under
 * last_plan_progress_<planId>. Each successful call writes the new percentage back to that key, so
 * the next call compares against it.
 */
package com.dradaza.bible.ui.plan.v2

import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.databinding.PlanProgressBinding
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import com.dradaza.bible.utils.SPUtil

class PlanProgressObserver(private val activity: PlanFinishEncourageActivity) :
    SimpleSingleObserver<Float>() {
    override fun onSuccess(progress: Float) {
        val progressPercentage: Int
        // The input is a fraction, so 0.42 becomes 42.0 before rounding.
        val rawProgress: Float = progress * 100f
        if (java.lang.Float.isNaN(rawProgress)) {
            throw IllegalArgumentException("Cannot round NaN value.")
        } else {
            val localX: Int = Math.round(rawProgress)

            // A fraction such as 0.004 rounds to 0 and is raised to 1, so the bar never shows 0%.
            // Negative input also ends at 1.
            progressPercentage =
                if (localX > 0) localX else 1 // Show at least 1%

            activity.pendingAction = progressPercentage

            // Defaults to 0 when this plan has nothing saved, and 0 selects the start message
            // below.
            val lastProgress = SPUtil.getInstant().get("last_plan_progress_${activity.planId}", 0)
            (activity.binding as PlanProgressBinding?)!!.planProgress.progress =
                progressPercentage
            (activity.binding as PlanProgressBinding?)!!.subTitleView.text =
                progressPercentage.toString()
            (activity.binding as PlanProgressBinding?)!!.percentProgress.text =
                activity.getString(if (progress >= 1f) R.string.plan_find_new else R.string.global_back)

            // Pick the encouragement text from the current and the last saved progress
            when {
                // This is checked first, so a plan with no saved progress shows the start text
                // even when it is already past 50%.
                lastProgress == 0 -> { // previous completion is 0%
                    (activity.binding as PlanProgressBinding?)!!.dateView.text =
                        activity.getString(R.string.plan_encourage_start)
                    (activity.binding as PlanProgressBinding?)!!.titleView.text =
                        activity.getString(R.string.plan_encourageText_start)
                }

                progressPercentage in 1..49 -> { // current completion is 1% - 49%
                    (activity.binding as PlanProgressBinding?)!!.dateView.text =
                        activity.getString(R.string.plan_encourage_keep)
                    (activity.binding as PlanProgressBinding?)!!.titleView.text =
                        activity.getString(R.string.plan_encourageText_keep)
                }

                // Reached only with a nonzero saved value. For example, last 30 and now 50 gives
                // the halfway text.
                progressPercentage >= 50 && lastProgress < 50 -> { // current is at least 50% and previous was below 50%
                    (activity.binding as PlanProgressBinding?)!!.dateView.text =
                        activity.getString(R.string.plan_encourage_half)
                    (activity.binding as PlanProgressBinding?)!!.titleView.text =
                        activity.getString(R.string.plan_encourageText_half)
                    // Saved here because the return below skips the shared save at the end.
                    SPUtil.getInstant()
                        .save("last_plan_progress_" + activity.planId.toString(), progressPercentage)
                    return
                }

                // With last 60 and now 70 the halfway branch is skipped and this one applies.
                // Values of 100 or more, such as 120 from a fraction of 1.2, fall through to the
                // completed text.
                progressPercentage in 50..99 -> { // current completion is 50% - 99%
                    (activity.binding as PlanProgressBinding?)!!.dateView.text =
                        activity.getString(R.string.pan_encourage_almost)
                    (activity.binding as PlanProgressBinding?)!!.titleView.text =
                        activity.getString(R.string.pan_encourageText_almost)
                }

                else -> {
                    (activity.binding as PlanProgressBinding?)!!.dateView.text =
                        activity.getString(R.string.check_in_well_done)
                    (activity.binding as PlanProgressBinding?)!!.titleView.text =
                        activity.getString(R.string.plan_completed)
                }
            }
            // Save current progress for next time
            SPUtil.getInstant()
                .save("last_plan_progress_" + activity.planId.toString(), progressPercentage)
        }
    }
}
