/*
 * Shows the home reading-plan card and opens a plan's current day from it. Each onResume hides the
 * card, queries today's plan parts from PlanDbManager and hands the result to PlanDaysObserver.
 * setupPlanList fills a given RecyclerView with themed plan rows and a single divider decoration.
 * Tapping a row opens the plan detail for result 17. onActivityResult then works out which part to
 * start from and switches the main screen to tab 1 with the parts.
 */
package com.dradaza.bible.ui.home.v4;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.databinding.ImageTextItemBinding;
import com.dradaza.bible.databinding.LinearTextBinding;
import com.dradaza.bible.debugtool.ViewClickListener;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.home.HomeViewModel;
import com.dradaza.bible.views.recyclerview.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomePlanPartFragment extends BaseFragment {
    public final static int defaultIndex = 0;
    public LinearTextBinding binding;
    public HomeViewModel viewModel;

    @Override
    public final View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_plan_part_layout, null, false, null);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        return binding.getRoot();
    }

    /**
     * Builds a new adapter on every call and attaches it to rv. The list is set only after the
     * adapter and divider are in place, and the click listener reads rows through planAdapter by
     * position.
     */
    public final void setupPlanList(RecyclerView rv, List<PlanBean> planList) {
        BaseQuickAdapter<PlanBean, BaseDataBindingHolder> planAdapter = new BaseQuickAdapter<PlanBean, BaseDataBindingHolder>(R.layout.item_plan_list_for_classification_layout) {

            @Override
            public final void convert(BaseDataBindingHolder baseViewHolder, PlanBean planBean) {
                BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
                ImageTextItemBinding binding = (ImageTextItemBinding) dataBindingHolder.getDataBinding();
                // A holder with no data binding is left unbound rather than failing on the casts
                // below.
                if (binding == null)
                    return;
                // The same gray image shows while loading and when the image fails.
                Glide.with(getContext()).load(planBean.getSmall_imges()).placeholder(R.drawable.image_placehoder_gray).error(R.drawable.image_placehoder_gray).into(binding.img_avatar);
                binding.nameText.setText(planBean.getPlan_name());
                // For example, a 30-day plan reads "30 " followed by the localized days string.
                binding.titleText.setText(planBean.getDays() + " " + getString(R.string.days));
                // Java evaluates this left to right, so if both getters return numbers they are
                // added first and only the sum becomes text, e.g. 3 and 4 show "7".
                binding.tag_view.setText(planBean.getFinish() + planBean.getReading() + "");
                // Mode 1 takes the plain color resources and the black user icon; other modes take
                // the _dark resources and the white icon.
                if (Utils.getCurrentMode() == 1) {
                    binding.nameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                    binding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
                    binding.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
                    binding.tag_view.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
                    binding.tag_view.setLeftImage(R.drawable.ic_plan_user_black);
                } else {
                    binding.nameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                    binding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
                    binding.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
                    binding.tag_view.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
                    binding.tag_view.setLeftImage(R.drawable.ic_plan_user_white);
                }
            }
        };
        rv.setAdapter(planAdapter);
        // Only the decoration at index 0 is removed, so calling this again on a list holding one
        // divider swaps it instead of stacking another.
        if (rv.getItemDecorationCount() > 0) {
            rv.removeItemDecorationAt(0);
        }
        int dividerColor;
        if (Utils.getCurrentMode() == 1) {
            dividerColor = ColorAndMarketUtils.getColor(R.color.color_ededed);
        } else {
            dividerColor = ColorAndMarketUtils.getColor(R.color.color_trans_white_8);
        }
        rv.addItemDecoration(new DividerDecoration(baseActivity, dividerColor, 1));
        planAdapter.setList(planList);
        // A plan opens its detail; request 17 brings the day's parts back to onActivityResult.
        planAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(baseActivity, com.dradaza.bible.ui.plan.PlanDetailActivity.class);
            intent.putExtra(com.dradaza.bible.ui.plan.PlanDetailActivity.PLAN_ID_KEY, planAdapter.getItem(position).getPlanId());
            startActivityForResult(intent, 17);
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            ArrayList<PartForDayPlan> planParts = (ArrayList<PartForDayPlan>) data.getSerializableExtra("plan_parts");
            if (planParts == null || planParts.size() == 0)
                return;
            // Counts the leading parts with status 1 and stops at the first other one. For
            // example, statuses 1, 1, 0, 1 give index 2, the first unfinished part.
            int finishedLength = 0;
            for (PartForDayPlan item : planParts) {
                if (item.getStatus() == 1) {
                    finishedLength += 1;
                } else {
                    break;
                }
            }
            // When every part is finished, e.g. 1, 1, 1 giving 3 for a size of 3, the index wraps
            // to 0 so it stays inside the list.
            if (finishedLength >= planParts.size()) {
                finishedLength = 0;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("plan_part_index", finishedLength);
            bundle.putSerializable("plan_parts", planParts);
            navigateMainTab(1, bundle, 0, 0);
        }
    }

    @Override
    public final void onResume() {
        // The card is hidden on each resume until today's parts are handled by PlanDaysObserver.
        // The title color is reapplied here so a mode change since the last resume shows.
        super.onResume();
        binding.getRoot().setVisibility(View.GONE);
        PlanDbManager.getInstance().getTodayPartForDay().subscribe(new PlanDaysObserver(this));
        if (Utils.getCurrentMode() == 1) {
            binding.textOne.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            binding.textOne.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.textTwo.setOnClickListener(new ViewClickListener(this, 12));
    }
}
