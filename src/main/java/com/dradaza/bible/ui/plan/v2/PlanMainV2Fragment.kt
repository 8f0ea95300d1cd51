/*
 * Hosts the plan screen's two tabs in a ViewPager2: page 0 holds the user's plans and page 1 the
 * explore list, with each tab title chosen by position. Arguments may carry a source tag under
 * "extra_from" and the tab to open under "TAB_INDEX". The explore child reads fromSource back from
 * this parent. The TabLayoutMediator is created in onViewCreated, detached on pause and reattached
 * on resume, so onViewCreated must run before either callback touches the lateinit field.
 */
package com.dradaza.bible.ui.plan.v2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bible.holybible.nkjv.dailyverse.R
import com.google.android.material.tabs.TabLayoutMediator
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.databinding.TabPagerBinding2
import com.dradaza.bible.ui.base.MVVMCommonFragment
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.plan.PlanListViewModel

class PlanMainV2Fragment : MVVMCommonFragment<TabPagerBinding2, PlanListViewModel>() {
    var initialTabIndex = 0

    override fun prepareViewModel() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_plan_main_v2_layout

    override fun isFullScreenContent(): Boolean = true

    override fun hasTitleBar(): Boolean = false

    var fromSource: String? = null
    lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onPause() {
        super.onPause()
        // 解除 TabLayout 与 ViewPager2 的关联
        if (tabLayoutMediator.isAttached) {
            tabLayoutMediator.detach()
        }
    }

    override fun onResume() {
        super.onResume()
        // Relinks after a pause, because onPause detaches the mediator.
        if (!tabLayoutMediator.isAttached) {
            tabLayoutMediator.attach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialTabIndex = 0
        arguments?.let {
            fromSource = it.getString("extra_from")
            // getInt returns 0 when the key is absent, so the first tab is the default.
            initialTabIndex = it.getInt("TAB_INDEX")
        }
        binding.viewPager.adapter = PlanPagerAdapter(this)
        // With saving off, the pager keeps no page or child state across recreation, so the
        // argument index alone picks the page.
        binding.viewPager.setSaveEnabled(false)
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.more_my_plan else R.string.plan_find_new)
        }
        tabLayoutMediator.attach()
        if (Utils.getCurrentMode() == 1) {
            binding.containerLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tabLayout.setTabTextColors(ColorAndMarketUtils.getColor(
                R.color.color_medium_emphasis
            ), ColorAndMarketUtils.getColor(R.color.color_active))
            binding.spacerView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
        } else {
            binding.containerLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tabLayout.setTabTextColors(ColorAndMarketUtils.getColor(
                R.color.color_medium_emphasis_dark
            ), ColorAndMarketUtils.getColor(R.color.color_active))
            binding.spacerView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
        }
        // Posted so the jump runs after the pager is attached and laid out; false skips the scroll
        // animation.
        view.post { binding.viewPager.setCurrentItem(initialTabIndex, false) }
    }

    inner class PlanPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
        override fun getItemCount(): Int {
            return 2
        }

        /**
         * A new fragment is built per call, and the FragmentStateAdapter keeps and reuses it.
         */
        override fun createFragment(position: Int) = if (position == 0)
            PlanMyFragment()
        else PlanExploreFragment()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
