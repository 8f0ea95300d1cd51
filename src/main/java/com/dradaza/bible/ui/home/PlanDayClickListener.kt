/*
 * Opens a reading plan day when its view is clicked. Days in the old format first ask for
 * confirmation, and ConfirmDialogClickListener in mode 0 does the opening. Other days open
 * directly, starting at the first part that does not have status 1.
 */
package com.dradaza.bible.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.entity.plan.PlanDayBean
import com.dradaza.bible.ui.crossword.DismissDialogListener
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.plan.v2.PlanReadActivity

class PlanDayClickListener(private val fragment: PagerQuickFragment, private val day: PlanDayBean) : View.OnClickListener {
    override fun onClick(v: View) {
        // Returns early so that the dialog path never reaches the direct navigation below.
        if (day.isOldVersion()) {
            val hostFragment: Fragment = fragment
            val string = hostFragment.getString(R.string.plan_reading_old)
            val list = day.parts
            val dialog = CommonTitleMessageDialog()
            dialog.title = string
            val rightListener = ConfirmDialogClickListener(hostFragment, dialog, list, 0)
            dialog.positiveTextRes = R.string.ok_text
            dialog.rightClickListener = rightListener
            val leftListener = DismissDialogListener(dialog, 1)
            dialog.titleRes = R.string.no_text
            dialog.leftClickListener = leftListener
            dialog.showDialog(hostFragment.childFragmentManager)
            return
        }
        // Counts the leading parts with status 1 and stops at the first other status. For example,
        // statuses 1,1,0,1 give 2.
        var index = 0
        for (f in day.parts) {
            if (f.status == 1) {
                index++
            } else {
                break
            }
        }
        // The activity path receives only the parts, not the computed start index.
        if (kotlin.jvm.internal.f.x() || kotlin.jvm.internal.f.B()) {
            fragment.startActivity(
                Intent(fragment.context, PlanReadActivity::class.java).putExtra(
                    "data",
                    day.parts
                )
            )
        } else {
            val bundle = Bundle()
            // When every part has status 1, or the list is empty, index equals the size and
            // reading restarts at part 0. For example, 1,1 gives 2, which becomes 0.
            bundle.putInt("plan_part_index", if (index >= day.parts.size) 0 else index)
            bundle.putSerializable("plan_parts", day.parts)
            fragment.navigateMainTab(1, bundle, 0, 0)
        }
    }
}
