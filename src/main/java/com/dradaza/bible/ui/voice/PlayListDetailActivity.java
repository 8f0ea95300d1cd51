/*
 * Shows the items of one voice profile with its cover and description, and lets the user play them
 * all or add them to the queue. onCreate reads the extras written by PlayListActivity, builds the
 * list with a load-more footer, sends the first request, reads the reward-ad count from remote
 * config and preloads a rewarded ad. requestVoices fetches with a page size of 1000, and
 * showDetailVoices stamps each item with the album's lockedStatus, keeps the first page in voices
 * for the buttons and fills the header. When the album arrived locked, a first-page success opens
 * the unlock dialog, and a first-page failure closes the screen.
 */
package com.dradaza.bible.ui.voice;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.voice.SpeechDetailPageRequest;
import com.dradaza.bible.api.response.voice.VoiceAlbumResponse;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.databinding.UserDetailBinding;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;
import com.dradaza.bible.ui.adapter.VoicePlaylistDetailAdapter;
import com.dradaza.bible.ui.dialog.AdUnlockDialog;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.headerfooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.dradaza.bible.views.headerfooterRecyclerView.HeaderAndFooterRecyclerViewAdapter;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.dradaza.bible.views.headerfooterRecyclerView.OnListLoadNextPageListener;
import com.dradaza.bible.views.headerfooterRecyclerView.RecyclerViewUtils;
import com.dradaza.bible.views.recyclerview.DividerDecoration;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

import java.util.ArrayList;

public class PlayListDetailActivity extends VoiceBaseActivity implements OnListLoadNextPageListener, View.OnClickListener {
    private UserDetailBinding binding;
    public VoicePlaylistDetailAdapter adapter;
    private LoadMoreFooterView footerView;
    public RewardedAdHelper rewardAdManager;
    private AdUnlockDialog unlockDialog;
    private ArrayList<VoiceModel> voices;

    /**
     * Static, so the value read from remote config in onCreate is shared by every instance; it
     * falls back to 1.
     */
    public static int rewardAdCount = 1;
    // default number of each page
    private int pageSize = 1000;
    // page number
    private int page;
    // voice list type ("playlist", "livro" or "plan")
    public String playType;
    // voice list type id
    public int typeId;
    // voice profile id
    public int profileId;
    //About the name of the voice list
    private String profileName;

    private boolean locked;
    private int lockedStatus;

