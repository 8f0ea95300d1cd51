/*
 * Builds the audio home screen and turns taps into playback or navigation. On view creation it
 * enqueues a speech profile list request and a variant URL request through commonHelper, each with
 * a callback that receives this fragment. When the binding was just inflated, it also wires five
 * horizontal lists to their own VoiceHomeAdapter and click listener. On every resume it queries
 * subscription status and then rebinds all five adapters. Playback paths share the VoiceManager
 * singleton with VoicePlaybackManager in a fixed order: set the current voice, reset currentIndex
 * to 0, then call play.
 */
package com.dradaza.bible.ui.voice;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import androidx.databinding.DataBindingUtil;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.VariantUrlRequest;
import com.dradaza.bible.api.request.billing.PaySubscriptionQueryRequest;
import com.dradaza.bible.api.request.voice.SpeechProfileListRequest;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.databinding.MainContentBinding;
import com.dradaza.bible.entity.billing.PayGetStatusBean;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.adapter.VoiceHomeAdapter;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.ui.dialog.AdUnlockDialog;
import com.dradaza.bible.ui.dialog.LoadingDialog;
import com.dradaza.bible.ui.popup.VoiceFeedbackPopup;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

/**
 * Audio home screen: a banner for the audio of the day above horizontal lists of voice content.
 */
