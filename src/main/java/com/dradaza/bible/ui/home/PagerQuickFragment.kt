/*
 * Shows the home page's quick-entry card: crossword, quiz and reading-plan shortcuts plus a grid
 * of topics. onViewCreated gets the activity's HomeViewModel, colors the views for the current
 * mode, sets up the TopicAdapter once, shows any topics already loaded, then observes
 * topicsLiveData so updates flow through showTopics. Clicks either subscribe to the crossword
 * data, open the quiz home or open the plan tab.
 */
package com.dradaza.bible.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dradaza.bible.utils.LanguageUtils
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.dao.plan.PlanDbManager
import com.dradaza.bible.databinding.SettingsBinding
import com.dradaza.bible.entity.TopicBean
import com.dradaza.bible.ui.adapter.TopicAdapter
import com.dradaza.bible.ui.base.BaseFragment
import com.dradaza.bible.ui.quiz2.QuizHomeActivity
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel
import com.dradaza.bible.viewmodel.home.HomeViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import java.util.ArrayList
import kotlin.jvm.internal.f

class PagerQuickFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: SettingsBinding
    lateinit var adapter: TopicAdapter
    lateinit var homeViewModel: HomeViewModel

    /**
     * The value arrives untyped and is cast unchecked to a TopicBean list before being passed to
     * showTopics.
     */
    val topicObserver = object : Observer<Any?> {
        override fun onChanged(o1: Any?) {
            val list = o1 as ArrayList<TopicBean>?
            showTopics(list)
        }
    }

    companion object {
        const val REQUEST_CODE_PLACEHOLDER = 0
    }

    override fun createContentView(inflater: LayoutInflater): View {
        binding = DataBindingUtil.inflate<SettingsBinding>(inflater, R.layout.fragment_pager_quick, null, false, null)
        return binding.root
    }

    /**
     * Null or empty data is ignored, so the current topics and buttonLayout's visibility stay as
     * they were. Otherwise the adapter's items are fully replaced and the button row is shown.
     */
    fun showTopics(data: ArrayList<TopicBean>?) {
        if (data == null || data.size == 0) {
            return
        }
        adapter.clear()
        adapter.addAll(data as List<TopicBean>)
        binding.buttonLayout.visibility = View.VISIBLE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_crossword_enter -> {
                // The crossword entry does not navigate directly; it subscribes to the shared
                // CrossWordViewModel's crossWordBean with CrossWordQuickObserver.
                ViewModelProviderHelper.getActivityViewModelProvider(requireActivity())
                    .get(CrossWordViewModel::class.java).crossWordBean.subscribe(CrossWordQuickObserver(this@PagerQuickFragment))
            }
            R.id.ll_quiz_enter -> {
                QuizHomeActivity.openQuizHome(requireActivity(), homeViewModel.quizVersion)
            }
            R.id.ll_select_plan -> {
                // The plan tab opens with a bottom-to-up entry animation and a no-op exit
                // animation.
                navigateMainTab(6, null as Bundle?, R.anim.bottom_to_up_alpha_anim, R.anim.fragment_none_anim)
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProviderHelper.getActivityViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        binding.emptyLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)

        // The "Bible Trivia" label replaces the layout text only when f.l() is true and the
        // language is English.
        if (f.l() && LanguageUtils.isEnglish()) {
            binding.countText.text = "Bible Trivia"
        }

        // Mode 1 uses the light text colors and item backgrounds; any other mode uses the dark or
        // night versions.
        if (Utils.getCurrentMode() == 1) {
            binding.actionText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.timeText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.dateText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.emptyLayout.setBackgroundResource(R.drawable.bg_white_r_8)
            binding.footerLayout.setBackgroundResource(R.drawable.img_quiz_item_bg_new)
            binding.headerLayout.setBackgroundResource(R.drawable.img_crossword_item_bg_new)
            binding.countText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.statusText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        } else {
            binding.actionText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.timeText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.dateText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.emptyLayout.setBackgroundResource(R.drawable.bg_container_dark_r_8)
            binding.footerLayout.setBackgroundResource(R.drawable.img_quiz_item_bg_new_night)
            binding.headerLayout.setBackgroundResource(R.drawable.img_crossword_item_bg_new_night)
            binding.countText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.statusText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
        }

        // Guarded by isInitialized, so the adapter, layout manager, item decoration and click
        // listener are set only on the first view creation for this fragment instance.
        if (!this::adapter.isInitialized) {
            adapter = TopicAdapter(baseActivity)
            // Two spans with orientation 0 (StaggeredGridLayoutManager.HORIZONTAL) give two rows
            // that scroll sideways.
            val layoutManager = StaggeredGridLayoutManager(2, 0)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.addItemDecoration(ItemOffsetDecoration(this@PagerQuickFragment))
            adapter.setOnItemClickListener(TopicItemClickListener(this@PagerQuickFragment))
        }

        // With an empty adapter, the button row stays hidden until showTopics receives data; it is
        // filled at once from any value already in the LiveData.
        if (adapter.itemCount == 0) {
            binding.buttonLayout.visibility = View.GONE
            showTopics(homeViewModel.topicsLiveData.value)
        }

        // Observed with the fragment as owner, and LiveData redelivers its current value when the
        // observer becomes active; PlanDaysObserver then receives today's plan part.
        homeViewModel.topicsLiveData.observe(this, topicObserver)
        PlanDbManager.getInstance().todayPartForDay.subscribe(PlanDaysObserver(this@PagerQuickFragment))
    }
}
