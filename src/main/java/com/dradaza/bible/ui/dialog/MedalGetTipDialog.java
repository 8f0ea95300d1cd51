/*
 * Full-screen dialog that shows one reading medal. The constructor sizes a content panel from the
 * screen width. bindMedalItem switches the layout between a finished state (progress at least 100)
 * and an in-progress state, then fills the texts and loads the medal image. show stretches the
 * window after it appears. bindMedalItem writes into views inflated by the constructor, and the
 * constructor casts its context to Activity to read display metrics, so it must be given an
 * Activity.
 */
package com.dradaza.bible.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.dradaza.bible.databinding.ShareLayoutBinding;
import com.dradaza.bible.entity.TopicMedalItemBean;
import com.dradaza.bible.utils.MetricsUtils;

public final class MedalGetTipDialog extends Dialog {
    public ShareLayoutBinding binding;
    /**
     * Screen width in pixels, read once in the constructor and used only to size the content
     * panel.
     */
    public int screenWidth;
    public Context context;

    public MedalGetTipDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        this.context = context;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_medal_get_tip_layout, null, false, null);
        setContentView(binding.getRoot());
        binding.contentLayout.getLayoutParams().width = screenWidth - MetricsUtils.dp2px(context, 20);
        // The panel is the screen width minus 20 dp, and its height keeps the 1285:1568
        // proportion, e.g. a 1040 px width gives (int)(1040 / 1568 × 1285) = 852 px.
        binding.contentLayout.getLayoutParams().height = (int) (binding.contentLayout.getLayoutParams().width / 1568f * 1285f);
        setCancelable(true);
        // Clicks on the icon image go to a DialogDismissListener built on this dialog.
        binding.iconImage.setOnClickListener(new DialogDismissListener(this));
    }

    public void bindMedalItem(TopicMedalItemBean topicMedalItemBean) {
        // A null item leaves the views exactly as the last bind or the layout left them.
        if (topicMedalItemBean == null) {
            return;
        }
        // Progress of 100 or more counts as finished: the line image shows and the subtitle and
        // card hide; below 100 it is the reverse.
        binding.lineImage.setVisibility(topicMedalItemBean.getProgress() >= 100 ? View.VISIBLE : View.GONE);
        binding.subtitleText.setVisibility(topicMedalItemBean.getProgress() >= 100 ? View.GONE : View.VISIBLE);
        binding.cardLayout.setVisibility(topicMedalItemBean.getProgress() >= 100 ? View.GONE : View.VISIBLE);
        // Only for unfinished medals, type below 50 shows shareText and hides contentText, while
        // type 50 or above does the opposite.
        if (topicMedalItemBean.getProgress() < 100) {
            binding.contentText.setVisibility(topicMedalItemBean.getType() < 50 ? View.GONE : View.VISIBLE);
            binding.shareText.setVisibility(topicMedalItemBean.getType() < 50 ? View.VISIBLE : View.GONE);
        }
        // The layout params are cast to LinearLayout and FrameLayout types, so titleText and
        // logoImage must sit in such parents or the casts throw.
        if (topicMedalItemBean.getProgress() >= 100) {
            ((LinearLayout.LayoutParams) binding.titleText.getLayoutParams()).topMargin = MetricsUtils.dp2px(context, 5);
        }
        if (topicMedalItemBean.getProgress() >= 100 && topicMedalItemBean.getType() >= 50) {
            ((FrameLayout.LayoutParams) binding.logoImage.getLayoutParams()).topMargin = MetricsUtils.dp2px(context, 10);
        }
        // Finished medals get a 130 dp square watch area and unfinished ones get 85 dp; both
        // branches set it, so rebinding a different item resizes it correctly.
        if (topicMedalItemBean.getProgress() >= 100) {
            binding.watchLayout.getLayoutParams().width = MetricsUtils.dp2px(context, 130);
            binding.watchLayout.getLayoutParams().height = MetricsUtils.dp2px(context, 130);
        } else {
            binding.watchLayout.getLayoutParams().width = MetricsUtils.dp2px(context, 85);
            binding.watchLayout.getLayoutParams().height = MetricsUtils.dp2px(context, 85);
        }
        ShareLayoutBinding tipBinding = binding;
        Glide.with(getContext()).load(topicMedalItemBean.getImageUrl()).into(tipBinding.logoImage);
        // The subtitle defaults to the today text; types 51 and 52 replace it, and any other type
        // keeps the default.
        String subTextTitle = context.getResources().getString(R.string.reading_medal_today);
        if (topicMedalItemBean.getType() == 51) {
            subTextTitle = context.getResources().getString(R.string.reading_medal_read_20_verses);
        }
        if (topicMedalItemBean.getType() == 52) {
            subTextTitle = context.getResources().getString(R.string.reading_medal_7_days);
        }
        binding.titleText.setText(topicMedalItemBean.getName());
        binding.subtitleText.setText(subTextTitle);
        binding.contentText.setText(context.getResources().getString(R.string.reading_medal_not_received));
        // The progress format receives finished count then total count, e.g. 3 and 7 fill its two
        // slots in that order.
        binding.shareText.setText(String.format(context.getResources().getString(R.string.reading_medal_small_item_progress), topicMedalItemBean.getFinishedCount(), topicMedalItemBean.getTotalCount()));
        binding.dateText.setText(String.format(getContext().getResources().getString(R.string.reading_medal_x_people_get), topicMedalItemBean.getReceivedCount()));
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are read after super.show() and written back with setAttributes; the
        // decor padding is zeroed so the content reaches the window edges.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = -1;
        lp.height = -1;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }
}
