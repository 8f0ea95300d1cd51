package com.dradaza.bible.ui.plan;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.exoplayer2.drm.y;
import com.dradaza.bible.databinding.ReadItemBaseBinding;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.utils.Utils;

/**
 * Binds the rows of completed plans. Strings come from the owning PlanCompletedListActivity.
 */
public final class CompletedPlanAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public final PlanCompletedListActivity activity;

    public CompletedPlanAdapter(PlanCompletedListActivity activity) {
        super(R.layout.item_plan_list_for_compeleted_layout);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        PlanBean bean = (PlanBean) item;
        ReadItemBaseBinding binding = (ReadItemBaseBinding) ((BaseDataBindingHolder) holder).getDataBinding();
        if (binding != null) {
            ((com.bumptech.glide.i) ((com.bumptech.glide.i) com.bumptech.glide.c.g(getContext()).f(bean.getSmall_imges())
                    .t(R.drawable.image_placehoder_gray)).h(R.drawable.image_placehoder_gray))
                    .K(binding.avatarImage);
            binding.subtitleText.setText(bean.getPlan_name());
            binding.titleText.setText(bean.getDays() + " " + activity.getString(R.string.days));
            // position stays -1 when getData() is empty or the bean is not found. indexOf matches by
            // equals, so an equal earlier bean yields that earlier index.
            int position = -1;
            if (!getData().isEmpty()) {
                position = getData().indexOf(bean);
            }
            // Only the first row hides its top line. INVISIBLE keeps its space, so rows stay
            // aligned.
            binding.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            // Posted so the work runs after rightLayout has been laid out.
            binding.rightLayout.post(new androidx.core.widget.d(binding, 19));
            // Mode 1 uses the regular colours and backgrounds, and other modes use the dark ones.
            if (Utils.getCurrentMode() == 1) {
                binding.subtitleText.setTextColor(y.f(R.color.color_high_emphasis));
                binding.titleText.setTextColor(y.f(R.color.color_medium_emphasis));
                binding.leftLayout.setBackgroundResource(R.drawable.bg_white_r_8);
            } else {
                binding.subtitleText.setTextColor(y.f(R.color.color_high_emphasis_dark));
                binding.titleText.setTextColor(y.f(R.color.color_medium_emphasis_dark));
                binding.leftLayout.setBackgroundResource(R.drawable.bg_container_dark_r_8);
            }
        }
    }
}
