/*
 * Fills the quick fragment's bodyLayout with one card per PlanDayBean. For an empty list or a
 * detached fragment it shows emptyLayout instead. Otherwise it clears bodyLayout and builds each
 * card in turn: it inflates the card, loads the image through Glide, fixes padding and image size,
 * sets the title and day-progress text, and picks colors and a finished or start icon from
 * Utils.getCurrentMode. It then attaches a PlanDayClickListener and adds the card, with a 12 dp
 * spacer between cards. Each result rebuilds the list from scratch.
 */
package com.dradaza.bible.ui.home;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.dradaza.bible.databinding.ImageCardBinding;
import com.dradaza.bible.entity.plan.PlanDayBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.Utils;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public final class PlanDaysObserver extends SimpleSingleObserver<List<PlanDayBean>> {
    public final PagerQuickFragment fragment;

    public PlanDaysObserver(PagerQuickFragment pagerQuickFragment) {
        this.fragment = pagerQuickFragment;
    }

    
    @Override
    public void onSuccess(List<PlanDayBean> responseList) {
        final List<PlanDayBean> list = responseList;

        // The inflater is only used as a detached check here; the cards are inflated later through
        // fragment.getLayoutInflater.
        LayoutInflater layoutInflater = fragment.getActivity() == null ? null : LayoutInflater.from(fragment.getActivity());
        // An empty list and a detached fragment get the same treatment: emptyLayout shows and
        // bodyLayout is hidden without being cleared.
        if (list.size() == 0 || layoutInflater == null) {
            fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
            fragment.binding.bodyLayout.setVisibility(View.GONE);
            return;
        }

        fragment.binding.emptyLayout.setVisibility(View.GONE);
        fragment.binding.bodyLayout.setVisibility(View.VISIBLE);
        // Clearing first keeps a repeated result from appending duplicate cards.
        fragment.binding.bodyLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            PlanDayBean planDayBean = (PlanDayBean) list.get(i);
            // Inflated with no parent and no attach; its layout params come from the addView call
            // below.
            ImageCardBinding itemBinding = (ImageCardBinding) DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.item_home_plan_part_my_item, null, false, null);

            // The placeholder and the error image are the same gray drawable, so a slow load and a
            // failed one look the same.
            Glide.with(fragment.getContext()).load(planDayBean.getImageUrl()).placeholder(R.drawable.image_placehoder_gray).error(R.drawable.image_placehoder_gray).into(itemBinding.layout);

            // Gives 8 dp padding on every side; the image is then fixed at 64 x 64 dp by editing
            // its existing layout params in place.
            int padding = com.blankj.utilcode.util.SizeUtils.dp2px(8.0F);
            itemBinding.getRoot().setPadding(padding, padding, padding, padding);
            itemBinding.layout.getLayoutParams().width = com.blankj.utilcode.util.SizeUtils.dp2px(64.0F);
            itemBinding.layout.getLayoutParams().height = com.blankj.utilcode.util.SizeUtils.dp2px(64.0F);
            itemBinding.textViewTwo.setText(planDayBean.getTitle());
            // With a day label of Day, dayIndex 3 and totalDays 30, the text reads Day 3/30.
            itemBinding.textView.setText(fragment.getString(R.string.day) + " " + planDayBean.getDayIndex() + "/" + planDayBean.getTotalDays());

            int currentMode = Utils.getCurrentMode();
            // Mode 1 takes the white background, the default emphasis colors and the non-night
            // icons; any other mode takes the resources named dark and night.
            if (currentMode != 1) {
                itemBinding.getRoot().setBackgroundResource(R.drawable.bg_container_dark_r_8);

                itemBinding.textViewTwo.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                itemBinding.textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
                if (planDayBean.isTodayFinished()) {
                    itemBinding.imageView.setImageResource(R.drawable.ic_plan_today_finish_night);
                } else {
                    itemBinding.imageView.setImageResource(R.drawable.ic_plan_start_white);
                }
            } else {
                itemBinding.getRoot().setBackgroundResource(R.drawable.bg_white_r_8);

                itemBinding.textViewTwo.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                itemBinding.textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
                if (planDayBean.isTodayFinished()) {
                    itemBinding.imageView.setImageResource(R.drawable.ic_plan_today_finish);
                } else {
                    itemBinding.imageView.setImageResource(R.drawable.ic_plan_start);
                }
            }

            if (currentMode == 1 && planDayBean.isTodayFinished()) {
                itemBinding.imageView.setImageResource(R.drawable.ic_plan_today_finish);
            }

            // Each card gets its own listener bound to its own bean, so a tap opens the day that
            // card shows.
            itemBinding.getRoot().setOnClickListener(new PlanDayClickListener(fragment, planDayBean));

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            fragment.binding.bodyLayout.addView(itemBinding.getRoot(), -1, -2);
            // Spacers go only between cards: n cards get n-1 full-width spacers, so 3 cards get 2
            // spacers of 12 dp each.
            if (i < list.size() - 1) {
                final View spaceView = new View(fragment.getContext());
                fragment.binding.bodyLayout.addView(spaceView, -1, com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
            }
        }
    }

    
}
