/*
 * Binds each finished reading plan to a timeline row on the completed plans screen: cover image,
 * plan name, its length in days, then colors for the current theme. The first row hides firstView.
 * After layout, secondView is stretched to the height of the row's text, so the connectors of
 * consecutive rows line up. The owning activity supplies the localized "days" word.
 */
package com.dradaza.bible.ui.plan;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.ReadItemBaseBinding;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.utils.Utils;

public final class CompletedPlanAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<PlanBean, BaseDataBindingHolder<ReadItemBaseBinding>> {
    /**
     * The owning screen, used here only to look up string resources.
     */
    public final PlanCompletedListActivity activity;

    public CompletedPlanAdapter(PlanCompletedListActivity activity) {
        super(R.layout.item_plan_list_for_compeleted_layout);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseDataBindingHolder<ReadItemBaseBinding> holder, PlanBean bean) {
        ReadItemBaseBinding binding = holder.getDataBinding();
        if (binding != null) {
            // The same gray drawable is shown while the image loads and when loading fails.
            com.bumptech.glide.Glide.with(getContext()).load(bean.getSmall_imges())
                    .placeholder(R.drawable.image_placehoder_gray).error(R.drawable.image_placehoder_gray)
                    .into(binding.roundImage);
            binding.firstText.setText(bean.getPlan_name());
            binding.secondText.setText(bean.getDays() + " " + activity.getString(R.string.days));
            // position stays -1 when getData() is empty or the bean is not found. indexOf matches by
            // equals, so an equal earlier bean yields that earlier index.
            int position = -1;
            if (!getData().isEmpty()) {
                position = getData().indexOf(bean);
            }
            // Only the row at index 0 hides firstView; every later row shows it.
            binding.firstView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            // post defers the resize until after layout. Read any earlier, getHeight would still
            // be 0 for a freshly bound row.
            binding.secondLayout.post(() -> {
                // The lower timeline segment spans the laid-out height of the row's text.
                binding.secondView.getLayoutParams().height = binding.secondLayout.getHeight();
                binding.secondView.requestLayout();
            });
            // Mode 1 takes the light palette; any other value takes the dark one, with a matching
            // card background.
            if (Utils.getCurrentMode() == 1) {
                binding.firstText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                binding.secondText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
                binding.firstLayout.setBackgroundResource(R.drawable.bg_white_r_8);
            } else {
                binding.firstText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                binding.secondText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
                binding.firstLayout.setBackgroundResource(R.drawable.bg_container_dark_r_8);
            }
        }
    }
}
