/*
 * Draws a home task card that switches between two shapes on one binding. The big shape is a 125dp
 * card with three texts and a playing animation; the small shape is a 72dp row with a title, an
 * optional footer and a state icon. Each update method sets the view height, shows one card and
 * hides the other, fills its texts, then colours it by Utils.getCurrentMode(). Click listeners are
 * attached separately, one to the small card and one to containerLayout.
 */
package com.dradaza.bible.views.businessview.homev5;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.LottieCardBinding;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.businessview.BaseBusinessView;

public class HomeTaskItemLayout extends BaseBusinessView<LottieCardBinding> {

    public HomeTaskItemLayout(Context context) {
        this(context, null);
    }

    public HomeTaskItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTaskItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.view_home_new_v5_item_task_layout;
    }

    public void updateBigLayout(String title, String subTitle, String buttonText) {
        // The height is written straight into the existing layout params, so the view must already
        // have params, for example by being added to a parent. Before that getLayoutParams()
        // returns null and this line throws.
        getLayoutParams().height = MetricsUtils.dp2px(getContext(), 125.0F);
        mContentViewBinding.cardView1.setVisibility(VISIBLE);
        mContentViewBinding.cardView2.setVisibility(GONE);

        // title fills subtitleText and subTitle fills titleText, while buttonText goes to
        // captionText.
        mContentViewBinding.subtitleText.setText(title);
        mContentViewBinding.titleText.setText(subTitle);
        mContentViewBinding.captionText.setText(buttonText);
        // The animation starts on each call to this method; the small-layout path does not touch
        // it.
        mContentViewBinding.animationView.playAnimation();

        // Only cardView1 and two of its texts are themed here; captionText keeps whatever colour
        // it already has.
        if (Utils.getCurrentMode() == 1) {
            mContentViewBinding.cardView1.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container));
            mContentViewBinding.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            mContentViewBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            mContentViewBinding.cardView1.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark));
            mContentViewBinding.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            mContentViewBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
    }

    public void updateSmallLayout(String title, String subTitle, boolean isCompleted) {
        getLayoutParams().height = MetricsUtils.dp2px(getContext(), 72.0F);
        mContentViewBinding.cardView1.setVisibility(GONE);
        mContentViewBinding.cardView2.setVisibility(VISIBLE);

        mContentViewBinding.badgeText.setText(title);
        // An empty or null subTitle hides the footer entirely instead of showing blank text.
        if (TextUtils.isEmpty(subTitle)) {
            mContentViewBinding.footerText.setVisibility(GONE);
        } else {
            mContentViewBinding.footerText.setVisibility(VISIBLE);
            mContentViewBinding.footerText.setText(subTitle);
        }

        // The icon is set in both branches, so a view rebound from a completed task to an open one
        // gets the arrow back.
        if (isCompleted) {
            mContentViewBinding.iconView.setImageResource(R.drawable.icon_home_completed_state);
        } else {
            mContentViewBinding.iconView.setImageResource(R.drawable.icon_home_arrow_right);
        }

        // Mode 1 picks the non-dark colours. The footer is coloured even when hidden, so it is
        // right when it reappears.
        if (Utils.getCurrentMode() == 1) {
            mContentViewBinding.cardView2.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container));
            mContentViewBinding.badgeText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            mContentViewBinding.footerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            mContentViewBinding.cardView2.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark));
            mContentViewBinding.badgeText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            mContentViewBinding.footerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
    }

    /**
     * Only cardView2 gets this listener, and a GONE view takes no touches, so it fires only while
     * the small layout is showing.
     */
    public void setSmallLayoutOnClickListener(OnClickListener onClickListener) {
        mContentViewBinding.cardView2.setOnClickListener(onClickListener);
    }

    /**
     * The listener goes on containerLayout, which is a different view from cardView2, so both
     * listeners can be set at once.
     */
    public void setStartOnClickListener(OnClickListener onClickListener) {
        mContentViewBinding.containerLayout.setOnClickListener(onClickListener);
    }
}
