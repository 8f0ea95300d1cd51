/*
 * Builds screens from one shared frame. onCreate inflates base_common_layout, sets up its title
 * bar and puts the subclass's body view into the container. Unless isFullScreen is true, the body
 * is padded below the title bar. Subclasses choose whether the title bar shows and whether the
 * status bar area is used, and title bar colors follow Utils.getCurrentMode. showLoading and
 * hideLoading swap the container for the spinner overlay and start or stop its rotation.
 */
package com.dradaza.bible.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.BarUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.ImageFrameBinding;
import com.dradaza.bible.ui.ReportIssueActivity;
import com.dradaza.bible.utils.Utils;

public abstract class CommonActivity extends BaseActivity {

    /**
     * Binding of the shared frame; subclass body views sit inside its container.
     */
    public ImageFrameBinding binding;

    public final void setTitleText(String text) {
        binding.toolbar.titleText.setText(text);
    }

    public abstract View createBodyView();

    public abstract boolean isTitleBarEnabled();

    public abstract boolean isFullScreen();

    /**
     * True for ReportIssueActivity and its subclasses. When true, both the title bar and the
     * content padding grow by the status bar height.
     */
    public boolean isStatusBarAdjusted() {
        if (this instanceof ReportIssueActivity) {
            return true;
        }
        return false;
    }

    public void setupTitleBar() {
        if (!isTitleBarEnabled()) {
            binding.toolbar.getRoot().setVisibility(View.GONE);
        } else {
            // Example: a 150 px title height and a 60 px status bar give a 210 px bar whose top 60
            // px are padding, so its contents sit below the status bar.
            if (isStatusBarAdjusted()) {
                // Extend the title bar under the status bar.
                ViewGroup.LayoutParams layoutParams = binding.toolbar.getRoot().getLayoutParams();
                int height = (int) getResources().getDimension(R.dimen.title_layout_height);
                layoutParams.height = height + BarUtils.getStatusBarHeight();
                binding.toolbar.getRoot().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
            } else {
                ViewGroup.LayoutParams layoutParams = binding.toolbar.getRoot().getLayoutParams();
                layoutParams.height = (int) getResources().getDimension(R.dimen.title_layout_height);
            }
            binding.toolbar.getRoot().setVisibility(View.VISIBLE);
            // The back arrow closes the screen.
            binding.toolbar.leftIcon.setOnClickListener(v -> finish());
        }
    }

    public final void showLoading() {
        // INVISIBLE keeps the container's size, so the page does not shift when hideLoading shows
        // it again.
        binding.container.setVisibility(View.INVISIBLE);
        binding.toolbarRoot.setVisibility(View.VISIBLE);
        // One full turn around the image centre every 2000 ms, at a steady rate, repeated until
        // hideLoading cancels it.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(2000L);
        int repeatCount = Animation.INFINITE;
        rotateAnimation.setRepeatCount(repeatCount);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(10L);
        binding.image.setAnimation(rotateAnimation);
    }

    public final void hideLoading() {
        binding.container.setVisibility(View.VISIBLE);
        binding.toolbarRoot.setVisibility(View.GONE);
        Animation animation = binding.image.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        binding.image.clearAnimation();
    }

    @Override
    public void onCreate(Bundle arg6) {
        super.onCreate(arg6);
        if (isStatusBarAdjusted()) {
            // Goes with the status bar height that setupTitleBar and the padding below add.
            BarUtils.transparentStatusBar(this);
        }
        // The binding must be assigned before setupTitleBar and before any subclass code that
        // calls setTitleText.
        this.binding = (ImageFrameBinding) DataBindingUtil.setContentView(this, R.layout.base_common_layout);
        setupTitleBar();

        View inflated = createBodyView();
        // -1, -1 makes the body MATCH_PARENT in both width and height.
        binding.container.addView(inflated, -1, -1);
        if (!isFullScreen()) {
            // Pads both the body and the loading overlay below the title bar. Example: a 150 px
            // title plus a 60 px status bar gives 210 px when isStatusBarAdjusted is true.
            int topPadding = (int) getResources().getDimension(R.dimen.title_layout_height);
            if (isStatusBarAdjusted()) {
                topPadding += BarUtils.getStatusBarHeight();
            }
            binding.container.setPadding(0, topPadding, 0, 0);
            binding.toolbarRoot.setPadding(0, topPadding, 0, 0);
        }

        // Mode 1 gets a white bar with dark text and icon_back. Every other mode uses the dark
        // palette and icon_back_dark.
        if (Utils.getCurrentMode() == 1) {
            binding.toolbar.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.toolbar.leftIcon.setImageResource(R.drawable.icon_back);
            binding.toolbar.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.toolbar.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.toolbar.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
        } else {
            binding.toolbar.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.toolbar.leftIcon.setImageResource(R.drawable.icon_back_dark);
            binding.toolbar.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.toolbar.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.toolbar.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
        }
    }
}
