/*
 * Shows the home voice card, a horizontal row of voice items that stays hidden until data arrives.
 * onViewCreated hides the root, passes HomeViewModel.loadHomeVoices to TaskService and observes
 * voiceLiveData. The first list builds the adapter, layout manager and VoiceItemDecoration.
 * viewModel is scoped to this fragment and set in createContentView, which must run first.
 */
package com.dradaza.bible.ui.home.v4;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.ListBaseBinding;
import com.dradaza.bible.ui.ActionClickHandler;
import com.dradaza.bible.ui.adapter.VoiceHomeAdapter;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.home.HomeViewModel;

public class HomeVoicePartFragment extends BaseFragment {
    public final static int defaultValue = 0;
    public ListBaseBinding binding;
    public VoiceHomeAdapter voiceAdapter;
    public HomeViewModel viewModel;

    @Override
    public final View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_voice_part_layout, null, false, null);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until the first voice list arrives, so an empty card never shows while loading.
        binding.getRoot().setVisibility(View.GONE);
        TaskService.getInstance().doBackTask(() -> HomeViewModel.loadHomeVoices(viewModel));
        // Observing with the view's lifecycle ties the observer to this view, so it ends when the
        // view is destroyed.
        viewModel.voiceLiveData.observe(getViewLifecycleOwner(), voices -> {
            // The first list builds the horizontal row; every list replaces its items and shows the part.
            if (voiceAdapter == null) {
                voiceAdapter = new VoiceHomeAdapter(getContext());
                voiceAdapter.setOnItemClickListener(new VoicePartItemClickListener(this));
                binding.titleList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                binding.titleList.addItemDecoration(new VoiceItemDecoration());
                binding.titleList.setAdapter(voiceAdapter);
            }
            voiceAdapter.replaceAll(voices);
            binding.getRoot().setVisibility(View.VISIBLE);
        });
        if (Utils.getCurrentMode() == 1) {
            binding.login.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            binding.login.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
        binding.empty.setOnClickListener(new ActionClickHandler(this, 7));
    }

    /**
     * Gives each item 15 dp on the outer side of the row and 7.5 dp toward its neighbours, so two
     * neighbours sit 15 dp apart. With three items: index 0 gets 15 and 7.5, index 1 gets 7.5 and
     * 7.5, index 2 gets 7.5 and 15. A single item counts as first and gets 15 and 7.5.
     */
    public final class VoiceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Without an adapter or a context nothing is measured, and the offsets set by super
            // are kept.
            if (parent.getAdapter() == null || getContext() == null)
                return;
            int itemPosition = parent.getChildAdapterPosition(view);
            // This is the last index, not the count, so it compares directly with itemPosition.
            int itemCount = parent.getAdapter().getItemCount() - 1;
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            if (itemPosition == 0) {
                outRect.left = MetricsUtils.dp2px(getContext(), 15);
                outRect.right = MetricsUtils.dp2px(getContext(), 7.5f);
            } else if (itemCount == itemPosition) {
                outRect.left = MetricsUtils.dp2px(getContext(), 7.5f);
                outRect.right = MetricsUtils.dp2px(getContext(), 15);
            } else {
                outRect.left = MetricsUtils.dp2px(getContext(), 7.5f);
                outRect.right = MetricsUtils.dp2px(getContext(), 7.5f);
            }
        }
    }
}
