/*
 * Shows the plan discovery tab: plan groups loaded by PlanListViewModel, plus an entry to the
 * user's own plans that appears only when the user has some. A shimmer placeholder covers the list
 * until groupListLiveData first delivers, and each delivery rebuilds the group adapter and its
 * spacing. onResume reloads the joined plans from PlanDbManager, and planObserver turns that list
 * into either an empty message or the action layout. Tapping a group opens
 * PlanListWithClassificationActivity for request 1297. A plan picked there comes back as a result,
 * and its parts are passed on through navigateMainTab.
 */
package com.dradaza.bible.ui.plan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.debugtool.ViewClickListener;
import com.dradaza.bible.databinding.ShimmerListBinding2;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.entity.plan.PlanGroupBean;
import com.dradaza.bible.ui.base.MVVMCommonFragment;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.plan.PlanItemObserver;
import com.dradaza.bible.viewmodel.plan.PlanListViewModel;

import java.util.ArrayList;
import java.util.List;

public class PlanListMainNewFragment extends MVVMCommonFragment<ShimmerListBinding2, PlanListViewModel> {
    /**
     * Caller tag read from the "extra_from" argument; stays null when there are no arguments.
     */
    public String from;
    /**
     * Latest copy of the user's joined plans, replaced on each planObserver update.
     */
    public ArrayList<PlanBean> planList = new ArrayList<>();
    /**
     * Part index used when the result's "planid" is past the end of the parts list.
     */
    public static final int DEFAULT_VALUE = 0;
    public ArrayList<PlanBean> completedPlans = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_plan_main_new_layout;
    }

    @Override
    public final void prepareViewModel() {

    }

    @Override
    public final boolean isFullScreenContent() {
        return false;
    }

    @Override
    public final boolean hasTitleBar() {
        return false;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            from = getArguments().getString("extra_from");
        }
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.GONE);
        binding.shimmerLayout.startShimmer();
        // The my-plans layout opens the list of the joined plans (request 1297).
        binding.actionLayout.setOnClickListener(new ViewClickListener(this, 15));
        PlanListViewModel viewModel = getViewModel();
        viewModel.loadPlanGroups();
        // Observed with the fragment as owner, so updates stop once the fragment is destroyed.
        viewModel.groupListLiveData.observe(this, bean -> {
            // A result that arrives after the fragment has left its host is dropped.
            if (getContext() == null) {
                return;
            }
            binding.shimmerLayout.stopShimmer();
            binding.headerLayout.setVisibility(View.VISIBLE);
            if (bean != null) {
                ArrayList<PlanGroupBean> planList = bean;
                if (planList != null) {
                    // A new adapter is built for each delivery, so rows are never added on top of
                    // an old list.
                    PlanGroupAdapter adapter = new PlanGroupAdapter(this);
                    adapter.setOnItemClickListener((adapter1, view1, position) -> {
                        PlanGroupBean planGroupBean = (PlanGroupBean) adapter.getItem(position);
                        Intent intent = new Intent(baseActivity, PlanListWithClassificationActivity.class);
                        intent.putExtra("plan_group", planGroupBean);
                        startActivityForResult(intent, 1297);
                        EventTracker.getInstance().sendSimpleEvent("plan_findPlan_moretotal_click");
                    });
                    binding.recyclerView.setAdapter(adapter);
                    // Any earlier decoration at index 0 is removed first; otherwise the spacing
                    // would add up on every delivery.
                    if (binding.recyclerView.getItemDecorationCount() > 0) {
                        binding.recyclerView.removeItemDecorationAt(0);
                    }
                    binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Every group gets 24dp below it, and all but the first also get 14dp
                            // above, so adjacent groups sit 38dp apart.
                            int itemPosition = parent.getChildAdapterPosition(view);
                            outRect.bottom = com.blankj.utilcode.util.SizeUtils.dp2px(24.0F);
                            if (itemPosition != 0) {
                                outRect.top = com.blankj.utilcode.util.SizeUtils.dp2px(14.0F);
                            }
                        }
                    });
                    adapter.addData(bean);
                }
            }
        });
        EventTracker.getInstance().sendSimpleEvent("plan_findPlan");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the group request that carries data is handled.
        if (1297 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            // PlanListWithClassificationActivity forwards this data unchanged from the detail
            // screen it opened; an absent or empty list ends handling.
            ArrayList<Object> itemList = (ArrayList<Object>) data.getSerializableExtra("plan_parts");
            if (itemList == null || itemList.size() == 0) {
                return;
            }
            int partId = data.getIntExtra("planid", DEFAULT_VALUE);
            Bundle bundle = new Bundle();
            // An index at or past the end falls back to 0: with three parts, planid 5 becomes 0.
            if (partId >= itemList.size()) {
                partId = DEFAULT_VALUE;
            }
            bundle.putInt("plan_part_index", partId);
            bundle.putSerializable("plan_parts", itemList);
            navigateMainTab(1, bundle, 0, 0);
        }
    }

    /**
     * Rebuilds planList from each emission, then shows either the empty message or the my-plans
     * entry.
     */
    public final Observer<List<PlanBean>> planObserver = items -> {
        // Copying first keeps the data even if items is planList itself, which clear() would
        // otherwise empty.
        List<PlanBean> oldPlans = new ArrayList<>(items);
        planList.clear();
        planList.addAll(oldPlans);
        binding.progressBar.setVisibility(View.GONE);
        if (planList == null || planList.size() == 0) {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.actionLayout.setVisibility(View.GONE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
            binding.actionLayout.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public final void onResume() {
        super.onResume();
        // The progress bar shows, and both outcomes stay hidden, until planObserver answers.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        binding.actionLayout.setVisibility(View.GONE);
        PlanListViewModel viewModel = getViewModel();
        // The query's result is handed to PlanItemObserver together with the view model.
        PlanDbManager.getInstance().getMePlan().subscribe(new PlanItemObserver(viewModel));
        // Removing before observing again keeps a single registration of planObserver across
        // repeated resumes.
        if (viewModel.planListLiveData.hasObservers()) {
            viewModel.planListLiveData.removeObserver(planObserver);
        }
        viewModel.planListLiveData.observe(this, planObserver);
        // Mode 1 takes the light palette; any other value takes the dark one.
        if (Utils.getCurrentMode() == 1) {
            binding.overlayLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.dividerView.setBackgroundResource(R.drawable.bg_dialog_bottom_white);
            binding.retryLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.footerLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
        } else {
            binding.overlayLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.dividerView.setBackgroundResource(R.drawable.bg_dialog_bottom_night);
            binding.retryLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.footerLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark));
        }
    }
}
