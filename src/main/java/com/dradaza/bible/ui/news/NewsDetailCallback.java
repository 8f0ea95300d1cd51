/*
 * Fills the news detail screen once the article loads. On success it sets up the optional audio
 * player, then shows the body either in native title, date and text views or as a web page. After
 * that it refreshes the list, sends a view-count request and inserts recommendations. The list
 * scrolls to the top whether or not data arrived.
 */
package com.dradaza.bible.ui.news;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.news.NewsCountRequest;
import com.dradaza.bible.entity.news.NewsFlowBean;
import com.dradaza.bible.ui.dialog.LoadingDialog;
import com.dradaza.bible.utils.TimeUtils;

/**
 * 新闻详情回调
 */
public final class NewsDetailCallback extends ApiCallback<ApiResponse<NewsFlowBean>> {
    public final NewsDetailActivity activity;

    public NewsDetailCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.dialogHelper.show();
    }

    @Override
    public void onSuccess(ApiResponse<NewsFlowBean> data) {
        // The dialog is dismissed right away, and the web-page branch below shows it again.
        activity.newsBean = data.getData();
        activity.dialogHelper.dismiss();
        if (activity.newsBean != null) {
            activity.listLoaded = true;
            // 有音频地址且远程配置开启时初始化播放器
            NewsDetailActivity.AudioPlayer2 audioController = activity.audioPlayer;
            String audioUrl = activity.newsBean.getAudio_url();
            // Audio needs both a non-empty URL and the android_show_information_audio remote flag.
            // Without both, no MediaPlayer is created and the container's visibility is left as it
            // was.
            if (!TextUtils.isEmpty(audioUrl)) {
                // The returned instance is discarded, and the flag is read from the static
                // remoteConfig field.
                RemoteConfigManager2.getInstance();
                if (RemoteConfigManager2.remoteConfig.getBoolean("android_show_information_audio")) {
                    audioController.container.setVisibility(View.VISIBLE);
                    audioController.audioUrl = audioUrl;
                    audioController.player = new MediaPlayer();
                    audioController.player.setLooping(false);
                    audioController.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // The controller itself receives the player's completion, prepared, buffering
                    // and error events.
                    audioController.player.setOnCompletionListener(audioController);
                    audioController.player.setOnPreparedListener(audioController);
                    audioController.player.setOnBufferingUpdateListener(audioController);
                    audioController.player.setOnErrorListener(audioController);
                    // playState is set before updatePlayIcon so the icon reflects it. play()
                    // starts at once only when the activity's autoPlay is true.
                    audioController.playState = 1;
                    audioController.updatePlayIcon();
                    if (activity.autoPlay) {
                        audioController.play();
                    }
                }
            }
            // An empty or null content_html means the article is rendered natively. The ad and
            // feed items are added only in this branch.
            if (TextUtils.isEmpty(activity.newsBean.getContent_html())) {
                activity.topBinding.llContainer.setVisibility(View.VISIBLE);
                activity.topBinding.webContent.setVisibility(View.GONE);
                activity.topBinding.tvTitle.setText(activity.newsBean.getTitle());

                // The UTC update time is converted to a timestamp, then formatted as a date string
                // for the subtitle.
                activity.topBinding.tvSubtitle.setText(TimeUtils
                        .getDateString(TimeUtils.utcToTimestamp(activity.newsBean.getUpdatedAt())));
                activity.topBinding.tvContent.setText(activity.newsBean.getContent());
                activity.loadAd();
                activity.appendFeedItems();
            } else {
                activity.topBinding.llContainer.setVisibility(View.GONE);
                // INVISIBLE keeps the web view in the layout while it is hidden during loading.
                activity.topBinding.webContent.setVisibility(View.INVISIBLE);

                // Both clients are inner-class instances bound to this activity.
                NewsDetailActivity.NewsWebViewClient webViewClient = activity.new NewsWebViewClient();
                NewsDetailActivity.MyWebChromeClient chromeClient = activity.new MyWebChromeClient();
                WebSettings webSettings = activity.topBinding.webContent.getSettings();
                // JavaScript and DOM storage are on for the page. Wide viewport with overview mode
                // fits the page to the screen width. Zoom is off, and the built-in controls are
                // never displayed. Compatibility mode lets some insecure content load on secure
                // pages.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setSupportZoom(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                activity.topBinding.webContent.setVerticalScrollbarOverlay(true);
                activity.topBinding.webContent.setHorizontalScrollBarEnabled(false);
                activity.topBinding.webContent.setWebViewClient(webViewClient);
                activity.topBinding.webContent.setWebChromeClient(chromeClient);
                WebView webView = activity.topBinding.webContent;
                String url = activity.newsBean.getContent_html();
                // pageLoaded is reset before loadUrl so the page-finished state starts from false
                // for this article.
                activity.pageLoaded = false;
                webView.setVisibility(View.INVISIBLE);
                webView.loadUrl(url);
                LoadingDialog loadingDialog = activity.dialogHelper;
                if (loadingDialog != null) {
                    // Showing the dialog can throw, and that error is swallowed so the rest of the
                    // setup continues.
                    try {
                        loadingDialog.show();
                    } catch (Exception e) {
                        // 忽略弹窗显示失败
                    }
                }
            }
            activity.adapter.notifyDataSetChanged();
            if (activity.newsBean != null) {
                // Sends the article's type and id as a count request with a null callback, so its
                // result is not handled here.
                NewsCountRequest countRequest = new NewsCountRequest();
                countRequest.news_type = activity.newsBean.getNews_type();
                countRequest.news_id = activity.newsBean.get_id();
                activity.commonHelper.enqueueWithCache(countRequest, ApiResponse.class, null);
            }
            activity.insertRecommendations();
        }

        // This runs even when newsBean is null, so the list position resets either way.
        activity.binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // On failure only the dialog is closed. The screen keeps whatever it showed before.
        activity.dialogHelper.dismiss();
    }
}
