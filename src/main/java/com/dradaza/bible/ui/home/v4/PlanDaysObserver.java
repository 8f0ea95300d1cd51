/*
 * Fills the home reading-plan card from the list of today's plan days. The container is cleared
 * first, so each delivery replaces the previous rows. With no days or no host activity, it shows
 * the generic heading, starts a background reload of home plans and watches the view model's plan
 * live data through a TargetCallback built from this observer. Otherwise it builds one vertical
 * column of inflated plan cards, separated by 1 dp gray lines, and each card opens its plan day
 * when clicked.
 */
package com.dradaza.bible.ui.home.v4;

import com.dradaza.bible.ui.TargetCallback;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.ImageCardBinding;
import com.dradaza.bible.entity.plan.PlanDayBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.home.HomeViewModel;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public final class PlanDaysObserver extends SimpleSingleObserver<List<PlanDayBean>> {
    public final HomePlanPartFragment fragment;

    public PlanDaysObserver(HomePlanPartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<PlanDayBean> planDays) {
        //开始添加计划的内容
        fragment.binding.container.removeAllViews();
        // The inflater serves only as a check that the fragment still has an activity; the rows
        // are inflated with the fragment's own inflater below.
        LayoutInflater inflater = fragment.getActivity() == null ? null : LayoutInflater.from(fragment.getActivity());
        if (planDays.size() == 0 || inflater == null) {
            fragment.binding.textOne.setText(R.string.home_readingplan);
            HomeViewModel viewModel = fragment.viewModel;
            // The reload runs on TaskService's background path. The live-data observer is
            // registered at once with the fragment as lifecycle owner, so results reach the
            // callback only while the fragment is active.
            TaskService.getInstance().doBackTask(() -> HomeViewModel.loadHomePlans(viewModel));
            viewModel.planLiveData.observe(fragment, new TargetCallback(this, 14));
        } else {
            // Context can still be null even with days in hand; in that case the container stays
            // empty and its visibility is not changed.
            if (fragment.getContext() == null) {
                return;
            }
            fragment.binding.getRoot().setVisibility(View.VISIBLE);
            fragment.binding.textOne.setText(R.string.you_reading_for_today);
            final int itemSize = planDays.size();
            final LinearLayout planViewsLineLayout = new LinearLayout(fragment.getContext());
            planViewsLineLayout.setOrientation(LinearLayout.VERTICAL);
            // Every row goes into one vertical layout. The height -2 is WRAP_CONTENT and the width
            // is the screen width.
            fragment.binding.container.addView(planViewsLineLayout, ScreenUtils.getScreenWidth(), -2);
            for (int i = 0; i < planDays.size(); i++) {
                PlanDayBean item = planDays.get(i);
                ImageCardBinding planViewItemBinding = DataBindingUtil.inflate(
                        fragment.getLayoutInflater(), R.layout.item_home_plan_part_my_item,
                        null, false, null);
                Glide.with(fragment.getContext())
                        .load(item.getImageUrl())
                        .placeholder(R.drawable.image_placehoder_gray)
                        .error(R.drawable.image_placehoder_gray)
                        .into(planViewItemBinding.layout);
                planViewItemBinding.textViewTwo.setText(item.getTitle());
                // Shows the day label and then the progress. For example, getDay 3 and
                // getTotalDays 21 give the day label followed by " 3/21".
                planViewItemBinding.textView.setText(fragment.getString(R.string.day) + " " + item.getDay() + "/" + item.getTotalDays());
                // Mode 1 uses the light text colors and icons; every other mode uses the dark
                // ones.
                if (Utils.getCurrentMode() == 1) {
                    planViewItemBinding.textViewTwo.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                    planViewItemBinding.textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
                    if (item.isFinished()) {
                        planViewItemBinding.imageView.setImageResource(R.drawable.ic_plan_today_finish);
                    } else {
                        planViewItemBinding.imageView.setImageResource(R.drawable.ic_plan_start);
                    }
                } else {
                    planViewItemBinding.textViewTwo.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                    planViewItemBinding.textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
                    if (item.isFinished()) {
                        planViewItemBinding.imageView.setImageResource(R.drawable.ic_plan_today_finish_night);
                    } else {
                        planViewItemBinding.imageView.setImageResource(R.drawable.ic_plan_start_white);
                    }
                }
                // This runs after the mode branch, so a finished item in day mode ends with this
                // icon.
                if (item.isFinished() && Utils.getCurrentMode() == 1) {
                    planViewItemBinding.imageView.setImageResource(R.drawable.ic_plan_today_finish);
                }
                planViewItemBinding.getRoot().setOnClickListener(new PlanDayClickListener(fragment, item));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card spans the column width
                // and keeps its own height.
                planViewsLineLayout.addView(planViewItemBinding.getRoot(), -1, -2);
                // Dividers go only between cards. With 3 days, lines follow indexes 0 and 1, and
                // none follows the last card.
                if (i < itemSize - 1) {
                    View lineView = new View(fragment.getContext());
                    lineView.setBackgroundColor(Color.parseColor("" + "#EDEDED"));
                    planViewsLineLayout.addView(lineView, -1, SizeUtils.dp2px(1.0F));
                }
            }
        }
    }

}
