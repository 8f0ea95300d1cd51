/*
 * Shows a paged, endlessly scrolling list of voice passages for the type id passed in the "typeid"
 * extra. onCreate builds the header, the list and the footer, then calls loadPassages, which
 * requests page number page with pageSize items. The callbacks pass the results to showPassages,
 * which clears the adapter on page 0 and otherwise appends. Reaching the end of the list calls
 * onLoadNextPage, which increments page and loads again until a short page marks the footer
 * complete. The static helpers act on single rows through VoiceManager, VoicePlaybackManager and
 * the adapter. A rewarded ad is loaded on create, and its callback is cleared on destroy.
 */
package com.dradaza.bible.ui.voice;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.voice.SpeechProfilePageRequest;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.databinding.FrameRecyclerBinding;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;
import com.dradaza.bible.ui.adapter.VoicePassagesAdapter;
import com.dradaza.bible.ui.dialog.AdUnlockDialog;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.headerfooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.dradaza.bible.views.headerfooterRecyclerView.HeaderAndFooterRecyclerViewAdapter;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.dradaza.bible.views.headerfooterRecyclerView.OnListLoadNextPageListener;
import com.dradaza.bible.views.headerfooterRecyclerView.RecyclerViewUtils;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

import java.util.ArrayList;

public class PassagesListActivity extends VoiceBaseActivity implements OnListLoadNextPageListener {
    public static final int UNSET = 0;
    public VoicePassagesAdapter adapter;
    public LoadMoreFooterView footerView;
    /**
     * Zero-based page index sent with each request; page 0 also triggers the progress dialog and
     * the adapter clear.
     */
    public int page;
    /**
     * Expected page length; any response shorter than this marks the end of the list.
     */
    public int pageSize = 20;
    public RewardedAdHelper rewardAd;
    public FrameRecyclerBinding binding;
    /**
     * Passage type read from the "typeid" extra, or 0 when the extra is absent.
     */
    public int typeId;

    /** The passage adapter's item listener: the row buttons reach this screen through it. */
    public static final class PassageItemHolder implements VoicePassagesAdapter.VoicePassageListener {
        public final PassagesListActivity activity;

        public PassageItemHolder(PassagesListActivity activity) {
            this.activity = activity;
        }
    }