public class VoiceFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Kept across view recreation, so createContentView can hand back the same root instead of
     * inflating again.
     */
    public MainContentBinding binding;
    public VoiceHomeAdapter quickAdapter;
    public VoiceHomeAdapter voiceAdapter;
    public VoiceHomeAdapter playlistAdapter;
    public VoiceHomeAdapter livroAdapter;
    public VoiceHomeAdapter planAdapter;
    public Handler handler;
    public VoicePlayerBannerFragment bannerFragment;
    public VoiceFeedbackPopup feedbackPopup;
    public RewardedAdHelper rewardAdManager;
    /**
     * Read only by bindBanner; while it is null the banner frame is left as the layout defines it.
     */
    public VoiceModel currentVoice;
    public LoadingDialog loadingDialog;
    /**
     * True only when createContentView inflated a new binding; onViewCreated uses it to decide
     * whether the lists still need adapters, decorations and listeners.
     */
    public boolean hasInitiated = true;

    /**
     * Opens the playlist detail screen for one item, passing the category and the item's ids and
     * names as extras. The raw locked status and the derived islocked flag are sent separately, so
     * the detail screen receives both values.
     */
    public static void openDetail(VoiceFragment fragment, VoiceModel m, String category, boolean adWatched) {
        // Example: lockedStatus 1, m0() false and no ad watched gives true; lockedStatus 0 gives
        // false whatever the other two values are.
        boolean locked = m.getLockedStatus() == 1 && !androidx.appcompat.a.m0() && !adWatched;
        Intent intent = new Intent(fragment.baseActivity, PlayListDetailActivity.class);
        intent.putExtra("type", category);
        intent.putExtra("locked_status", m.getLockedStatus());
        intent.putExtra("typeid", m.getTypeId());
        intent.putExtra("profileid", m.getProfileId());
        intent.putExtra("profilename", m.getProfileName());
        intent.putExtra("islocked", locked);
        fragment.startActivity(intent);
    }

    /**
     * Either shows the unlock dialog for a locked item or starts or resumes its audio. The
     * dialog's confirm listener gets the fragment and item, so the unlock flow can return here
     * after the ad.
     */
    public static void playOrUnlock(VoiceFragment fragment, VoiceModel item, boolean adWatched) {
        // Uses the same lock test as openDetail, so an item that counts as locked there also gets
        // the dialog here.
        if (item.getLockedStatus() == 1 && !androidx.appcompat.a.m0() && !adWatched) {
            AdUnlockDialog dialog = new AdUnlockDialog(fragment.getContext());
            dialog.setIconResource(R.drawable.icon_tips_video);
            dialog.setTitleResource(R.string.audio_unlock_this_album);
            dialog.setConfirmText(fragment.getString(R.string.audio_unlock_after_watching_video));
            dialog.setConfirmListener(new VoiceUnlockDialogListener(fragment, item));
            dialog.show();
            return;
        }
        // Speech URLs are compared to tell whether the tapped item is already the loaded voice.
        VoiceDaoModel current = VoiceManager.getInstance().getCurrentVoice();
        // Same URL: playback resumes only if it is paused; if it is already playing, nothing
        // changes. The current voice and index are never reset in this branch.
        if (current != null && current.getSpeech_url().equals(item.getSpeechUrl())) {
            if (current.getSpeech_url().equals(item.getSpeechUrl()) && !VoicePlaybackManager.isPlaying()) {
                VoicePlaybackManager.play();
                return;
            }
            return;
        }
        // A different item replaces the current voice and restarts from index 0 before play is
        // called, so playback starts at the start of the new voice's content.
        VoiceManager.getInstance().setCurrentVoice(item.toDaoModel());
        VoiceManager.getInstance().currentIndex = 0;
        VoicePlaybackManager.play();
    }

    /**
     * Fills the banner from the fragment's currentVoice and makes the frame visible. With a null
     * voice it returns and changes nothing.
     */
    public static void bindBanner(VoiceFragment fragment) {
        VoiceModel voice = fragment.currentVoice;
        if (voice != null) {
            fragment.binding.voiceFrame.setVisibility(View.VISIBLE);
            Glide.with(fragment.baseActivity).load(voice.getImageUrl()).placeholder(R.drawable.image_placehoder_gray)
                .into(fragment.binding.headImage);
            fragment.binding.planDescText.setText(voice.getDescription());
            fragment.binding.titleText.setText(voice.getProfileName());
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater) {
        // A View can have only one parent. The reused root must be detached from its old container
        // before the fragment manager adds it again, or adding it would throw.
        if (binding != null && binding.getRoot() != null) {
            if (binding.getRoot().getParent() != null) {
                ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
            }
            // The reused binding still holds its adapters, decorations and listeners, so
            // onViewCreated must skip setting them up a second time.
            hasInitiated = false;
            return binding.getRoot();
        }
        hasInitiated = true;
        binding = (MainContentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_voice, null, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() != null) {
            checkPayStatus();
        }
    }

    /**
     * Logged-out users get E0(false) and an immediate refresh with no network call. Logged-in
     * users get the refresh from the request's onFinish.
     */
    public final void checkPayStatus() {
        if (!UserManager.getInstance().isLoggedIn()) {
            androidx.appcompat.a.E0(false);
            notifyAdapters();
            return;
        }
        PaySubscriptionQueryRequest request = new PaySubscriptionQueryRequest();
        // The pay id is the user id appended after the builder returned by g("Android").
        request.pay_id = android.support.v4.media.b.g("Android").append(UserManager.getInstance().getUserId()).toString();
        commonHelper.enqueue(request, new ApiCallback<ApiResponse<PayGetStatusBean>>() {
            @Override
            public final void onFinish() {
                // The refresh happens in onFinish, so the adapters are rebound once per request.
                super.onFinish();
                notifyAdapters();
            }

            @Override
            public final void onSuccess(ApiResponse<PayGetStatusBean> result) {
                PayGetStatusBean status = result.getData();
                if (status != null) {
                    // Only a status of exactly 1 passes true; any other status, or a missing data
                    // body, passes false.
                    androidx.appcompat.a.E0(status.getStatus() == 1);
                } else {
                    androidx.appcompat.a.E0(false);
                }
            }

            @Override
            public final void onFailure(int code, String message) {}
        });
    }

    /**
     * Each adapter is null-checked because checkPayStatus can be called before onViewCreated has
     * created the adapters.
     */
    public final void notifyAdapters() {
        if (quickAdapter != null) quickAdapter.notifyDataSetChanged();
        VoiceHomeAdapter devotionAdapter = voiceAdapter;
        if (devotionAdapter != null) devotionAdapter.notifyDataSetChanged();
        VoiceHomeAdapter playlistAdapter2 = playlistAdapter;
        if (playlistAdapter2 != null) playlistAdapter2.notifyDataSetChanged();
        if (livroAdapter != null) livroAdapter.notifyDataSetChanged();
        if (planAdapter != null) planAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The popup is created once per fragment instance. The loading dialog is rebuilt on every
        // view creation.
        if (feedbackPopup == null) {
            feedbackPopup = new VoiceFeedbackPopup(baseActivity);
        }
        loadingDialog = new LoadingDialog(getActivity());
        // Example: if screenWidth is 1080 and dp2px(32) returns 96, the banner frame is 984 wide.
        int spacing = baseActivity.screenWidth - MetricsUtils.dp2px(getContext(), 32.0f);
        binding.voiceFrame.getLayoutParams().width = spacing; // 32dp narrower than the screen
        binding.voiceFrame.getLayoutParams().height = MetricsUtils.dp2px(getContext(), 136.0f);
        binding.voiceFrame.setOnClickListener(this);
        ApiRequest req = new SpeechProfileListRequest();
        req.setSaveTime(1L);
        commonHelper.enqueue(req, new VoiceModelCallback(this));
        // On a reused binding this block is skipped, and the existing adapters keep serving their
        // lists.
        if (hasInitiated) {
            quickAdapter = new VoiceHomeAdapter(baseActivity);
            binding.quickList.setAdapter(quickAdapter);
            binding.quickList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            // The count check stops the same spacing from being added twice, which would double
            // the gaps.
            if (binding.quickList.getItemDecorationCount() == 0) {
                binding.quickList.addItemDecoration(new ItemSpacingDecoration());
            }
            voiceAdapter = new VoiceHomeAdapter(baseActivity);
            binding.voiceList.setAdapter(voiceAdapter);
            binding.voiceList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            if (binding.voiceList.getItemDecorationCount() == 0) {
                binding.voiceList.addItemDecoration(new ItemSpacingDecoration());
            }
            playlistAdapter = new VoiceHomeAdapter(baseActivity);
            binding.extraList.setAdapter(playlistAdapter);
            binding.extraList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            if (binding.extraList.getItemDecorationCount() == 0) {
                binding.extraList.addItemDecoration(new ItemSpacingDecoration());
            }
            livroAdapter = new VoiceHomeAdapter(baseActivity);
            binding.planList.setAdapter(livroAdapter);
            binding.planList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            if (binding.planList.getItemDecorationCount() == 0) {
                binding.planList.addItemDecoration(new ItemSpacingDecoration());
            }
            planAdapter = new VoiceHomeAdapter(baseActivity);
            binding.devotionList.setAdapter(planAdapter);
            binding.devotionList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            if (binding.devotionList.getItemDecorationCount() == 0) {
                binding.devotionList.addItemDecoration(new ItemSpacingDecoration());
            }
            binding.footerText.setOnClickListener(this);
            binding.actionText.setOnClickListener(this);
            binding.extraDescText.setOnClickListener(this);
            binding.hintText.setOnClickListener(this);
            quickAdapter.setOnItemClickListener(new UpdateItemClickListener(this));
            voiceAdapter.setOnItemClickListener(new PassageItemClickListener(this));
            playlistAdapter.setOnItemClickListener(new PlaylistItemClickListener(this));
            livroAdapter.setOnItemClickListener(new LivroItemClickListener(this));
            planAdapter.setOnItemClickListener(new PlanItemClickListener(this));
        }
        // Mode 1 selects color_high_emphasis for the five section titles; any other mode selects
        // the _dark variant.
        if (Utils.getCurrentMode() == 1) {
            binding.quickTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.devotionTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.devotionNameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.featuredForyouText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.planNameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            binding.quickTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.devotionTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.devotionNameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.featuredForyouText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.planNameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
        ApiRequest quickReq = new VariantUrlRequest(2);
        quickReq.setSaveTime(1L);
        commonHelper.enqueue(quickReq, new VoiceListCallback(this));
        EventTracker.getInstance().sendSimpleEvent("audioPage");
        if (handler == null) {
            handler = new Handler();
        }
        if (rewardAdManager == null) {
            rewardAdManager = new RewardedAdHelper(getActivity());
        }
        // The helper is created once per fragment, but an ad load is requested on every view
        // creation.
        rewardAdManager.loadAd();
    }

    @Override
    public final void onClick(View v) {
        // Each "view all" branch takes the type id from the first item of its list. An empty or
        // missing adapter leaves typeId at 0, and nothing opens.
        if (v.getId() == R.id.voice_passages_viewall) {
            int typeId = 0;
            VoiceHomeAdapter adapterForTypeId = voiceAdapter;
            if (adapterForTypeId != null && adapterForTypeId.getItemCount() > 0) {
                typeId = ((VoiceModel) voiceAdapter.getItem(0)).getTypeId();
            }
            if (typeId > 0) {
                Intent intent = new Intent(getContext(), PassagesListActivity.class);
                intent.putExtra("typeid", typeId);
                startActivity(intent);
            }
            return;
        }
        // The playlist, livro and plan branches all open PlayListActivity; only the type extra
        // tells them apart.
        if (v.getId() == R.id.voice_playlist_viewall) {
            int typeId = 0;
            VoiceHomeAdapter adapterForTypeId2 = playlistAdapter;
            if (adapterForTypeId2 != null && adapterForTypeId2.getItemCount() > 0) {
                typeId = ((VoiceModel) playlistAdapter.getItem(0)).getTypeId();
            }
            if (typeId > 0) {
                Intent intent2 = new Intent(getContext(), PlayListActivity.class);
                intent2.putExtra("type", "playlist");
                intent2.putExtra("typeid", typeId);
                startActivity(intent2);
            }
            return;
        }
        if (v.getId() == R.id.voice_livro_viewall) {
            int typeId = 0;
            VoiceHomeAdapter livroAdapter2 = livroAdapter;
            if (livroAdapter2 != null && livroAdapter2.getItemCount() > 0) {
                typeId = ((VoiceModel) livroAdapter.getItem(0)).getTypeId();
            }
            if (typeId > 0) {
                Intent intent3 = new Intent(getContext(), PlayListActivity.class);
                intent3.putExtra("type", "livro");
                intent3.putExtra("typeid", typeId);
                startActivity(intent3);
            }
            return;
        }
        if (v.getId() == R.id.voice_plans_viewall) {
            int typeId = 0;
            VoiceHomeAdapter planAdapter2 = planAdapter;
            if (planAdapter2 != null && planAdapter2.getItemCount() > 0) {
                typeId = ((VoiceModel) planAdapter.getItem(0)).getTypeId();
            }
            if (typeId > 0) {
                Intent intent4 = new Intent(getContext(), PlayListActivity.class);
                intent4.putExtra("type", "plan");
                intent4.putExtra("typeid", typeId);
                startActivity(intent4);
            }
            return;
        }
        // Starts the audio of the day held by MainActivity. A null day voice, or a host that is
        // not MainActivity, does nothing.
        if (v.getId() == R.id.top_banner_layout && getActivity() != null && getActivity() instanceof MainActivity) {
            VoiceModel dayVoice = ((MainActivity) getActivity()).voiceModel;
            if (dayVoice == null) return;
            VoiceDaoModel current = VoiceManager.getInstance().getCurrentVoice();
            // Already playing the audio of the day: nothing to do
            if (VoicePlaybackManager.isPlaying() && current != null && current.getSpeech_url() != null && current.getSpeech_url().equals(dayVoice.getSpeechUrl())) {
                return;
            }
            // If the day's audio is loaded but paused, it is set again and restarted from index 0
            // rather than resumed.
            VoiceManager.getInstance().setCurrentVoice(dayVoice.toDaoModel());
            VoiceManager.getInstance().currentIndex = 0;
            VoicePlaybackManager.play();
            // The start event is sent only when playback is actually started, not when the early
            // return above is taken.
            EventTracker.getInstance().sendSimpleEvent("audio_start_todayPsg");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The null token removes every pending callback and message, so nothing posted earlier
        // runs against a destroyed view. The handler is recreated in the next onViewCreated.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The loaded ad is cleared only when the fragment itself is destroyed, not when its view
        // is, so it survives view recreation.
        if (rewardAdManager != null) {
            rewardAdManager.rewardedAd = null;
        }
    }

    /**
     * Adds horizontal padding so the first and last cards get a wider outer margin. Each pair of
     * neighbours is separated by 7 plus 7, or 14 dp.
     */
    public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // This reads the adapter without a null check, so the decoration should only be
            // attached to lists that already have an adapter.
            int lastIndex = parent.getAdapter().getItemCount() - 1;
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            // A one-item list matches this branch first and gets 15 dp left and 7 dp right. A
            // position of -1, which a view being removed can report, falls through to the 7 and 7
            // case unless the adapter is empty.
            if (position == 0) {
                outRect.left = MetricsUtils.dp2px(getContext(), 15.0f);
                outRect.right = MetricsUtils.dp2px(getContext(), 7.0f);
            } else if (lastIndex == position) {
                outRect.left = MetricsUtils.dp2px(getContext(), 7.0f);
                outRect.right = MetricsUtils.dp2px(getContext(), 15.0f);
            } else {
                outRect.left = MetricsUtils.dp2px(getContext(), 7.0f);
                outRect.right = MetricsUtils.dp2px(getContext(), 7.0f);
            }
        }
    }
}
