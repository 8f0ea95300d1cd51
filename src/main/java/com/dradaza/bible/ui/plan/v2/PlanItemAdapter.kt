/*
 * Fills each horizontal plan card from a PlanBean through its data binding with the cover image,
 * plan name, day count and a description value. The title color follows the display mode. The
 * PlanExploreFragment is only used to read the localized "days" string.
 */
package com.dradaza.bible.ui.plan.v2

import android.widget.TextView
import com.bible.holybible.nkjv.dailyverse.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.databinding.ImageTextBaseBinding
import com.dradaza.bible.entity.plan.PlanBean
import com.dradaza.bible.utils.Utils

class PlanItemAdapter(private val planFragment: PlanExploreFragment) :
    BaseQuickAdapter<PlanBean, BaseDataBindingHolder<ImageTextBaseBinding>>(R.layout.item_plan_h_layout) {


    override fun convert(
        holder: BaseDataBindingHolder<ImageTextBaseBinding>,
        item: PlanBean
    ) {
        val itemDataBinding = holder.dataBinding
        // A holder without a binding is left untouched.
        if (itemDataBinding != null) {
            // The gray placeholder shows while the image loads and also stays in place if loading
            // fails.
            Glide.with(context)
                .load(item.small_imges)
                .placeholder(R.drawable.image_placehoder_gray)
                .error(R.drawable.image_placehoder_gray)
                .into(itemDataBinding.ivOne)
            itemDataBinding.tvPlanTitle1.text = item.plan_name
            // Produces text such as "7 days" from days and the string resource.
            itemDataBinding.tvPlanTitle2.text =
                item.days.toString() + " " + planFragment.getString(R.string.days)
            itemDataBinding.tvPlanDes.text =
                "" + (item.reading + item.finish)
            // Mode 1 uses the normal high-emphasis color and any other mode uses the dark one.
            // Setting it on every bind stops recycled cards from keeping the other mode's color.
            if (Utils.getCurrentMode() == 1) {
                itemDataBinding.tvPlanTitle1.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            } else {
                itemDataBinding.tvPlanTitle1.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            }
        }
    }
}
