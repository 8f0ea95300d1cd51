/*
 * Shows a paged list of voice profiles for one speech type and opens a detail screen when one is
 * tapped. onCreate reads the "type" and "typeid" extras, picks the title from the type, wires the
 * RecyclerView with a load-more footer and an endless scroll listener, then sends the first
 * request. requestVoices sends the current page and pageSize, and both cached and network results
 * go through showVoiceList. showVoiceList clears the adapter only on the initial page and sets the
 * footer state from the result size. onLoadNextPage advances the shared page field before
 * requesting, and that field decides whether results replace or append.
 */
package com.dradaza.bible.ui.voice;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.voice.SpeechProfilePageRequest;
import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.databinding.FrameListBinding;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.ui.adapter.VoicePlaylistAdapter;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.headerfooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.dradaza.bible.views.headerfooterRecyclerView.HeaderAndFooterRecyclerViewAdapter;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.dradaza.bible.views.headerfooterRecyclerView.OnListLoadNextPageListener;
import com.dradaza.bible.views.headerfooterRecyclerView.RecyclerViewUtils;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

import java.util.ArrayList;

/**
 * Voice play list
 */
public class PlayListActivity extends VoiceBaseActivity implements OnListLoadNextPageListener {

    private FrameListBinding binding;
    private VoicePlaylistAdapter adapter;
    /**
     * Shared by the scroll listener and the request callbacks; its idle, loading or complete state
     * is set from whichever ran last.
     */
    private LoadMoreFooterView footerView;

