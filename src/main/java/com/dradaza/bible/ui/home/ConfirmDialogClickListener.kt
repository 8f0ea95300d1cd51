/*
 * Handles a click on a confirm dialog's button by dismissing the dialog first and then routing to
 * one of two targets chosen by mode. Mode 0 opens a reading plan from a PagerQuickFragment, either
 * as a new PlanReadActivity or as main tab 1 with the parts in a bundle. Any other mode starts a
 * quiz countdown on a QuizHomeActivity.
 */
package com.dradaza.bible.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dradaza.bible.entity.quiz.QuizItemBean
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.plan.v2.PlanReadActivity
import com.dradaza.bible.ui.quiz.QuizHomeActivity

class ConfirmDialogClickListener(
    private val host: Any,
    private val dialog: CommonTitleMessageDialog,
    private val payload: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // host and payload are cast according to mode, so a mismatched pair throws
            // ClassCastException only when the button is clicked.
            0 -> {
                val fragment = host as PagerQuickFragment
                val shownDialog = dialog
                val parts = payload as ArrayList<*>
                shownDialog.dismiss()
                if (kotlin.jvm.internal.f.x() || kotlin.jvm.internal.f.B()) {
                    fragment.startActivity(
                        Intent(
                            fragment.context,
                            PlanReadActivity::class.java
                        ).putExtra("data", parts)
                    )
                } else {
                    // Unlike PlanDayClickListener's direct path, this one always starts at part 0.
                    val bundle = Bundle()
                    bundle.putInt("plan_part_index", 0)
                    bundle.putSerializable("plan_parts", parts)
                    fragment.navigateMainTab(1, bundle, 0, 0)
                }
            }

            else -> {
                val activity = host as QuizHomeActivity
                val shownDialog = dialog
                val item = payload as QuizItemBean
                shownDialog.dismiss()
                activity.openCountdown(item)
            }
        }
    }
}