    public int pageOffset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        // Copied onto every loaded item in showDetailVoices, so all rows carry the album's status.
        lockedStatus = getIntent().getIntExtra("locked_status", 0);
        // Defaults to true, so a launch without "islocked" is treated as locked.
        locked = getIntent().getBooleanExtra("islocked", true);
        playType = getIntent().getStringExtra("type");
        typeId = getIntent().getIntExtra("typeid", 0);
        profileId = getIntent().getIntExtra("profileid", 0);
        profileName = getIntent().getStringExtra("profilename");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_playlist_detail_layout);

        // onClick acts only on the start_playing_btn and add_list_btn ids, so these views do
        // something only if they carry those ids.
        binding.emptyText.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        adapter = new VoicePlaylistDetailAdapter(this);
        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        binding.recyclerView.setAdapter(headerAndFooterAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Mode 1 uses a white list background and a light divider colour; other modes use the dark
        // ones.
        if (Utils.getCurrentMode() == 1) {
            binding.recyclerView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
        } else {
            binding.recyclerView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
        }
        binding.recyclerView.addItemDecoration(new DividerDecoration(this,
                Utils.getCurrentMode() == 1 ? getResources().getColor(R.color.color_border_line)
                        : getResources().getColor(R.color.color_border_line_dark), 1) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //当前位置
                int viewAdapterPosition = parent.getChildAdapterPosition(view);
                boolean isLastItem = viewAdapterPosition == parent.getAdapter().getItemCount() - 1;

                // The first row is pushed down by the header's height; getHeight() is 0 until
                // infoLayout has been laid out.
                if (viewAdapterPosition == 0) {
                    //第一条
                    outRect.top = binding.infoLayout.getHeight();
                } else if (isLastItem) {
                    // Only the last position gets the extra 55dp below it; a list with one row
                    // gets the top offset only.
                    outRect.bottom = MetricsUtils.dp2px(currentActivity, 55f);
                }
            }
        });

        footerView = new LoadMoreFooterView(this);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerViewUtils.setFooterView(binding.recyclerView, footerView);
        EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener();
        endlessRecyclerOnScrollListener.setOnListLoadNextPageListener(this);
        endlessRecyclerOnScrollListener.setLoadMoreFooterView(footerView);
        binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

        ViewGroup.LayoutParams layoutParams = binding.titleLayout.getRoot().getLayoutParams();
        // Title bar height is 56dp plus the status bar, padded so its content sits below the
        // transparent status bar.
        layoutParams.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight() +
                MetricsUtils.dp2px(this, 56);
        binding.titleLayout.getRoot().setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);
        binding.titleLayout.divider.setVisibility(View.INVISIBLE);
        binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back_dark);
        binding.titleLayout.leftIcon.setOnClickListener(new PlayListDetailFinishClickListener(this));
        TextViewCompat.setTextAppearance(binding.titleLayout.titleText, R.style.TextH2);
        binding.titleLayout.titleText.setTextColor(getResources().getColor(R.color.color_white));
        binding.titleLayout.titleText.setText(profileName);

        ViewGroup.LayoutParams layoutParams1 = binding.infoLayout.getLayoutParams();
        // For example, a 24px status bar at density 1 gives a 264px header with 88px of top
        // padding.
        layoutParams1.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight() +
                MetricsUtils.dp2px(this, 240);
        binding.infoLayout.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight() +
                MetricsUtils.dp2px(this, 64), 0, 0);
        // initial update voices
        requestVoices();
        String rewardCount = RemoteConfigManager2.getInstance().remoteConfig.getString("android_playlist_rewardad_count");
        LogUtils.i("android_playlist_rewardad_count = " + rewardCount);
        // An empty config string gives 1; a value of "3" gives 3, which later turns the confirm
        // text into the unlock label followed by "*3".
        rewardAdCount = !TextUtils.isEmpty(rewardCount) ? NumberUtils.String2Int(rewardCount) : 1;

        // The ad is loaded up front; onDestroy drops the helper's callback so a late result does
        // not reach a destroyed screen.
        rewardAdManager = new RewardedAdHelper(this);
        rewardAdManager.loadAd();
    }

    private void requestVoices() {
        SpeechDetailPageRequest speechDetailPageRequest = new SpeechDetailPageRequest();
        speechDetailPageRequest.speech_profile_id = profileId;
        speechDetailPageRequest.page = page;
        speechDetailPageRequest.size = pageSize;
        speechDetailPageRequest.setSaveTime(1L);
        commonHelper.enqueue(speechDetailPageRequest, new ApiCallback<VoiceAlbumResponse>() {
            @Override
            public void onStart() {
                if (page == 0) {
                    try {
                        // The first-page spinner cannot be cancelled, and any exception from
                        // showing it is caught so onStart cannot crash.
                        dialogHelper.setCancelable(false);
                        dialogHelper.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onSuccess(VoiceAlbumResponse response) {
                if (isFinishing()) {
                    return;
                }

                // This callback has no onFinish override, so the spinner is dismissed on both the
                // success and failure paths.
                if (dialogHelper != null && dialogHelper.isShowing()) {
                    dialogHelper.dismiss();
                }
                VoiceAlbumResponse appVoice = (VoiceAlbumResponse) response;
                showDetailVoices(appVoice.getData());
                // The dialog opens only for a locked album on the first page, and the check on
                // unlockDialog keeps repeated successes from stacking a second dialog.
                if (page == 0 && locked) {
                    if (unlockDialog == null || !unlockDialog.isShowing()) {
                        AdUnlockDialog dialog = new AdUnlockDialog(PlayListDetailActivity.this);
                        dialog.setIconResource(R.drawable.icon_tips_video);
                        dialog.setTitleResource(R.string.audio_unlock_this_album);
                        // The count suffix appears only above 1; a count of 1 leaves the plain
                        // unlock label.
                        String player = getString(R.string.audio_unlock) + (rewardAdCount > 1 ? "*" + rewardAdCount : "");
                        dialog.setConfirmText(player);
                        dialog.setConfirmListener(new PlayListUnlockClickListener(PlayListDetailActivity.this, dialog));
                        dialog.showCloseButton();
                        dialog.binding.home.setOnClickListener(new PlayListCancelClickListener(PlayListDetailActivity.this, dialog));
                        dialog.show();
                        unlockDialog = dialog;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isFinishing()) {
                    return;
                }
                if (dialogHelper != null && dialogHelper.isShowing()) {
                    dialogHelper.dismiss();
                }
                footerView.showComplete("");
                // A locked album whose first page fails to load shows a failure toast and closes,
                // since nothing could be unlocked.
                if (page == 0 && locked) {
                    ToastUtil.showMessage(PlayListDetailActivity.this, R.string.failed);
                    finish();
                }
            }

            @Override
            public void onStartWithCache(VoiceAlbumResponse response) {
                if (isFinishing()) {
                    return;
                }
                VoiceAlbumResponse appVoice = (VoiceAlbumResponse) response;
                // Cached data is applied only for the first page and never opens the unlock
                // dialog; only a network success does.
                if (page <= 0) {
                    showDetailVoices(appVoice.getData());
                }
            }
        });
    }

    private void showDetailVoices(VoiceAlbumResponse.VoiceAlbum data) {
        // A missing album or item list leaves the screen as it was.
        if (data == null || data.getData() == null) {
            return;
        }
        for (int i = 0; i < data.getData().size(); i++) {
            data.getData().get(i).setLockedStatus(lockedStatus);
        }
        showBottomPlayer();
        // voices, the cover and the description are set only from the first page, so the play-all
        // and add-to-queue buttons work on first-page items only.
        if (page == 0) {
            voices = data.getData();
            Glide.with(currentActivity)
                    .load(data.getCoverImg())
                    .placeholder(R.drawable.image_placehoder_gray)
                    .into(binding.avatarImage);
            binding.subtitleText.setText(data.getProfile());
        }

        if (page == 0) {
            adapter.clear();
        }
        // With pageSize 1000, a 40-item album is marked complete after one request and the scroll
        // listener has nothing more to load.
        if (data.getData().size() < pageSize) {
            footerView.showComplete("");
        } else {
            footerView.showIdle();
        }
        adapter.addAll(data.getData());
    }

    @Override
    public void onLoadNextPage(View view) {
        // page is advanced first because requestVoices reads it when building the request.
        page++;
        requestVoices();
        footerView.showLoadding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback keeps an ad result that arrives after destroy from reaching this
        // activity.
        if (rewardAdManager != null) {
            rewardAdManager.callback = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start_playing_btn) {
            // play all
            if (voices == null || voices.size() == 0)
                return;
            ArrayList<VoiceDaoModel> daoModels = new ArrayList<>();
            for (int i = 0; i < voices.size(); i++) {
                daoModels.add(voices.get(i).toDaoModel());
            }
            VoiceManager voiceManager = VoiceManager.getInstance();
            if (daoModels.size() != 0) {
                // inserted from the last item down to the first
                for (int i = daoModels.size() - 1; i >= 0; i--) {
                    VoiceDaoModel daoModel = daoModels.get(i);
                    if (daoModel == null) {
                        continue;
                    }
                    daoModel.setPosition(i);
                    voiceManager.insertToTop(daoModel);
                }
            }
            // Playback starts from index 0 of the manager's list once every item has been
            // inserted.
            VoiceManager.getInstance().currentIndex = 0;
            VoicePlaybackManager.play();
            // Turning off the click after a successful add stops a second tap from inserting the
            // same album again.
            binding.emptyText.setClickable(false);
            adapter.notifyDataSetChanged();
            ToastUtil.showMessage(currentActivity, R.string.audio_player_added);
        } else if (v.getId() == R.id.add_list_btn) {
            // add to queue
            if (voices == null || voices.size() == 0)
                return;
            ArrayList<VoiceDaoModel> daoModels = new ArrayList<>();
            for (int i = 0; i < voices.size(); i++) {
                daoModels.add(voices.get(i).toDaoModel());
            }
            VoiceManager voiceManager = VoiceManager.getInstance();
            if (daoModels.size() != 0) {
                // Items are queued in album order, each tagged with its album index; null models
                // are skipped without shifting the others' positions.
                for (int i = 0; i < daoModels.size(); i++) {
                    VoiceDaoModel daoModel = daoModels.get(i);
                    if (daoModel != null) {
                        daoModel.setPosition(i);
                        voiceManager.addToQueue(daoModel);
                    }
                }
            }
            // As with play-all, the button is disabled after one add so the queue does not get
            // duplicates.
            binding.nameText.setClickable(false);
            adapter.notifyDataSetChanged();
            ToastUtil.showMessage(currentActivity, R.string.audio_player_added);
        }
    }
}