    // the initial value of page number
    private static final int INITIAL_PAGE = 0;
    // default number of each page
    private int pageSize = 20;
    // page number
    private int page;
    // voice list type ("playlist", "livro" or "plan")
    private String playType;
    // voice list type id
    private int typeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent, so the title bar below is grown and padded by the
        // status bar height to keep its content out from under it.
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        // May be null when the extra is absent; the literal-first equals checks below then fall
        // through without throwing.
        playType = getIntent().getStringExtra("type");
        // Falls back to 0 when the launching intent carries no "typeid".
        typeId = getIntent().getIntExtra("typeid",0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_playlist_layout);
        // root view
        ViewGroup.LayoutParams layoutParams = binding.titleLayout.getRoot().getLayoutParams();
        // For example, a 150px title_layout_height and a 24px status bar give a 174px bar with
        // 24px of top padding.
        layoutParams.height = (int) getResources().getDimension(R.dimen.title_layout_height) + com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        binding.titleLayout.getRoot().setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);
        binding.titleLayout.leftIcon.setOnClickListener(new PlayListFinishClickListener(this));
        // title
        int titleId = R.string.audio_player_album;
        // Any value other than the three known types, null included, keeps the album title set
        // just above.
        if ("playlist".equals(playType)) {
            titleId = R.string.audio_player_album;
        } else if ("livro".equals(playType)) {
            titleId = R.string.audio_player_books;
        } else if ("plan".equals(playType)) {
            titleId = R.string.audio_player_plan;
        }
        binding.titleLayout.titleText.setText(titleId);
        // listview
        adapter = new VoicePlaylistAdapter(this);
        // The list adapter is wrapped so RecyclerViewUtils can attach the load-more footer to it.
        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        binding.recyclerview.setAdapter(headerAndFooterAdapter);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // parent.getAdapter() is the wrapping adapter, so the count used here is that
                // adapter's count, not the inner list's.
                boolean isLastItem = parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
                // Every row gets a 16dp gap above it; only the last position also gets 55dp below
                // it.
                outRect.top = MetricsUtils.dp2px(PlayListActivity.this, 16f);
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = isLastItem ? MetricsUtils.dp2px(currentActivity, 55f) : 0;
            }
        });
        footerView = new LoadMoreFooterView(this);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerViewUtils.setFooterView(binding.recyclerview, footerView);
        // The listener calls onLoadNextPage on this activity and drives the same footerView the
        // callbacks update.
        EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener();
        endlessRecyclerOnScrollListener.setOnListLoadNextPageListener(this);
        endlessRecyclerOnScrollListener.setLoadMoreFooterView(footerView);
        binding.recyclerview.addOnScrollListener(endlessRecyclerOnScrollListener);
        adapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                final VoiceModel voiceModel = (VoiceModel) adapter.getItem(position);
                // A tap on a position with no model does nothing.
                if (voiceModel == null)
                    return;
                // The unlock lookup is asynchronous, so navigation happens later in onSuccess, not
                // in this click.
                VoiceDaoManager.getInstance().isAdUnlocked(voiceModel.getTypeId(), voiceModel.getProfileId()).subscribe(new SimpleSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean status) {
                        // If the screen was paused while the lookup ran, the tap is dropped
                        // instead of starting an activity in the background.
                        if (isPaused) {
                            return;
                        }
                        boolean isLocked = false;
                        // isLocked is true only when lockedStatus is 1, the m0() call returns
                        // false and the ad-unlock lookup returned false; any one failing leaves
                        // the album unlocked.
                        if (voiceModel.getLockedStatus() == 1
                                && !androidx.appcompat.a.m0()
                                && !status) {
                            isLocked = true;
                        }
                        // These extra keys are the ones PlayListDetailActivity reads in its
                        // onCreate.
                        Intent intent = new Intent(PlayListActivity.this, PlayListDetailActivity.class);
                        intent.putExtra("type", playType);
                        intent.putExtra("locked_status", voiceModel.getLockedStatus());
                        intent.putExtra("typeid", voiceModel.getTypeId());
                        intent.putExtra("profileid", voiceModel.getProfileId());
                        intent.putExtra("profilename", voiceModel.getProfileName());
                        intent.putExtra("islocked", isLocked);
                        startActivity(intent);
                    }
                });
            }
        });
        // initial update voices
        requestVoices();

        // Mode 1 gets the light background, icons and colours; every other mode gets the dark set.
        if (Utils.getCurrentMode() == 1) {
            binding.getRoot().setBackgroundResource(R.drawable.img_home_card_bottom_bg_1);
            binding.titleLayout.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back);
            binding.titleLayout.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.titleLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.bg_home_card_night_1);
            binding.titleLayout.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back_dark);
            binding.titleLayout.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.titleLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
        }
    }

    private void requestVoices() {
        SpeechProfilePageRequest speechProfilePageRequest = new SpeechProfilePageRequest();
        speechProfilePageRequest.speech_type_id = typeId;
        speechProfilePageRequest.page = page;
        speechProfilePageRequest.size = pageSize;
        // Sends the page and size fields set just above; page is read at call time, so callers
        // change it before calling.
        speechProfilePageRequest.setSaveTime(1L);
        commonHelper.enqueue(speechProfilePageRequest, new ApiCallback<ApiResponse<ArrayList<VoiceModel>>>() {
            @Override
            public void onStart() {
                // The blocking spinner appears only for the first page; later pages show loading
                // in the footer instead.
                if (page == INITIAL_PAGE) {
                    dialogHelper.show();
                }
            }

            @Override
            public void onSuccess(ApiResponse<ArrayList<VoiceModel>> response) {
                // Results that arrive after finish() are ignored so no views are touched on a
                // closing screen.
                if (isFinishing()) {
                    return;
                }
                // getData() may be null, which showVoiceList treats as no change.
                showVoiceList(response.getData());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isFinishing()) {
                    return;
                }
                footerView.showComplete("");
            }

            @Override
            public void onFinish() {
                if (isFinishing()) {
                    return;
                }

                // Dismissing here covers success and failure alike, since both end in onFinish.
                if (dialogHelper.isShowing()) {
                    dialogHelper.dismiss();
                }
            }

            @Override
            public void onStartWithCache(ApiResponse<ArrayList<VoiceModel>> response) {
                if (isFinishing()) {
                    return;
                }
                // Cached data is shown only for the first page, so a stale cache cannot overwrite
                // pages already appended.
                if (page <= 0) {
                    showVoiceList(response.getData());
                }
            }
        });
    }

    private void showVoiceList(ArrayList<VoiceModel> voices) {
        if (voices == null) {
            return;
        }
        showBottomPlayer();
        // The first page replaces the list; any later page is appended after the rows already
        // shown.
        if (page == INITIAL_PAGE) {
            adapter.clear();
        }

        // With pageSize 20, a reply of 13 marks the list complete; exactly 20 leaves it idle so
        // another scroll loads the next page.
        if (voices.size() < pageSize) {
            footerView.showComplete("");
        } else {
            footerView.showIdle();
        }
        adapter.addAll(voices);
    }

    @Override
    public void onLoadNextPage(View view) {
        // page is advanced before requestVoices because the request reads page when it is built.
        page++;
        requestVoices();
        footerView.showLoadding();
    }
}
