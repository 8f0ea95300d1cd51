package com.dradaza.bible.ui.plan;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.entity.plan.PlanGroupBean;

/**
 * One row per plan group: its name and a horizontal list of its plans. A plan opens its detail
 * screen, whose result comes back to the fragment with request code 1297.
 */
public final class PlanGroupAdapter extends BaseQuickAdapter<PlanGroupBean, BaseViewHolder> {
    public final PlanListMainNewFragment fragment;

    public PlanGroupAdapter(PlanListMainNewFragment fragment) {
        super(R.layout.item_plan_category_content_layout);
        this.fragment = fragment;
    }

    @Override
    public final void convert(BaseViewHolder holder, PlanGroupBean item) {
        ((TextView) holder.getView(R.id.category_name)).setText(item.getClassification_name());
        RecyclerView planList = holder.getView(R.id.category_plan_list_view);
        planList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        PlanBeanAdapter plans = new PlanBeanAdapter(fragment);
        plans.setOnItemClickListener((adapter, view, position) -> {
            PlanBean bean = plans.getItem(position);
            Intent intent = new Intent(getContext(), PlanDetailActivity.class);
            intent.putExtra("planid", bean.getPlanId());
            fragment.startActivityForResult(intent, 1297);
        });
        planList.setAdapter(plans);
        // A recycled row still holds the decoration of its earlier adapter: it is replaced.
        if (planList.getItemDecorationCount() > 0) {
            planList.removeItemDecorationAt(0);
        }
        planList.addItemDecoration(new PlanLastItemDecoration(fragment, plans));
        plans.setList(item.getList());
    }
}
