/*
 * One click listener that performs one of four actions picked by flag, with both held objects
 * stored untyped and cast on each click. Flag 0 dismisses a dialog and finishes the activity
 * behind a JavaScript bridge. Flag 1 dismisses a dialog and finishes the feedback screen. Flag 2
 * binds the clicked view's PlanDayBean into a share-image binding. Any other flag dismisses a
 * dialog and calls startTimer(false) on a quiz screen. The flag must match the objects passed, or
 * a cast throws.
 */
package com.dradaza.bible.ui

import android.view.View
import com.dradaza.bible.databinding.ItemShareImageBinding
import com.dradaza.bible.entity.plan.PlanDayBean
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.dialog.DemandFeedbackDialog
import com.dradaza.bible.ui.plan.v2.PlanMyFragment
import com.dradaza.bible.ui.quiz2.QuizDetailActivity

class SwitchClickListener(
    val firstRef: Any, val secondRef: Any,
    val flag: Int
) : View.OnClickListener {

    // Dismisses the dialog and closes the feedback screen
    constructor(
        commonTitleMessageDialog: CommonTitleMessageDialog,
        demandFeedbackDialog: DemandFeedbackDialog
    ) : this(demandFeedbackDialog, commonTitleMessageDialog, 1)

    override fun onClick(v: View?) {
        when (flag) {
            0 -> {
                val javaScriptObject = firstRef as WebViewActivity.JavaScriptBridge
                val commonTitleMessageDialog = secondRef as CommonTitleMessageDialog
                commonTitleMessageDialog.dismiss()
                javaScriptObject.activity.finish()
            }

            1 -> {
                val commonTitleMessageDialog = secondRef as CommonTitleMessageDialog
                val demandFeedbackDialog = firstRef as DemandFeedbackDialog
                commonTitleMessageDialog.dismiss()
                demandFeedbackDialog.finish()
            }

            2 -> {
                val planMyFragment = firstRef as PlanMyFragment
                val itemShareImageBinding = secondRef as ItemShareImageBinding
                // Relies on the clicked view's tag having been set to a PlanDayBean; a null view
                // or a tag of another type throws here.
                val tag = v!!.tag as PlanDayBean
                planMyFragment.bindDetailParts(itemShareImageBinding, tag)
            }

            else -> {
                val quizDetailActivity = firstRef as QuizDetailActivity
                val commonTitleMessageDialog = secondRef as CommonTitleMessageDialog
                commonTitleMessageDialog.dismiss()
                quizDetailActivity.startTimer(false)
            }
        }
    }
}
