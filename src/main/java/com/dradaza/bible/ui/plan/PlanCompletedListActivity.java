/*
 * Lists the completed plans passed in through the plan_completed_list extra and opens a plan's
 * detail screen on tap. When that detail screen returns result -1 with data, this screen hands the
 * same intent to its own caller and closes, so the caller receives the detail screen's result
 * directly.
 */
package com.dradaza.bible.ui.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.RecyclerListBinding3;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.plan.PlanListViewModel;

import java.util.ArrayList;

public class PlanCompletedListActivity extends MVVMCommonActivity<RecyclerListBinding3, PlanListViewModel> {

    public CompletedPlanAdapter adapter;
    /**
     * The same list given to the adapter; item clicks index into it by position, so the two must
     * stay in step.
     */
    public ArrayList<PlanBean> completedPlans;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_plan_list_completed_layout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra must hold an ArrayList of PlanBean; plans are shown in the order they were
        // passed.
        completedPlans = (ArrayList<PlanBean>) getIntent().getSerializableExtra("plan_completed_list");

        ((com.dradaza.bible.ui.base.CommonActivity) this).binding.toolbar.container.setVisibility(View.INVISIBLE);
        setTitleText(getString(R.string.plan_completedplan));
        adapter = new CompletedPlanAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(completedPlans);
        // A plan opens its detail screen; an OK result from it is passed back (request 1299).
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, PlanDetailActivity.class);
            intent.putExtra(PlanDetailActivity.PLAN_ID_KEY, completedPlans.get(position).getPlanId());
            startActivityForResult(intent, 1299);
        });

        // Mode 1 uses white for the toolbar and a light grey page; any other mode uses the dark
        // colour for both.
        if (Utils.getCurrentMode() == 1) {
            ((com.dradaza.bible.ui.base.CommonActivity) this).binding.toolbar.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_f6f6f9));
        } else {
            ((com.dradaza.bible.ui.base.CommonActivity) this).binding.toolbar.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other request, a result other than -1, or a missing intent leaves this list open.
        if (1299 == requestCode && resultCode == -1 && intent != null) {
            // Forwarded unchanged, so whatever the detail screen put in the intent reaches this
            // screen's caller.
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final boolean isStatusBarAdjusted() {
        return true;
    }
}
