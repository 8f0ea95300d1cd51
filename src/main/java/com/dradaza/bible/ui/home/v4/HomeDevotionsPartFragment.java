/*
 * Shows the home devotions card: loadDevotion starts a spinning refresh icon, passes a
 * HomeViewModel load to TaskService and points one of two LiveData sources at devotionObserver,
 * which stops the spin and fills the list. Tapping a row opens the article screen for a result.
 * onActivityResult then copies the returned like state into the matching row. binding and
 * viewModel are set in createContentView, so it must run before onViewCreated and loadDevotion use
 * them.
 */
package com.dradaza.bible.ui.home.v4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.RecyclerTextBinding;
import com.dradaza.bible.entity.news.NewsFlowBean;
import com.dradaza.bible.ui.ActionClickHandler;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.home.HomeViewModel;

public class HomeDevotionsPartFragment extends BaseFragment {
    public final static int defaultValue = 0;
    public RecyclerTextBinding binding;
    public HomeViewModel viewModel;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set to the wall-clock time in milliseconds each time loadDevotion starts.
     */
    public long lastRefreshTime = 0;
    public boolean isRefreshing = false;
    /**
     * Built by devotionObserver on its first list and kept afterwards; its item count decides
     * which source loadDevotion reads.
     */
    public HomeDevotionAdapter adapter;
    // Stops the refresh spin and shows the devotions; a row opens its article, whose result comes
    // back under request code 19.
    public final androidx.lifecycle.Observer<java.util.ArrayList<com.dradaza.bible.entity.HomeDevotionBean>> devotionObserver = devotions -> {
        binding.ivIcon.clearAnimation();
        binding.tvFirst.setVisibility(View.GONE);
        binding.rvList.setVisibility(View.VISIBLE);
        // Setup happens once, so later lists reuse the same layout manager and click listener and
        // only go through setList.
        if (adapter == null) {
            adapter = new HomeDevotionAdapter(this);
            adapter.setOnItemClickListener((a, v, position) -> startActivityForResult(new Intent(getContext(),
                    com.dradaza.bible.ui.news.NewsDetailActivity.class).putExtra("news_id", adapter.getItem(position).getId()), 19));
            binding.rvList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
            binding.rvList.setAdapter(adapter);
        }
        adapter.setList(devotions);
    };

    @Override
    public final View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_devotion_part_layout, null, false, null);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        return binding.getRoot();
    }

    /**
     * With devotions already shown, the daily devotions are reloaded. Otherwise the list is hidden
     * behind the first-time text and the highlights are loaded. Both paths end in
     * devotionObserver, which clears the animation.
     */
    public final void loadDevotion() {
        // The pivot is the icon's centre, relative to its own size once it is laid out.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(800);
        // A repeat count of -1 never stops and mode 1 restarts each turn from 0 degrees, so the
        // icon turns until the observer clears it.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setRepeatMode(1);
        binding.ivIcon.startAnimation(rotateAnimation);
        lastRefreshTime = System.currentTimeMillis();
        if (adapter != null && adapter.getItemCount() != 0) {
            TaskService.getInstance().doBackTask(() -> HomeViewModel.loadHomeDevotions(viewModel));
            // The observer is attached after the load is handed off; LiveData still delivers a
            // value set in between once the fragment is active.
            viewModel.dailyDevotionsLiveData.observe(this, devotionObserver);
        } else {
            binding.rvList.setVisibility(View.GONE);
            binding.tvFirst.setVisibility(View.VISIBLE);
            TaskService.getInstance().doBackTask(() -> HomeViewModel.loadDevotionHighlights(viewModel));
            viewModel.devotionHighlightsLiveData.observe(this, devotionObserver);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 19) {
            if (data == null)
                return;
            NewsFlowBean bean = (NewsFlowBean) data.getSerializableExtra("news_bean");
            if (bean == null)
                return;
            if (bean.get_id() > 0) {
                // Finds the first devotion with the bean's id. For example, bean id 42 found at
                // index 2 with a different like updates that entry and redraws only its row. A
                // match with an unchanged like still ends the scan.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getId() == bean.get_id()) {
                        if (adapter.getData().get(i).getLike() != bean.getLike()) {
                            adapter.getData().get(i).setLike(bean.getLike());
                            int position = i;
                            // With a header layout, adapter positions run one ahead of data
                            // indices. For example, index 2 is notified as position 3.
                            if (adapter.hasHeaderLayout())
                                position += 1;
                            adapter.notifyItemChanged(position);
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.llContainer.setOnClickListener(new ActionClickHandler(this, 6));
        loadDevotion();
        if (Utils.getCurrentMode() == 1) {
            binding.tvTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.ivIcon.setImageResource(R.drawable.ic_devotion_refresh_black);
        } else {
            binding.tvTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.ivIcon.setImageResource(R.drawable.ic_devotion_refresh_white);
        }
        // Tag 1 is passed on by PagerDiscoverActivity as show_tag, so the discover screen opens on
        // its devotion tab.
        binding.tvSecond.setOnClickListener(v -> startActivity(new Intent(getContext(), PagerDiscoverActivity.class).putExtra("tag", 1)));
    }
}
