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
        // newsBean is assigned even when the payload is null; in that case only the scroll to the
        // top below runs.
        activity.newsBean = data.getData();
        activity.dialogHelper.dismiss();
        if (activity.newsBean != null) {
            activity.listLoaded = true;
            // 有音频地址且远程配置开启时初始化播放器
            NewsDetailActivity.AudioController audioController = activity.audioController;
            String audioUrl = activity.newsBean.getAudioUrl();
            if (!TextUtils.isEmpty(audioUrl)) {
                RemoteConfigManager2.getInstance();
                if (RemoteConfigManager2.remoteConfig.getBoolean("android_show_information_audio")) {
                    audioController.audioLayout.setVisibility(View.VISIBLE);
                    audioController.audioUrl = audioUrl;
                    // A new player is created for each loaded detail, with all four listeners
                    // pointing at the same controller.
                    audioController.mediaPlayer = new MediaPlayer();
                    audioController.mediaPlayer.setLooping(false);
                    audioController.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    audioController.mediaPlayer.setOnCompletionListener(audioController);
                    audioController.mediaPlayer.setOnPreparedListener(audioController);
                    audioController.mediaPlayer.setOnBufferingUpdateListener(audioController);
                    audioController.mediaPlayer.setOnErrorListener(audioController);
                    audioController.state = 1;
                    audioController.updateStateView();
                    // Playback starts here only when autoPlayAudio is set; otherwise the player
                    // just waits in its initial state.
                    if (activity.autoPlayAudio) {
                        audioController.play();
                    }
                }
            }
            // With no HTML URL, the plain text layout is filled and the web view hidden. Otherwise
            // the URL is loaded into the web view.
            if (TextUtils.isEmpty(activity.newsBean.getContentHtml())) {
                activity.topBinding.contentLayout.setVisibility(View.VISIBLE);
                activity.topBinding.webView.setVisibility(View.GONE);
                activity.topBinding.titleText.setText(activity.newsBean.getTitle());

                activity.topBinding.dateText.setText(TimeUtils
                        .getDateString(TimeUtils.utcToTimestamp(activity.newsBean.getUpdatedAt())));
                activity.topBinding.contentText.setText(activity.newsBean.getContent());
                // loadAd and appendFeedItems are called only for plain text content; the web
                // branch does not call them.
                activity.loadAd();
                activity.appendFeedItems();
            } else {
                activity.topBinding.contentLayout.setVisibility(View.GONE);
                activity.topBinding.webView.setVisibility(View.INVISIBLE);

                NewsDetailActivity.NewsWebViewClient webViewClient = new NewsDetailActivity.NewsWebViewClient();
                // MyWebChromeClient is an inner class and needs the activity instance;
                // NewsWebViewClient is nested and does not.
                NewsDetailActivity.MyWebChromeClient chromeClient = activity.new MyWebChromeClient();
                WebSettings webSettings = activity.topBinding.webView.getSettings();
                // JavaScript and DOM storage are enabled for the loaded page. The wide viewport
                // with overview mode fits the page to the screen width.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setSupportZoom(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                // Compatibility mode lets an HTTPS page load some HTTP content.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                activity.topBinding.webView.setVerticalScrollbarOverlay(true);
                activity.topBinding.webView.setHorizontalScrollBarEnabled(false);
                activity.topBinding.webView.setWebViewClient(webViewClient);
                activity.topBinding.webView.setWebChromeClient(chromeClient);
                WebView webView = activity.topBinding.webView;
                String url = activity.newsBean.getContentHtml();
                // pageFinished is reset and the view kept invisible before loadUrl, so the
                // previous page's state does not carry over.
                activity.pageFinished = false;
                webView.setVisibility(View.INVISIBLE);
                webView.loadUrl(url);
                LoadingDialog loadingDialog = activity.dialogHelper;
                // The dialog dismissed above is shown again for the page load; a failure to show
                // it is swallowed.
                if (loadingDialog != null) {
                    try {
                        loadingDialog.show();
                    } catch (Exception e) {
                        // 忽略弹窗显示失败
                    }
                }
            }
            // Both branches end here: the list is refreshed, a count request is sent with no
            // callback, then recommendations are inserted.
            activity.adapter.notifyDataSetChanged();
            if (activity.newsBean != null) {
                NewsCountRequest countRequest = new NewsCountRequest();
                countRequest.news_type = activity.newsBean.getNewsType();
                countRequest.news_id = activity.newsBean.get_id();
                activity.commonHelper.enqueueWithCache(countRequest, ApiResponse.class, null);
            }
            activity.insertRecommendations();
        }

        // Scrolls to the top even when the payload is null.
        activity.binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Failures only dismiss the dialog; the page keeps its current content.
        activity.dialogHelper.dismiss();
    }
}
