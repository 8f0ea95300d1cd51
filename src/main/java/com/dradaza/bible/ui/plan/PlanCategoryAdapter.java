/*
 * Shows each PlanGroupBean as a single category label in item_plan_category_layout, with a
 * background drawable chosen from the current display mode.
 */
package com.dradaza.bible.ui.plan;

import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.entity.plan.PlanGroupBean;
import com.dradaza.bible.utils.Utils;

public final class PlanCategoryAdapter extends BaseQuickAdapter<PlanGroupBean, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder holder, PlanGroupBean item) {
        TextView planCategory = (TextView) holder.getView(R.id.plan_category);
        planCategory.setText(item.getClassification_name());
        // Mode 1 uses bg_plan_category_item and any other mode uses the _night drawable. Both
        // branches set a background, so a reused label always gets one.
        if (Utils.getCurrentMode() == 1) {
            planCategory.setBackgroundResource(R.drawable.bg_plan_category_item);
        } else {
            planCategory.setBackgroundResource(R.drawable.bg_plan_category_item_night);
        }
    }

    public PlanCategoryAdapter() {
        super(R.layout.item_plan_category_layout);
    }
}
