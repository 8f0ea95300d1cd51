/*
 * Shows the home quick-entry card: a crossword tile, a quiz tile and a horizontally scrolling
 * two-row grid of topics. onViewCreated takes HomeViewModel from the activity's provider, themes
 * the tiles, builds the topic list once, shows any topics already loaded and then observes
 * topicsLiveData. Clicks go through onClick, which reads the crossword from CrossWordViewModel or
 * opens the quiz with the view model's quiz version. viewModel is assigned before the listeners,
 * so onClick can rely on it.
 */
package com.dradaza.bible.ui.home.v4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.HomeQuickPartBinding;
import com.dradaza.bible.entity.TopicBean;
import com.dradaza.bible.ui.adapter.TopicAdapter;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.ui.quiz2.QuizHomeActivity;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel;
import com.dradaza.bible.viewmodel.home.HomeViewModel;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;

import java.util.ArrayList;

public class HomeQuickPartFragment extends BaseFragment implements View.OnClickListener {
    public final static int defaultValue = 0;
    public HomeQuickPartBinding binding;
    public HomeViewModel viewModel;
    /**
     * Casts each emitted value to a topic list for showTopics, which ignores null or empty lists.
     */
    public Observer topicObserver = new Observer() {
        @Override
        public final void onChanged(Object o) {
            ArrayList<TopicBean> topicBeans = (ArrayList<TopicBean>) o;
            showTopics(topicBeans);
        }
    };
    public TopicAdapter adapter;

    @Override
    public final View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_quick_part_layout, null, false, null);
        return binding.getRoot();
    }

    /**
     * Swaps the whole topic list and reveals the topic block. A null or empty list returns early
     * and leaves both the list and the block's visibility unchanged. It needs adapter, so it can
     * only run after onViewCreated has built it.
     */
    public final void showTopics(ArrayList<TopicBean> topics) {
        if (topics == null || topics.size() == 0)
            return;
        adapter.clear();
        adapter.addAll(topics);
        binding.llTopicLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View v) {
        // Clicks on views other than the two tiles fall to default and do nothing.
        switch (v.getId()) {
            case R.id.ll_crossword_enter:
                // The crossword view model is taken from the activity's provider, and its result
                // goes to QuickPartCrossWordObserver.
                ViewModelProviderHelper.getActivityViewModelProvider(getActivity()).get(CrossWordViewModel.class).getCrossWordBean().subscribe(new QuickPartCrossWordObserver(this)); break;
            case R.id.ll_quiz_enter:
                QuizHomeActivity.openQuizHome(getActivity(), viewModel.getQuizVersion()); break;
            default:
                break;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken through ViewModelProviderHelper with the activity, and assigned before the click
        // listeners that read it.
        viewModel = ViewModelProviderHelper.getActivityViewModelProvider(getActivity()).get(HomeViewModel.class);
        binding.llCrosswordEnter.setOnClickListener(this);
        binding.llQuizEnter.setOnClickListener(this);
        // Mode 1 uses the plain colors and backgrounds; other modes use the _dark colors and
        // _night backgrounds.
        if (Utils.getCurrentMode() == 1) {
            binding.tvGamesTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.tvWordsTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.llQuizEnter.setBackgroundResource(R.drawable.img_quiz_item_bg_new);
            binding.llCrosswordEnter.setBackgroundResource(R.drawable.img_crossword_item_bg_new);
            binding.tvQuizEnter.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.tvQuizEnterHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.tvCrosswordEnter.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.tvCrosswordEnterHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            binding.tvGamesTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.tvWordsTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.llQuizEnter.setBackgroundResource(R.drawable.img_quiz_item_bg_new_night);
            binding.llCrosswordEnter.setBackgroundResource(R.drawable.img_crossword_item_bg_new_night);
            binding.tvQuizEnter.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.tvQuizEnterHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.tvCrosswordEnter.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.tvCrosswordEnterHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
        if (adapter == null) {
            adapter = new TopicAdapter(baseActivity);
            // With horizontal orientation the span count is the number of rows, so topics fill two
            // rows and scroll sideways.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
            binding.rvWords.setAdapter(adapter);
            binding.rvWords.setLayoutManager(manager);
            binding.rvWords.addItemDecoration(new QuickPartItemDecoration(this));
            adapter.setOnItemClickListener(new QuickPartItemClickListener(this));
        }
        // An empty list hides the block and tries the value already in LiveData. showTopics shows
        // the block again only if that value has topics.
        if (adapter.getItemCount() == 0) {
            binding.llTopicLayout.setVisibility(View.GONE);
            showTopics(viewModel.topicsLiveData.getValue());
        }
        // LiveData also sends its current value once the fragment is active, so showTopics can run
        // again with the same list; each call replaces the items.
        viewModel.topicsLiveData.observe(this, topicObserver);
    }
}
