/*
 * Binds each PlanBean into a plan card from item_plan_h_layout, showing a remotely loaded cover
 * image, the plan name, a day count and a description line. The owning PlanListMainNewFragment is
 * kept only to resolve the localized days string. The title color follows the app's current
 * display mode.
 */
package com.dradaza.bible.ui.plan;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.ImageTextBaseBinding;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.utils.Utils;

public final class PlanBeanAdapter extends BaseQuickAdapter<PlanBean, BaseDataBindingHolder<ImageTextBaseBinding>> {
    public final PlanListMainNewFragment fragment;

    public PlanBeanAdapter(PlanListMainNewFragment planListMainNewFragment) {
        super(R.layout.item_plan_h_layout);
        this.fragment = planListMainNewFragment;
    }

    @Override
    public final void convert(BaseDataBindingHolder<ImageTextBaseBinding> viewHolder, PlanBean item) {
        ImageTextBaseBinding binding = viewHolder.getDataBinding();
        if (binding != null) {
            // The same gray drawable is the placeholder while loading and the error image, so a
            // failed or missing image URL still leaves the slot filled.
            Glide.with(getContext()).load(item.getSmall_imges()).placeholder(R.drawable.image_placehoder_gray).error(R.drawable.image_placehoder_gray).into(binding.ivOne);
            binding.tvPlanTitle1.setText(item.getPlan_name());
            // For a plan of 21 days this becomes "21 " followed by the days string resource.
            binding.tvPlanTitle2.setText(item.getDays() + " " + this.fragment.getString(R.string.days));
            binding.tvPlanDes.setText(item.getFinish() + item.getReading() + "");
            // Mode 1 picks color_high_emphasis and every other mode picks the _dark variant. Both
            // branches set a color, so a recycled card never keeps the previous item's color.
            if (Utils.getCurrentMode() == 1) {
                binding.tvPlanTitle1.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            } else {
                binding.tvPlanTitle1.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            }
        }
    }
}
