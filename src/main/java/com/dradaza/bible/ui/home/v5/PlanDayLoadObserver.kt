/*
 * Opens reading for the first plan day that is not finished once the list of days has loaded. It
 * either starts PlanReadActivity directly or goes through the fragment's main-tab navigation with
 * the parts and a starting part index. When every day is finished, it navigates to tab 6 instead.
 * The view is made clickable again only after one of these paths runs.
 */
package com.dradaza.bible.ui.home.v5

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dradaza.bible.entity.plan.PlanDayBean
import com.dradaza.bible.ui.plan.v2.PlanReadActivity
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import java.io.Serializable
import kotlin.jvm.internal.f

class PlanDayLoadObserver(val fragment: HomeFragmentV5, val view: View) :
    SimpleSingleObserver<Any>() {

    override fun onSuccess(beans: Any) {
        beans as List<PlanDayBean>
        // Returning here skips both navigation and the isClickable reset, so the view stays
        // unclickable while the fragment is detached or its state is saved.
        if (fragment.activity == null || fragment.isStateSaved) return
        var bean: PlanDayBean? = null
        // The first day whose isFinished is false wins, and later days are never examined.
        for (tmpBean in beans) {
            if (!tmpBean.isFinished) {
                bean = tmpBean
                break
            }
        }
        if (bean != null) {
            val bunBun = Bundle()
            // Number of leading parts that are already read
            var count = 0
            for (part in bean.parts) {
                // Only the unbroken run of status 1 parts from the start is counted, so [1, 0, 1]
                // gives 1, not 2.
                if (part.status == 1) {
                    ++count
                } else break
            }
            // When either check on f passes, the whole part list goes straight to PlanReadActivity
            // and the computed index is not used.
            if (f.x() || f.B()) {
                fragment.startActivity(
                    Intent(fragment.context, PlanReadActivity::class.java)
                        .putExtra("data", bean.parts as Serializable)
                )
            } else {
                // For statuses [1, 1, 0] the count is 2, so reading resumes at the third part.
                // With all three read, the count of 3 is not below the size, so reading restarts
                // at 0.
                bunBun.putInt("plan_part_index", if (count >= bean.parts.size) 0 else count)
                bunBun.putSerializable("plan_parts", bean.parts as Serializable)
                fragment.navigateMainTab(1, bunBun, 0, 0)
            }
        } else {
            fragment.navigateMainTab(6, null, 0, 0)
        }
        view.isClickable = true
    }
}
