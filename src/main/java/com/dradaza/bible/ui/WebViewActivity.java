/*
 * Shows a web page whose URL and optional title come from the launching intent, and closes at once
 * when no URL is given. onCreate sets up the WebView with JavaScript, DOM storage, a wide viewport
 * and hidden zoom buttons. It also installs the inner chrome client, page client and download
 * handler, plus a bridge that scripts reach as clientObj. The chrome client drives the progress
 * bar and fills in the title from the page when the caller passed none. The page client keeps http
 * links in the view and hands other schemes to the system. A questionnaire flag from the intent
 * blocks the back key, so only the close button or the page's finishInquiry call can end the
 * screen.
 */
package com.dradaza.bible.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.LogUtils;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {


    public static final int DEFAULT_CODE = 0;
    public ImageView backButton;
    public TextView titleText;
    /**
     * Starts as the intent's url extra and is replaced by each http link loaded through
     * shouldOverrideUrlLoading.
     */
    public String url;
    /**
     * The title passed by the caller. When it is empty, the page's own title is shown instead.
     */
    public String title;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Read from the is_wenjuan extra, defaulting to false. When true, the back key is ignored.
     */
    public boolean isQuestionnaire;
    public View titleLayout;//标题布局

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All extras are read before the layout is set. A missing or empty url still runs the full
        // setup and then reaches finish() at the end of onCreate.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        isQuestionnaire = getIntent().getBooleanExtra("is_wenjuan", false);
        setContentView(R.layout.webview_layout);
       
        backButton = (ImageView) findViewById(R.id.back_btn);
        titleText = (TextView) findViewById(R.id.title_text);
        titleLayout = findViewById(R.id.title_layout);

        webView = (WebView) findViewById(R.id.webview_id);
        progressBar = (ProgressBar) findViewById(R.id.base_webview_progress);

        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        backButton.setOnClickListener(this);
        backButton.setPadding(SizeUtils.dp2px(13), SizeUtils.dp2px(13), SizeUtils.dp2px(13), SizeUtils.dp2px(13));
        backButton.setImageResource(R.drawable.icon_close_black);
        backButton.setPadding(SizeUtils.dp2px(17), SizeUtils.dp2px(17), SizeUtils.dp2px(17), SizeUtils.dp2px(17));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 显示缩放按钮
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // 隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        // Allows pages served over https to load http sub-resources as well.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setVerticalScrollbarOverlay(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new PageWebViewClient());
        webView.setDownloadListener(new DownloadHandler());
        // Scripts on the page can call the @JavascriptInterface methods of JavaScriptBridge
        // through the clientObj name, for example clientObj.finishInquiry().
        webView.addJavascriptInterface(new JavaScriptBridge(), "clientObj");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            finish();
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK for request code 1 reloads the page. Every other code or result is
            // ignored.
            if (requestCode == 1) {
                webView.reload();
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent, stopped and cleared before destroy() is
            // called, and super.onDestroy runs last.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // In questionnaire mode the back key is swallowed. Otherwise it walks back through the
        // WebView history before closing the screen.
        if (isQuestionnaire) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }

    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged( WebView view,  int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress of 99 or more counts as done and hides the bar. Lower values show the bar
            // again if it was hidden and update its level.
            if (newProgress >= 99) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            LogUtils.i("newProgress = " + newProgress);
        }


        @Override
        public void onReceivedTitle( WebView view,  String title) {
            super.onReceivedTitle(view, title);
            // WebViewActivity.this.title is the caller's title, because the parameter named title
            // here shadows the field.
            if (TextUtils.isEmpty(WebViewActivity.this.title)) {
                titleText.setText(title);
            }
        }


        // File choosing is not supported; the requests are ignored.
        @Override
        public boolean onShowFileChooser(WebView mWebView,  ValueCallback<Uri[]> filePathCallback,
                                          FileChooserParams fileChooserParams) {
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                    String capture) {
        }
    }

    public final class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,  String url) {
            // An empty URL returns false, which lets the WebView handle it itself.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            LogUtils.i(WebViewActivity.class.getName() + " shouldOverrideUrlLoading  url = " + url);
            // Any URL starting with "http", which includes https, is loaded into this same view
            // and stored in url. Other schemes are sent out as a VIEW intent, and any exception
            // from that is printed. Both paths return true, so the WebView never navigates on its
            // own.
            if (url.startsWith("http")) {
                webView.loadUrl(url);
                WebViewActivity.this.url = url;
                return true;
            } else {
                try {
                    final Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The bar is shown when a page starts and hidden when it finishes, alongside the
            // progress updates from the chrome client.
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Load errors are only logged.
            LogUtils.e("errorCode = " + errorCode + " description = " + description + " failingUrl = " + failingUrl);
          

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

            return super.shouldInterceptRequest(view, request);
        }
    }

    public final class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url,  String userAgent,
                                     String contentDisposition,  String mimeType, long contentLength) {
            // Downloads are not handled inside the view. The download URL is handed to the system
            // as a VIEW intent.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    public final class JavaScriptBridge {
        public final WebViewActivity activity = WebViewActivity.this;

        
        @JavascriptInterface
        public void finishInquiry() {
            LogUtils.i("finishInquiry");
            // JavaScript interface methods are called on a WebView background thread, so finish()
            // is posted to the UI thread.
            runOnUiThread(
                    () -> {
                        finish();
                    }
            );
        }


    }
}
