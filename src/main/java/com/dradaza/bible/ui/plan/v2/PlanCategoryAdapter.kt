/*
 * Binds each plan category row by showing its classification_name and picking the row background
 * from the current display mode.
 */
package com.dradaza.bible.ui.plan.v2

import android.widget.TextView
import com.bible.holybible.nkjv.dailyverse.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dradaza.bible.entity.plan.PlanGroupBean
import com.dradaza.bible.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter

class PlanCategoryAdapter :
    BaseQuickAdapter<PlanGroupBean, BaseViewHolder>(R.layout.item_plan_category_layout) {

    override fun convert(holder: BaseViewHolder, item: PlanGroupBean) {
        val categoryName = holder.getView<TextView>(R.id.plan_category)
        categoryName.text = item.classification_name
        // Mode 1 gets bg_plan_category_item and any other mode value gets the night drawable.
        // Setting it on every bind keeps a recycled row from keeping the wrong background.
        if (Utils.getCurrentMode() == 1) {
            categoryName.setBackgroundResource(R.drawable.bg_plan_category_item)
        } else {
            categoryName.setBackgroundResource(R.drawable.bg_plan_category_item_night)
        }
    }
}
