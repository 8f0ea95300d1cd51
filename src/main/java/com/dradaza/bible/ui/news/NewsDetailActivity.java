/*
 * Screen for a single news article. Its RecyclerView carries the article view and an ad slot as
 * headers, then recommendation cards, feed items and a load-more footer. onCreate reads the intent
 * extras, builds the list and bottom bars, requests the article details and, unless a news list
 * came in the intent, a news list, then picks light or dark colours. Once the WebView passes 70%
 * progress, the chrome client schedules loadAd and appendFeedItems. On the first page
 * appendFeedItems clears the data and calls insertRecommendations, which runs only after
 * listLoaded is true. Bottom-bar clicks drive amen, comment, like and share. AudioPlayer2 is a
 * numeric state machine around a MediaPlayer. onDestroy tears down the WebView and releases the
 * player.
 */
package com.dradaza.bible.ui.news;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dradaza.bible.ui.OwnerCallback;
import com.dradaza.bible.ui.TargetCallback;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.facebook.internal.CallbackManagerImpl;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.api.request.news.AddNewsCommentRequest;
import com.dradaza.bible.api.request.news.NewsDetailRequest;
import com.dradaza.bible.api.request.news.NewsListRequest;
import com.dradaza.bible.api.request.news.UpdateNewsCommentRequest;
import com.dradaza.bible.databinding.PagerHomeBinding;
import com.dradaza.bible.databinding.WebViewContentBinding;
import com.dradaza.bible.entity.news.NewsFlowBean;
import com.dradaza.bible.entity.news.NewsInformationBean;
import com.dradaza.bible.entity.news.NewsRecommendBean;
import com.dradaza.bible.entity.news.NewsRecruitBean;
import com.dradaza.bible.manager.AdShowTimeLogger;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;
import com.dradaza.bible.ui.EncourageActivity;
import com.dradaza.bible.ui.ReportIssueActivity;
import com.dradaza.bible.entity.news.NewsCommentItemBean;
import com.dradaza.bible.ui.adapter.NewsCommentRecommendAdapter;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.FullScreenInputPaddingBottom;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.headerfooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.dradaza.bible.views.headerfooterRecyclerView.OnListLoadNextPageListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener, OnListLoadNextPageListener {
    /**
     * Shown only when EncourageActivity returns OK for request 1003. Its dismissal finishes this
     * activity.
     */
    public InterstitialAdManager interstitialAd;

    public WebViewContentBinding topBinding;
    public PagerHomeBinding binding;

    /**
     * From the "news_id" extra, 0 when absent. Used as the details id, to keep the current article
     * out of recommendations, and as the news or feed id in comment, like and share requests.
     */
    public int newsId;
    /**
     * From the "news_bean" extra and possibly null. While null, the amen, comment, like and share
     * clicks return early. It is handed back as the result on back press.
     */
    public NewsFlowBean newsBean;
    public LoadMoreFooterView footerView;
    public NewsCommentRecommendAdapter adapter;
    /**
     * Starts at 0. onLoadNextPage increments before appending, so only the first appendFeedItems
     * call, made from the web progress callback, sees page 0 and resets the data.
     */
    public int pageIndex;
    /**
     * A page with fewer items than this marks the footer complete and may add the recruit entry.
     */
    public int pageSize = 15;
    public List<NewsInformationBean> newsList;
    /**
     * insertRecommendations returns immediately while this is false.
     */
    public boolean listLoaded = false;
    /**
     * Selects the "Daily" event names when true and "Others" when false, for both amen and like.
     */
    public boolean fromFeatured;
    public boolean autoPlay;
    public AudioPlayer2 audioPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(getWindow(), Utils.getCurrentMode() == 1);
        // Created before any flow can start another activity, so onActivityResult has somewhere to
        // forward results.
        facebookCallbackManager = new CallbackManagerImpl();
        newsId = getIntent().getIntExtra("news_id", 0);
        newsBean = (NewsFlowBean) getIntent().getSerializableExtra("news_bean");
        fromFeatured = getIntent().getBooleanExtra("is_from_featured", false);
        autoPlay = getIntent().getBooleanExtra("is_auto_play", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail_layout);
        // AudioPlayer2's constructor hides the audio container and makes itself its click
        // listener.
        audioPlayer = new AudioPlayer2(binding.flAudioPlay, binding.audioPlay);
        binding.titleLayout.leftIcon.setOnClickListener(new BackClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new NewsCommentRecommendAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        footerView = new LoadMoreFooterView(this);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.addFooterView(footerView);
        // The scroll listener gets this activity as its next-page listener and the same footer
        // view the adapter shows, so load-more state appears at the list's end.
        EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener();
        scrollListener.setOnListLoadNextPageListener(this);
        scrollListener.setLoadMoreFooterView(footerView);
        binding.recyclerView.addOnScrollListener(scrollListener);

        // Headers are added in order: article view first, then the ad container padded 10dp at the
        // bottom. Recommendations go into the data after the headers.
        topBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_news_detail_top_layout, null, false, null);
        adapter.addHeaderView(topBinding.getRoot());
        adContainer = (FrameLayout) getLayoutInflater().inflate(R.layout.view_ad_layout, null, false);
        adContainer.setPadding(0, 0, 0, MetricsUtils.dp2px(this, 10.0f));
        adapter.addHeaderView(adContainer);
        binding.bottomOperateLayout.titleText.setOnClickListener(this);
        binding.bottomOperateLayout.iconView.setOnClickListener(this);
        binding.bottomOperateLayout.actionIcon.setOnClickListener(this);
        binding.bottomOperateLayout.closeIcon.setOnClickListener(this);
        binding.bottomEditLayout.commentSubmit.setOnClickListener(this);
        FullScreenInputPaddingBottom.assistActivity(this, binding.bottomLayout, new InputHideListener(this));
        adapter.setOnItemClickListener(new TargetCallback(this, 15));
        // The item at the clicked position is cast to NewsCommentItemBean, so a child click from
        // any other item type throws. The report screen receives complaintKey 2 and that comment's
        // id.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            NewsCommentItemBean comment = (NewsCommentItemBean) a.getData().get(position);
            startActivity(new Intent(this, ReportIssueActivity.class).putExtra("complaintKey", 2).putExtra("target_data_id", comment.get_id()));
        });
        NewsDetailRequest newsDetailRequest = new NewsDetailRequest();
        newsDetailRequest.details_id = newsId;
        newsDetailRequest.user_id = UserManager.getInstance().getUserId();
        commonHelper.enqueue(newsDetailRequest, new NewsDetailCallback(this));

        // A JSON list passed by the caller saves a request. If it is missing or parses to nothing,
        // a NewsListRequest is sent instead. Otherwise recommendations are inserted now, though
        // that still waits on listLoaded.
        String newsListJson = getIntent().getStringExtra("news_list");
        if (!TextUtils.isEmpty(newsListJson)) {
            newsList = (List<NewsInformationBean>) GsonUtils.fromJson(newsListJson, new NewsListTypeToken().getType());
        }
        if (newsList == null || newsList.size() == 0) {
            NewsListRequest newsListRequest = new NewsListRequest();
            commonHelper.enqueue(newsListRequest, new NewsListCallback(this));
        } else insertRecommendations();

        // Mode 1 takes the white palette, the same check that turned on the light status bar
        // above. Any other mode uses the dark resources.
        if (Utils.getCurrentMode() == 1) {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back);
            binding.titleLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            topBinding.tvContent.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            topBinding.tvSubtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            topBinding.tvTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.bottomLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            binding.bottomOperateLayout.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
        } else {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back_dark);
            binding.titleLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
            topBinding.tvContent.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            topBinding.tvSubtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            topBinding.tvTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.bottomLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
            binding.bottomOperateLayout.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
        }
        // Loaded up front so it is ready when the amen flow returns. Because onDismissed calls
        // finish, showing it always ends this screen once closed.
        interstitialAd = new InterstitialAdManager(this, "244235");
        interstitialAd.listener = new InterstitialAdManager.InterstitialStateListener() {
            @Override
            public final void onDismissed() {
                finish();
            }
        };
        interstitialAd.loadInterstitialAd();
        EventTracker.getInstance().sendSimpleEvent("Discover_article_total");
    }

    /**
     * Builds up to two recommendation cards from newsList and inserts them at the start of the
     * adapter data. It needs listLoaded and a non-empty list. A one-entry list is used as is, even
     * if that entry is the open article or has view type 3. With more entries, indices are
     * shuffled and the first two that are neither view type 3 nor newsId are taken. For example,
     * with 5 entries, index 2 the open article and index 4 of type 3, the order [4,2,0,3,1] skips
     * 4 and 2 and takes 0 and 3. Fewer than two eligible entries yield fewer cards.
     */
    public final void insertRecommendations() {
        if (!listLoaded) return;
        if (newsList == null || newsList.size() == 0) return;
        List<NewsInformationBean> recommendations = new ArrayList<>();
        if (newsList.size() < 2) {
            recommendations.addAll(newsList);
        } else {
            // The loop exits after two accepted picks or once every entry has been tried in
            // random order.
            int remaining = 2;
            int lastIndex = -1;
            Random random = new Random();
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < newsList.size(); i++) order.add(i);
            Collections.shuffle(order, random);
            for (int index : order) {
                if (index == lastIndex) continue;
                if (newsList.get(index).getViewType() == 3) continue;
                if (newsList.get(index).get_id() == newsId) continue;
                recommendations.add(newsList.get(index));
                lastIndex = index;
                remaining--;
                if (remaining <= 0) {
                    break;
                }
            }
        }
        // Each pick is copied field by field into a NewsRecommendBean. Both date_time and
        // updatedAt take the source's updatedAt.
        List<NewsRecommendBean> recommendBeans = new ArrayList<>();
        for (NewsInformationBean newsInformationBean : recommendations) {
            NewsRecommendBean newsRecommendBean = new NewsRecommendBean();
            newsRecommendBean.setTitle(newsInformationBean.getTitle());
            newsRecommendBean.set_id(newsInformationBean.get_id());
            newsRecommendBean.setContent(newsInformationBean.getContent());
            newsRecommendBean.set_like(newsInformationBean.is_like());
            newsRecommendBean.setDate_time(newsInformationBean.getUpdatedAt());
            newsRecommendBean.setUpdatedAt(newsInformationBean.getUpdatedAt());
            newsRecommendBean.setHot(newsInformationBean.getHot());
            newsRecommendBean.setShow(newsInformationBean.getShow());
            newsRecommendBean.setImg_url(newsInformationBean.getImg_url());
            newsRecommendBean.setImg(newsInformationBean.getImg());
            recommendBeans.add(newsRecommendBean);
        }
        // insert at the top of the data, offset by the header view if there is one
        adapter.getData().addAll(0, recommendBeans);
        adapter.notifyItemRangeInserted((adapter.hasHeaderLayout() ? 1 : 0) + 0, recommendBeans.size());
        // When the recommendations are now the only data, a full refresh follows the range insert.
        if (adapter.getData().size() == recommendBeans.size()) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook results are forwarded first, whatever the request code.
        if (facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // 1003 is the code used to launch EncourageActivity from the amen button. Only an OK
        // result shows the interstitial.
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                interstitialAd.showInterstitialAd();
            }
        }
    }

    /**
     * Plays one audio clip from a MediaPlayer, with states as this code uses them: 0 initial, 1
     * and 6 ready to play, 4 buffering, 2 playing, 3 paused, 5 error. play moves to 4, a full
     * buffer moves 4 to 2, clicks toggle between 2 and 3, and completion moves 2 to 6.
     * updatePlayIcon must follow every state change, because the icon is never derived any other
     * way.
     */
    public final class AudioPlayer2 implements View.OnClickListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener {
        public FrameLayout container;
        public ImageView playIcon;
        public MediaPlayer player;
        public int playState;
        public String audioUrl;

        public AudioPlayer2(FrameLayout container, ImageView playIcon) {
            this.container = container;
            this.playIcon = playIcon;
            container.setVisibility(View.GONE);
            this.container.setOnClickListener(this);
        }

        /**
         * Requires player and audioUrl to be set. If setDataSource throws IOException, the trace
         * is printed and playState is left unchanged.
         */
        public final void play() {
            try {
                player.setDataSource(audioUrl);
                player.prepareAsync();  //prepare async to not block main thread
                playState = 4;
                updatePlayIcon();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * State 2 shows the pause image. States 1, 3, 5 and 6 show the play image. Any other
         * state, such as 0 or 4, shows the loading background with a spinning icon.
         */
        public final void updatePlayIcon() {
            if (playState == 2) {
                container.setBackgroundResource(R.drawable.img_news_audio_pause);
                playIcon.clearAnimation();
                playIcon.setVisibility(View.GONE);
            } else if (playState == 3 || playState == 1 || playState == 5 || playState == 6) {
                container.setBackgroundResource(R.drawable.img_news_audio_play);
                playIcon.clearAnimation();
                playIcon.setVisibility(View.GONE);
            } else {
                container.setBackgroundResource(R.drawable.img_news_audio_loading_bg);
                playIcon.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(playIcon.getContext(), R.anim.loading_anim);
                playIcon.startAnimation(animation);
            }
        }

        @Override
        public final void onBufferingUpdate(MediaPlayer mp, int percent) {
            // onPrepared is empty, so playback starts only here, when buffering reaches 100% while
            // in state 4. A stream that never reports 100 stays on the loading icon.
            if (percent == 100 && playState == 4) {
                player.start();
                playState = 2;
                updatePlayIcon();
            }
        }

        @Override
        public final void onClick(View v) {
            if (v.getId() == R.id.fl_audio_play) {
                // A click in state 0, 4 or 5 matches no branch and does nothing.
                if (playState == 1 || playState == 6) {
                    play();
                } else if (playState == 2) {
                    // A pause happens only if the player is really playing. Otherwise state 2 is
                    // kept.
                    if (player.isPlaying()) {
                        player.pause();
                        playState = 3;
                        updatePlayIcon();
                    }
                } else if (playState == 3) {
                    player.start();
                    playState = 2;
                    updatePlayIcon();
                }
            }
        }

        @Override
        public final void onCompletion(MediaPlayer mp) {
            // Only a clip that was playing moves to state 6, so the next click calls play again.
            // The reset posted to the main looper returns the player to idle, which setDataSource
            // needs before it can be called a second time.
            if (playState == 2) {
                playState = 6;
                updatePlayIcon();
                new Handler(Looper.getMainLooper()).post(() -> player.reset());
            }
        }


        @Override
        public final boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning false makes MediaPlayer also call onCompletion. The state is already 5 by
            // then, so onCompletion does nothing.
            playState = 5;
            updatePlayIcon();
            return false;
        }

        @Override
        public final void onPrepared(MediaPlayer mp) {

        }
    }

    @Override
    public final void onBackPressed() {
        // The bean comes back with RESULT_OK on every back press, whether or not anything changed.
        Intent intent = new Intent();
        intent.putExtra("news_bean", newsBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onClick(View v) {
        // amen_btn sends the Daily or Others event, then starts EncourageActivity for result 1003.
        // onActivityResult may then show the interstitial.
        if (v.getId() == R.id.amen_btn) {
            if (newsBean == null) {
                return;
            }
            if (fromFeatured) {
                EventTracker.getInstance().sendSimpleEvent("Discover_Amen_Daily");
            } else {
                EventTracker.getInstance().sendSimpleEvent("Discover_Amen_Others");
            }
            Intent intent = new Intent(this, EncourageActivity.class);
            intent.putExtra("from", "news");
            currentActivity.startActivityForResult(intent, 1003);
        } else if (v.getId() == R.id.comment_submit_btn) {
            String commentString = binding.bottomEditLayout.commentEdit.getText().toString();
            // Only empty text is held back. Any non-empty text, including spaces only, is sent
            // with the article id and user id.
            if (commentString.length() > 0) {
                AddNewsCommentRequest addNewsCommentRequest = new AddNewsCommentRequest();
                addNewsCommentRequest.news_id = newsId + "";
                addNewsCommentRequest.user_id = UserManager.getInstance().getUserId();
                addNewsCommentRequest.comment = commentString;
                commonHelper.enqueue(addNewsCommentRequest, new CommentSubmitCallback(this));
            }
        } else if (v.getId() == R.id.comment_btn) {
            //跳转到评论处
            if (newsBean == null) return;
            // The scroll targets adapter position 1. ScrollSpeedLinearSmoothScroller snaps it to
            // the top and limits how long a long scroll takes. After that, logged-out users are
            // sent to register, and logged-in users swap the action bar for the comment editor
            // with the keyboard shown.
            if (adapter.getItemCount() <= 0) return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            layoutManager.findLastVisibleItemPosition();
            ScrollSpeedLinearSmoothScroller linearSmoothScroller = new ScrollSpeedLinearSmoothScroller(this);
            linearSmoothScroller.setTargetPosition(1);
            layoutManager.startSmoothScroll(linearSmoothScroller);
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(this, RegisterGuiActivity.class));
            } else {
                if (newsBean == null) {
                    return;
                }
                binding.bottomOperateLayout.getRoot().setVisibility(View.GONE);
                binding.bottomEditLayout.getRoot().setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(binding.bottomEditLayout.commentEdit);
            }
        } else if (v.getId() == R.id.like_btn) {
            // The login check comes before the null check on newsBean. The like request is always
            // sent, but the event is sent only when newsBean's like value is 0 at click time.
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(this, RegisterGuiActivity.class));
                return;
            }
            if (newsBean == null) {
                return;
            }
            UpdateNewsCommentRequest updateNewsCommentRequest = new UpdateNewsCommentRequest();
            updateNewsCommentRequest.news_id = newsId + "";
            updateNewsCommentRequest.user_id = UserManager.getInstance().getUserId() + "";
            commonHelper.enqueue(updateNewsCommentRequest, new NewsLikeCallback(this));
            if (newsBean.getLike() == 0) {
                if (fromFeatured) {
                    EventTracker.getInstance().sendSimpleEvent("Discover_Like_Daily");
                } else {
                    EventTracker.getInstance().sendSimpleEvent("Discover_Like_Others");
                }
            }
        } else if (v.getId() == R.id.share_btn) {
            if (newsBean == null) {
                return;
            }
            // The deep link is the fixed share address followed by the query string of the base
            // "sharing_feed" parameters plus feed_id. A non-cancelable dialog is shown while
            // buildShortLink runs with NewsShareCallback.
            ShareLinkBuilder shareLinkBuilder = new ShareLinkBuilder(this);
            int feedId = newsId;
            HashMap params = new HashMap();
            params.putAll(shareLinkBuilder.buildBaseParams("sharing_feed"));
            params.put("feed_id", "" + feedId);
            String s = "https://www.app-share.example/" + shareLinkBuilder.toQueryString(params);
            LogUtils.i("deep link = " + s);
            dialogHelper.show();
            dialogHelper.setCancelable(false);
            shareLinkBuilder.buildShortLink(s, new NewsShareCallback(this));
        }
    }

    @Override
    public final void onLoadNextPage(View view) {
        // Increments first, so scroll-triggered loads start at page 1 and never clear the data.
        pageIndex++;
        footerView.showLoadding();
        appendFeedItems();
    }

    /**
     * On page 0 the data is cleared before recommendations are inserted, so they end up first. The
     * footer shows complete for a page shorter than pageSize and idle otherwise. A short page also
     * adds a recruit entry when the remote config flag "android_show_recruit_entrance" is true.
     */
    public final void appendFeedItems() {
        List<NewsFlowBean> lists = new ArrayList<>();
        if (pageIndex == 0) {
            adapter.getData().clear();
            insertRecommendations();
        }
        if (lists.size() < pageSize) {
            footerView.showComplete("");
        } else {
            footerView.showIdle();
        }
        adapter.addData(lists);
        if (lists.size() < pageSize && RemoteConfigManager2.getInstance().remoteConfig.getBoolean("android_show_recruit_entrance")) {
            adapter.addData(Collections.singletonList(new NewsRecruitBean()));
        }
    }

    public FrameLayout adContainer;
    public static final int INITIAL_STATE = 0;
    public boolean pageLoaded;
    public AdShowTimeLogger adManager;
    public CallbackManagerImpl facebookCallbackManager;

    /**
     * Static, so a listener object that holds the activity can call it. ShowContentRunnable is
     * posted to run on a later main-loop pass, while the soft keyboard is hidden right away.
     */
    public static void hideCommentInput(NewsDetailActivity newsDetailActivity) {
        newsDetailActivity.binding.bottomOperateLayout.getRoot().post(new ShowContentRunnable(newsDetailActivity));
        KeyboardUtils.hideSoftInput(newsDetailActivity.binding.bottomEditLayout.commentEdit);
    }

    /**
     * The logger is created on first use and reused by later calls.
     */
    public final void loadAd() {
        if (adManager == null) {
            adManager = new AdShowTimeLogger();
        }
        adManager.logAdShowTime("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    /**
     * Runs the page-ready work once, through the pageLoaded latch, the first time progress passes
     * 70. It shows the WebView and dismisses the progress dialog at once. After 500 ms it loads
     * the ad and appends the first page of feed items, but only if the activity is at least
     * STARTED then. If it is not, that work is skipped and not retried, because the latch is
     * already set.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            LogUtils.i("newProgress = " + newProgress);
            if (!pageLoaded && newProgress > 70) {
                pageLoaded = true;
                view.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            loadAd();
                            appendFeedItems();
                        }
                    }
                }, 500);
                view.setVisibility(View.VISIBLE);
                if (!isFinishing()) {
                    if (dialogHelper != null && dialogHelper.isShowing()) {
                        try {
                            dialogHelper.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Both URL-loading overrides return true, so the WebView never follows a link itself: every
     * navigation is logged and dropped. Resource requests are logged and then loaded normally
     * through the default handling.
     */
    public final class NewsWebViewClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
            LogUtils.i("shouldOverrideUrlLoading url = " + str);
            return true;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            LogUtils.i("shouldOverrideUrlLoading request = " + ((webResourceRequest == null || webResourceRequest.getUrl() == null) ? "null" : webResourceRequest.getUrl().toString()));
            return true;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            LogUtils.i("shouldInterceptRequest request = " + ((webResourceRequest == null || webResourceRequest.getUrl() == null) ? "null" : webResourceRequest.getUrl().toString()));
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void onDestroy() {
        // The WebView is detached from its parent before destroy, with JavaScript disabled and
        // history cleared first. The player is stopped only if it is playing, then released after
        // super.onDestroy.
        if (topBinding != null && topBinding.webContent.getParent() != null) {
            ((ViewGroup) topBinding.webContent.getParent()).removeView(topBinding.webContent);
            topBinding.webContent.stopLoading();
            topBinding.webContent.getSettings().setJavaScriptEnabled(false);
            topBinding.webContent.clearHistory();
            topBinding.webContent.removeAllViews();
            topBinding.webContent.destroy();
        }
        super.onDestroy();
        if (audioPlayer != null) {
            if (audioPlayer.player != null) {
                if (audioPlayer.player.isPlaying()) {
                    audioPlayer.player.stop();
                }
                audioPlayer.player.release();
            }
        }
    }
}
