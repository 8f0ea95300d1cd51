/*
 * Lists topics as tappable chips in a flow layout. onCreate sets up the title bar, with the left
 * icon going to TopicListCloseListener and a medal icon going to TopicListClickListener. It then
 * requests the topic config from the server, with TopicListCallback2 as the callback, and loads an
 * interstitial ad. populateTopics is the static helper that draws a given topic list into the flow
 * layout.
 */
package com.dradaza.bible.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.request.HomepageConfigRequest;
import com.dradaza.bible.databinding.FlowLayoutBinding;
import com.dradaza.bible.entity.TopicBean;
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.MetricsUtils;

import java.util.ArrayList;

public class TopicListActivity extends BaseActivity {

    public static final int defaultCode = 0;
    /**
     * Where the screen was opened from, read from the from extra; -1 when the extra is absent.
     */
    public int fromSource;
    public FlowLayoutBinding binding;
    public InterstitialAdManager interstitialAd;

    /**
     * Clears and rebuilds the chips on each call, left-aligned with gravity 3; every element must
     * be a TopicBean. Each chip shows its text layout with the image hidden, and its click handler
     * gets the whole list plus that chip's index.
     */
    public static void populateTopics(TopicListActivity activity, ArrayList arrayList) {
        activity.binding.flowLayout.removeAllViews();
        activity.binding.flowLayout.setGravity(3);
        for (int i = 0; i < arrayList.size(); i++) {
            View view = activity.getLayoutInflater().inflate(R.layout.item_topic_layout, null, false);
            view.findViewById(R.id.display_1_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.iv_topic_image).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.tv_topic_title)).setText(((TopicBean) arrayList.get(i)).getTitle());
            view.setOnClickListener(new TopicItemClickListener(activity, arrayList, i));
            activity.binding.flowLayout.addView(view);
        }
        activity.binding.flowLayout.requestLayout();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.fromSource = getIntent().getIntExtra("from", -1);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_list_layout);
        this.binding.contentInclude.leftIcon.setOnClickListener(new TopicListCloseListener(this));
        this.binding.contentInclude.container.setVisibility(View.VISIBLE);
        this.binding.contentInclude.iconOne.setImageResource(R.drawable.icon_medal);
        // Sizes the medal icon to 36 by 48dp with 10dp padding on each side.
        this.binding.contentInclude.iconOne.getLayoutParams().width = MetricsUtils.dp2px(this, 36.0f);
        this.binding.contentInclude.iconOne.getLayoutParams().height = MetricsUtils.dp2px(this, 48.0f);
        int dp2px = MetricsUtils.dp2px(this, 10.0f);
        this.binding.contentInclude.iconOne.setPadding(dp2px, dp2px, dp2px, dp2px);
        this.binding.contentInclude.iconOne.setOnClickListener(new TopicListClickListener(this));
        HomepageConfigRequest request = new HomepageConfigRequest(2);
        this.commonHelper.enqueue(request, new TopicListCallback2(this));
        // The interstitial is loaded here in onCreate, so loading starts when the screen opens.
        this.interstitialAd = new InterstitialAdManager(this, "279541");
        this.interstitialAd.loadInterstitialAd();
    }
}
