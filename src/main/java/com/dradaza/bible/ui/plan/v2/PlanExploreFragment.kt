/*
 * Shows the explore tab of plans. A shimmer placeholder runs while the view model loads plan
 * groups. The observer on the group list then swaps the shimmer for a horizontal strip of group
 * chips and, under it, one inflated row per group holding a horizontal list of that group's plans.
 * Tapping a chip or a row's see-all button opens that group's plan list with the group in the
 * "plan_group" extra, and tapping a plan opens its detail page by plan id. The source tag comes
 * from the parent when it is a PlanMainV2Fragment, and mode 1 picks the non-dark colors.
 */
package com.dradaza.bible.ui.plan.v2

import android.os.Bundle
import android.view.View
import com.bible.holybible.nkjv.dailyverse.R
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradaza.bible.ui.plan.PlanDetailActivity
import com.dradaza.bible.ui.plan.PlanListWithClassificationActivity
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.EventTracker
import com.dradaza.bible.databinding.ShimmerListBinding
import com.dradaza.bible.ui.base.MVVMCommonFragment
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.plan.PlanListViewModel

class PlanExploreFragment : MVVMCommonFragment<ShimmerListBinding, PlanListViewModel>() {
    var fromSource = ""

    override fun getLayoutId(): Int = R.layout.fragment_plan_explore_layout // 指定特定的资源 ID

    override fun prepareViewModel() {
    }

    override fun onResume() {
        super.onResume()
        EventTracker.getInstance().sendSimpleEvent("NewPlan_Home_Explore")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = parentFragment as? PlanMainV2Fragment
        fromSource = parent?.fromSource ?: ""
        binding.shimmerView.visibility = View.VISIBLE
        binding.layoutOne.visibility = View.GONE
        binding.shimmerView.startShimmer()
        // The load starts before the observer is attached, and LiveData delivers its latest value
        // to an observer that registers later, so a quick result is not lost.
        viewModel.loadPlanGroups()
        viewModel.groupListLiveData.observe(viewLifecycleOwner) { groups ->
            if (context == null) return@observe
            // Loaded: the shimmer stops and the groups show, as chips and as one row of plans each.
            binding.shimmerView.stopShimmer()
            binding.shimmerView.visibility = View.GONE
            binding.layoutOne.visibility = View.VISIBLE
            // A null or empty list leaves the empty text showing above an empty chip strip and no
            // rows.
            binding.emptyText.visibility = if (groups.isNullOrEmpty()) View.VISIBLE else View.GONE
            // A new chip adapter is built on every emission and replaces the previous one.
            val categoryAdapter = PlanCategoryAdapter()
            binding.recyclerList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerList.adapter = categoryAdapter
            // The chips get their spacing once; a later list keeps the same decoration.
            if (binding.recyclerList.itemDecorationCount == 0) binding.recyclerList.addItemDecoration(ExploreItemDecoration(this))
            categoryAdapter.setOnItemClickListener { _, _, position -> openGroup(categoryAdapter.getItem(position)) }
            categoryAdapter.setList(groups)
            // Old rows are cleared first, so a repeated emission rebuilds the rows instead of
            // appending duplicates.
            binding.layoutTwo.removeAllViews()
            for (group in groups ?: emptyList()) {
                val row = LayoutInflater.from(context).inflate(R.layout.item_plan_category_content_layout, binding.layoutTwo, false)
                row.findViewById<TextView>(R.id.category_name)!!.text = group.classification_name
                row.findViewById<View>(R.id.see_all_btn)!!.setOnClickListener { openGroup(group) }
                val plans = PlanItemAdapter(this)
                plans.setOnItemClickListener { _, _, position ->
                    startActivity(Intent(context, PlanDetailActivity::class.java)
                        .putExtra(PlanDetailActivity.PLAN_ID_KEY, plans.getItem(position).planId))
                }
                val list = row.findViewById<RecyclerView>(R.id.category_plan_list_view)!!
                list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Each row is freshly inflated, so adding the decoration here never stacks onto a
                // list that already has one.
                list.addItemDecoration(PlanItemDecoration(this, plans))
                list.adapter = plans
                plans.setList(group.list)
                binding.layoutTwo.addView(row)
            }
        }
        if (Utils.getCurrentMode() == 1) {
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.emptyText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        } else {
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.emptyText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
        }
    }

    override fun isFullScreenContent(): Boolean = false

    override fun hasTitleBar(): Boolean = false

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * The whole group bean goes into the extra, so putExtra only accepts it because the bean type
     * is Parcelable or Serializable.
     */
    private fun openGroup(group: com.dradaza.bible.entity.plan.PlanGroupBean) {
        startActivity(Intent(context, PlanListWithClassificationActivity::class.java).putExtra("plan_group", group))
    }
}
