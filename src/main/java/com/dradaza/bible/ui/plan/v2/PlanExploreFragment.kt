package com.dradaza.bible.ui.plan.v2

import android.os.Bundle
import android.view.View
import com.bible.holybible.nkjv.dailyverse.R
import com.facebook.login.s
import com.google.android.exoplayer2.drm.y
import com.dradaza.bible.EventTracker
import com.dradaza.bible.databinding.ShimmerListBinding
import com.dradaza.bible.ui.base.MVVMCommonFragment
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.plan.PlanListViewModel

/**
 * Shows the explore tab's plan groups. Its source tag is copied from the enclosing
 * PlanMainV2Fragment.
 */
class PlanExploreFragment : MVVMCommonFragment<ShimmerListBinding, PlanListViewModel>() {
    var fromSource = ""

    override val layoutId: Int // 指定特定的资源 ID
        get() = R.layout.fragment_plan_explore_layout

    override fun prepareViewModel() {
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this tab logs the event again.
        EventTracker.getInstance().sendSimpleEvent("NewPlan_Home_Explore")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast gives null when the parent is not a PlanMainV2Fragment. fromSource then falls
        // back to an empty string, as it also does when the parent's value is null.
        val parent = parentFragment as? PlanMainV2Fragment
        fromSource = parent?.fromSource ?: ""
        // Start in the loading state, with the shimmer visible and the content layout gone.
        binding.shimmerView.visibility = View.VISIBLE
        binding.layoutOne.visibility = View.GONE
        binding.shimmerView.c()
        viewModel.loadPlanGroups()
        viewModel.groupListLiveData.e(this, s(this, 14))
        // Mode 1 picks the light palette. Any other value uses the dark colors.
        if (Utils.getCurrentMode() == 1) {
            binding.root.setBackgroundColor(y.f(R.color.color_white))
            binding.emptyText.setTextColor(y.f(R.color.color_high_emphasis))
        } else {
            binding.root.setBackgroundColor(y.f(R.color.color_bg_dark))
            binding.emptyText.setTextColor(y.f(R.color.color_high_emphasis_dark))
        }
    }

    override val isFullScreenContent: Boolean
        get() = false

    override val hasTitleBar: Boolean
        get() = false

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