    // Plays the tapped passage, or toggles pause/resume if it is already the current one.
    public static void togglePlayback(PassagesListActivity activity, VoiceModel model) {
        VoiceDaoModel currentVoice = VoiceManager.getInstance().getCurrentVoice();
        // Passages are matched by speech URL, so any model with the same URL as the current voice
        // toggles playback instead of restarting it.
        if (currentVoice != null && currentVoice.getSpeech_url().equals(model.getSpeechUrl())) {
            if (VoicePlaybackManager.isPlaying()) {
                VoicePlaybackManager.pause();
            } else {
                VoicePlaybackManager.resume();
            }
        } else {
            // A different passage replaces the whole play list and starts playing from index 0.
            VoiceManager.getInstance().setPlayList(model.toPlayList());
            VoiceManager.getInstance().currentIndex = 0;
            VoicePlaybackManager.play();
        }
        // A full refresh is used because both the previously current row and the new one may need
        // their play state redrawn.
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Reward-ad unlock prompt shown with no close button. The unlock button hands
     * rewardCallback to the click listener.
     */
    public static void showUnlockDialog(PassagesListActivity activity, RewardedAdHelper.RewardAdCallback rewardCallback) {
        AdUnlockDialog adUnlockDialog = new AdUnlockDialog(activity);
        adUnlockDialog.setIconResource(R.drawable.icon_tips_video);
        adUnlockDialog.setTitleResource(R.string.audio_unlock_this_album);
        adUnlockDialog.setConfirmText(activity.getString(R.string.audio_unlock));
        adUnlockDialog.setConfirmListener(new PassageUnlockClickListener(activity, rewardCallback));
        adUnlockDialog.show();
    }

    public static void addToPlayList(PassagesListActivity activity, int position) {
        // position is an adapter position in VoicePassagesAdapter, and the item there must be a
        // VoiceModel; only that one row is redrawn after it is queued.
        VoiceModel item = (VoiceModel) activity.adapter.getItem(position);
        VoiceManager.getInstance().addToPlayList(item.toPlayList());
        activity.adapter.notifyItemChanged(position);
    }

    public static void showPassages(PassagesListActivity activity, ArrayList<VoiceModel> arrayList) {
        // A null list returns before the footer or adapter is touched, so the footer keeps
        // whatever state it already had.
        if (arrayList == null) {
            return;
        }
        activity.showBottomPlayer();
        // On page 0 the old rows are cleared first, so cached data shown by onStartWithCache is
        // replaced, not duplicated, when the network result for the same page arrives.
        if (activity.page == 0) {
            activity.adapter.clear();
        }
        // With pageSize 20, a page of 12 items marks the footer complete. A page of exactly 20
        // leaves it idle so another scroll can request the next page, and an empty next page then
        // completes it.
        if (arrayList.size() < activity.pageSize) {
            activity.footerView.showComplete("");
        } else {
            activity.footerView.showIdle();
        }
        activity.adapter.addAll(arrayList);
    }

    public final void loadPassages() {
        SpeechProfilePageRequest speechProfilePageRequest = new SpeechProfilePageRequest();
        speechProfilePageRequest.speech_type_id = typeId;
        speechProfilePageRequest.page = page;
        speechProfilePageRequest.size = pageSize;
        speechProfilePageRequest.setSaveTime(1L);
        commonHelper.enqueue(speechProfilePageRequest,
                new ApiCallback<ApiResponse<ArrayList<VoiceModel>>>() {
                    @Override
                    public final void onStartWithCache(ApiResponse<ArrayList<VoiceModel>> apiResponse) {
                        // Cached data is shown only for the first page, so later pages never
                        // append a cached copy ahead of the network one.
                        if (!isFinishing() && page <= 0) {
                            showPassages(PassagesListActivity.this, apiResponse.getData());
                        }
                    }

                    @Override
                    public final void onStart() {
                        // Only the first page uses the progress dialog; later pages rely on the
                        // footer's loading state set in onLoadNextPage.
                        if (page == 0) {
                            dialogHelper.show();
                        }
                    }

                    @Override
                    public final void onFailure(int i, String str) {
                        if (isFinishing()) {
                            return;
                        }
                        // After a failed request the footer shows the complete state.
                        footerView.showComplete("");
                    }

                    @Override
                    public final void onFinish() {
                        if (isFinishing()) {
                            return;
                        }
                        // Dismissed under the same page-0 condition that onStart used to show it.
                        if (page == 0) {
                            dialogHelper.dismiss();
                        }
                    }

                    @Override
                    public final void onSuccess(ApiResponse<ArrayList<VoiceModel>> apiResponse) {
                        if (isFinishing()) {
                            return;
                        }
                        showPassages(PassagesListActivity.this, apiResponse.getData());
                    }
                });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status bar is made transparent, so the title bar below is grown by the status-bar
        // height and padded down by it. For example, a 24 px status bar and a 48 px title height
        // give a 72 px bar with 24 px top padding.
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        typeId = getIntent().getIntExtra("typeid", 0);
        binding =
                DataBindingUtil.setContentView(
                        this, R.layout.activity_voice_passages_layout);
        ViewGroup.LayoutParams layoutParams =
                binding.includedEmpty.getRoot().getLayoutParams();
        int dimension = (int) getResources().getDimension(R.dimen.title_layout_height);
        layoutParams.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + dimension;
        binding
                .includedEmpty
                .getRoot()
                .setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);
        binding
                .includedEmpty
                .leftIcon
                .setOnClickListener(
                        new PassagesFinishClickListener(this));
        binding
                .includedEmpty
                .titleText
                .setText(R.string.audio_player_passage);
        adapter = new VoicePassagesAdapter(this);
        // The passage adapter is wrapped so that RecyclerViewUtils can attach a footer view after
        // the items.
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter =
                new HeaderAndFooterRecyclerViewAdapter(adapter);
        binding
                .rvList
                .setAdapter(headerAndFooterRecyclerViewAdapter);
        binding
                .rvList
                .setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding
                .rvList
                .addItemDecoration(
                        new RecyclerView.ItemDecoration() {
                            @Override
                            public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                                // getAdapter() returns the wrapping adapter, so the last position
                                // is counted over everything that adapter holds, not just the
                                // passages.
                                boolean isLast =
                                        recyclerView.getChildAdapterPosition(view)
                                                == recyclerView.getAdapter().getItemCount() - 1;
                                // Every item gets 16 dp above it; only the last position gets 55
                                // dp below it, and every other item gets none.
                                rect.top = MetricsUtils.dp2px(PassagesListActivity.this, 16.0f);
                                rect.left = 0;
                                rect.right = 0;
                                rect.bottom =
                                        isLast ? MetricsUtils.dp2px(PassagesListActivity.this, 55.0f) : 0;
                            }
                        });
        // The footer must exist before loadPassages runs, because showPassages and the request
        // callbacks update it.
        footerView = new LoadMoreFooterView(this);
        // Width matches the parent and height wraps the content.
        footerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        RecyclerViewUtils.setFooterView(binding.rvList, footerView);
        EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener();
        endlessRecyclerOnScrollListener.setOnListLoadNextPageListener(this);
        endlessRecyclerOnScrollListener.setLoadMoreFooterView(footerView);
        binding.rvList.addOnScrollListener(
                endlessRecyclerOnScrollListener);
        // The row listener is set before the first load, so rows are bound with it from the start.
        adapter.itemListener =
                new PassageItemHolder(this);
        loadPassages();

        rewardAd = new RewardedAdHelper(this);
        rewardAd.loadAd();
        // Mode 1 selects one set of background, icon and colour resources; any other mode uses the
        // *_dark set.
        if (Utils.getCurrentMode() == 1) {
            binding.getRoot().setBackgroundResource(R.drawable.img_home_card_bottom_bg_1);
            binding.includedEmpty.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.includedEmpty.leftIcon.setImageResource(R.drawable.icon_back);
            binding.includedEmpty.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.includedEmpty.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            return;
        }
        binding.getRoot().setBackgroundResource(R.drawable.bg_home_card_night_1);
        binding.includedEmpty.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
        binding.includedEmpty.leftIcon.setImageResource(R.drawable.icon_back_dark);
        binding.includedEmpty.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        binding.includedEmpty.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RewardedAdHelper rewardedAdHelper = rewardAd;
        if (rewardedAdHelper != null) {
            // The helper is left holding no callback into this destroyed screen.
            rewardedAdHelper.callback = null;
        }
    }

    @Override
    public final void onLoadNextPage(View view) {
        // page is incremented first because loadPassages sends it with the request and the
        // callbacks compare it with 0.
        page++;
        loadPassages();
        footerView.showLoadding();
    }
}
