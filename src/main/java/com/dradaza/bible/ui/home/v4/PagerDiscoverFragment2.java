/*
 * Shows a two-tab discover screen, news under tab 1 and voice under any other value, below a
 * header padded for the status bar. onViewCreated reads show_tag once, clears the arguments and
 * creates fresh child fragments, then updateTabs restyles the tab labels and swaps the selected
 * child into fl_discover_fragment. onClick changes currentTab and calls updateTabs again, or
 * switches the main screen to tab 3 for search. updateTabs needs both child fragments, so it runs
 * only after onViewCreated has created them.
 */
package com.dradaza.bible.ui.home.v4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.PanelCardBinding;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.ui.news.BNewsFragment2;
import com.dradaza.bible.ui.voice.VoiceFragment;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.Utils;

public class PagerDiscoverFragment2 extends BaseFragment implements View.OnClickListener {
    public PanelCardBinding binding;
    /**
     * 1 selects the news tab; onClick sets 2 for the audio tab.
     */
    public int currentTab;
    public VoiceFragment voiceFragment;
    public BNewsFragment2 newsFragment;
    public final static int defaultTag = 0;

    @Override
    public final View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pager_discover_2, null, false, null);
        ViewGroup.LayoutParams params = binding.frameOne.getLayoutParams();
        int statusBarSize = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        // The frame is 50 dp plus statusBarSize tall. The same statusBarSize is used as top
        // padding, so the content keeps the remaining height.
        params.height = com.blankj.utilcode.util.SizeUtils.dp2px(50.0f) + statusBarSize;
        // The top padding equals the status bar height, so header content starts below the status
        // bar.
        binding.frameOne.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);
        return binding.getRoot();
    }

    /**
     * Tab 1 shows newsFragment and highlights the devotion tab. Any other value shows voiceFragment and
     * highlights the audio tab.
     */
    public final void updateTabs() {
        Fragment fragment = null;
        if (currentTab == 1) {
            if (Utils.getCurrentMode() == 1) {
                binding.tips.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            } else {
                binding.tips.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            }
            binding.toDay.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active));
            binding.tvLength.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            fragment = newsFragment;
        } else {
            if (Utils.getCurrentMode() == 1) {
                binding.toDay.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            } else {
                binding.toDay.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            }
            binding.tips.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active));
            binding.tvLength.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);

            fragment = voiceFragment;
        }
        // getChildFragmentManager throws when the fragment is not attached; the error is logged
        // and no swap happens.
        FragmentManager childFm = null;
        try {
            childFm = getChildFragmentManager();
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.e(ex);
        }
        if (childFm != null) {
            androidx.fragment.app.FragmentTransaction transaction = childFm.beginTransaction();
            // Arguments can only be cleared before the child's state is saved, so a saved child
            // keeps its arguments.
            if (!fragment.isStateSaved())
                fragment.setArguments(null);
            // A commit that throws, for example after state is saved, is logged and the current
            // child stays shown.
            try {
                transaction.replace(R.id.fl_discover_fragment, fragment);
                transaction.commit();
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.e(ex);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the search, audio and devotion ids act; other ids do nothing.
        switch (v.getId()) {
            case R.id.iv_search:
                Bundle bundle = new Bundle();
                bundle.putBoolean("keyboard", true);
                // The keyboard flag goes with the search request to main tab 3.
                navigateMainTab(3, bundle, 0, 0);
                break;
            case R.id.rl_audio:
                currentTab = 2;
                updateTabs();
                break;
            case R.id.rl_devotion:
                currentTab = 1;
                updateTabs();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (Utils.getCurrentMode() == 1) {
            binding.imageView.setImageResource(R.drawable.icon_back);
            binding.frameOne.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container));
        } else {
            binding.imageView.setImageResource(R.drawable.icon_back_dark);
            binding.frameOne.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the screen opens on tab 1.
        currentTab = 1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            currentTab = arguments.getInt("show_tag", 1);
            // Arguments are cleared after one read, so a later view of this fragment opens on tab
            // 1. For example, show_tag 2 shows audio first, but a recreated view shows news.
            setArguments(null);
        }
        binding.imageView.setOnClickListener(v -> requireActivity().finish());
        // New child fragments are made each time the view is created, so updateTabs always swaps
        // in instances made for this view.
        voiceFragment = new VoiceFragment();
        newsFragment = new BNewsFragment2();
        binding.parentLayout.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        updateTabs();
    }
}
