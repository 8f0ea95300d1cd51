/*
 * Lists recent reading history from ReadHistoryViewModel in a RecyclerView and returns the picked
 * entry to the caller. onCreate fills the adapter once, scrolls to the "initPosition" extra when
 * it is in range, and applies light or dark colors from Utils.getCurrentMode(). Tapping a row puts
 * its position, chapter, chapter id and space into a RESULT_OK intent and finishes. Back finishes
 * without setting a result.
 */
package com.dradaza.bible.ui.read;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.ScrollListBinding;
import com.dradaza.bible.entity.RecentHistoryItemBean;
import com.dradaza.bible.ui.adapter.RecentHistoryAdapter;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;
import com.dradaza.bible.viewmodel.read.ReadHistoryViewModel;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;
import com.dradaza.bible.views.recyclerview.DividerDecoration;

import java.util.ArrayList;

public class ReadRecentHistoryActivity extends BaseActivity implements View.OnClickListener {
    public ScrollListBinding binding;
    public RecentHistoryAdapter historyAdapter;
    public int initPosition;
    public ReadHistoryViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        initPosition = getIntent().getIntExtra("initPosition", 0);
        // Activity-scoped view model. getRecentHistory is called once below with no observer, so
        // the list is a snapshot taken when the screen is created.
        viewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(ReadHistoryViewModel.class);

        binding = (ScrollListBinding) DataBindingUtil.setContentView(this, R.layout.activity_read_recent_history_layout);
        // The status bar was made transparent above, so the root is padded by the status bar
        // height to keep content below it.
        binding.getRoot().setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);
        historyAdapter = new RecentHistoryAdapter(this);
        binding.listView.setAdapter(historyAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(manager);
        // Mode 1 gets the light divider color and any other mode the dark one; the divider is 1
        // dp.
        binding.listView.addItemDecoration(new DividerDecoration(this,
                getResources().getColor(Utils.getCurrentMode() == 1 ? R.color.color_border_line : R.color.color_border_line_dark), com.blankj.utilcode.util.SizeUtils.dp2px(1.0F)));
        historyAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                RecentHistoryItemBean recentHistoryItemBean = (RecentHistoryItemBean) historyAdapter.getItem(position);
                // The row position is returned under the same "initPosition" key this screen reads
                // in onCreate.
                intent.putExtra("initPosition", position);
                intent.putExtra("chapter", recentHistoryItemBean.getChapter());
                intent.putExtra("chapterid", recentHistoryItemBean.getChapterId());
                intent.putExtra("space", recentHistoryItemBean.getSpace());
                ReadRecentHistoryActivity.this.setResult(Activity.RESULT_OK, intent);
                ReadRecentHistoryActivity.this.finish();
            }
        });

        binding.titleLayout.leftIcon.setOnClickListener(this);
        binding.titleLayout.subtitleText.setText(R.string.recent_history_title);

        ArrayList<RecentHistoryItemBean> recentHistoryItemBeans = viewModel.getRecentHistory();
        historyAdapter.clear();
        historyAdapter.addAll(recentHistoryItemBeans);
        // Position 0 is skipped because the list already starts there, and out-of-range values are
        // ignored. Offset 0 puts the row at the top edge; for example, initPosition 5 with 10 rows
        // shows row 5 first.
        if (initPosition > 0 && initPosition < historyAdapter.getItemCount()) {
            binding.listView.scrollToPosition(initPosition);
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.listView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(initPosition, 0);
        }
        // Mode 1 gets the light palette for the root, title bar, divider, scroll view, back icon
        // and texts; every other mode value gets the dark palette.
        if (Utils.getCurrentMode() == 1) {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_f6f6f9));
            binding.titleLayout.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.titleLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            binding.scrollView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back);
            binding.titleLayout.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_low_emphasis));
        } else {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.titleLayout.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.titleLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
            binding.scrollView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back_dark);
            binding.titleLayout.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_low_emphasis_dark));
        }

    }

    @Override
    public void onClick(View v) {
        // Finishing without setResult leaves the default RESULT_CANCELED, so the caller receives
        // no chapter.
        if (v.getId() == R.id.back_btn) {
            this.finish();
        }
    }
}
