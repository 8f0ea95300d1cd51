/*
 * Loads and shows one interstitial ad per instance, keyed by a random session id that links it to
 * its listener in CallbackManager. loadAd takes a cached ad or asks the server, and each path ends
 * in prepareAdData. prepareAdData fetches missing files on a background thread, sets isReady, and
 * reports onAdLoaded or a failure code on the main thread. show starts AdInterstitialActivity with
 * the bean and session id. Call setAdListener before loadAd to receive callbacks, call show after
 * onAdLoaded, and call destroy to drop the listener and cancel a pending request.
 */
package com.dradaza.bible.adsystem.interstitial;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.adsystem.adApi.AdHttpClient;
import com.dradaza.bible.adsystem.adApi.BasicResponse;
import com.dradaza.bible.adsystem.bean.AdBean;
import com.dradaza.bible.adsystem.manager.CacheManager;
import com.dradaza.bible.adsystem.network.TaskAdapter.RequestAsyncTask;
import com.dradaza.bible.adsystem.network.download.DownloadService;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

class AdInterstitialImp {
    private RequestAsyncTask<BasicResponse<ArrayList<AdBean>>> mRequestAsyncTask;
    private String session_id;
    /**
     * Atomic because the background task sets it while callers read it through show and isReady.
     */
    private AtomicBoolean isReady = new AtomicBoolean(false);
    private AdBean mAdBean;
    private Context mContext;


    public AdInterstitialImp(Context context) {
        mContext = context;
        // A new UUID per instance keeps the listeners of several loaders apart in CallbackManager.
        session_id = UUID.randomUUID().toString();
        isReady.set(false);
    }

    public void destroy() {
        CallbackManager.removeAdInterstitialCallback(session_id);
        // Cancels only a request that was started and is not already canceled.
        if (null != mRequestAsyncTask && !mRequestAsyncTask.isCanceled()) {
            mRequestAsyncTask.cancel();
        }
    }

    public void loadAd() {
        // Cleared first, so show returns false until this load finishes.
        isReady.set(false);
        if (CacheManager.getInstance().checkUseCacheAd()) {
            AdBean adBean = CacheManager.getInstance().getCacheAd();
            if (adBean == null) {
                if (CallbackManager.getAdInterstitialCallback(session_id) != null) {
                    // -4 means no usable ad could be taken from the cache.
                    CallbackManager.getAdInterstitialCallback(session_id).onAdLoadFailed(-4);
                }
            } else {
                prepareAdData(adBean);
            }
        } else {
            loadAdWithServer();
        }
    }

    private void prepareAdData(AdBean bean) {
        mAdBean = bean;
        // Runs off the main thread because it may download files. The existence checks below read
        // whatever the downloads have left on disk by then.
        TaskService.getInstance().doBackTask(() -> {

            File imageFile = new File(AdResourceManager.getImagePath(mContext, mAdBean.img_url));
            File imageFile2 = new File(AdResourceManager.getImagePath(mContext, mAdBean.banner_url));
            File videoFile = new File(AdResourceManager.getVideoPath(mContext, mAdBean.video_url));

            // Each file is downloaded only when its URL is set and the file is not already
            // present, so cached assets are reused.
            if (!TextUtils.isEmpty(mAdBean.img_url) && !imageFile.exists()) {
                DownloadService.getInstance().downloadFile(mAdBean.img_url, imageFile.getPath());
            }

            if (!TextUtils.isEmpty(mAdBean.banner_url) && !imageFile2.exists()) {
                DownloadService.getInstance().downloadFile(mAdBean.banner_url, imageFile2.getPath());
            }

            if (!TextUtils.isEmpty(mAdBean.video_url) && !videoFile.exists()) {
                DownloadService.getInstance().downloadFile(mAdBean.video_url, videoFile.getPath());
            }

            // Ready needs a present image or video; the banner is optional. For example, an empty
            // img_url with the video file present still counts as ready.
            if ((!TextUtils.isEmpty(mAdBean.img_url) && imageFile.exists())
                    || (!TextUtils.isEmpty(mAdBean.video_url) && videoFile.exists())) {
                isReady.set(true);
                // Callbacks are posted to the main thread, since listeners may touch UI.
                TaskService.getInstance().runInMainThread(() -> {
                    if (CallbackManager.getAdInterstitialCallback(session_id) != null) {
                        CallbackManager.getAdInterstitialCallback(session_id).onAdLoaded();
                    }
                });
            } else {
                TaskService.getInstance().runInMainThread(() -> {
                    if (CallbackManager.getAdInterstitialCallback(session_id) != null) {
                        // -3 means the ad was chosen but none of its image or video files exist.
                        CallbackManager.getAdInterstitialCallback(session_id).onAdLoadFailed(-3);
                    }
                });
            }
        });
    }

    private void loadAdWithServer() {
        mRequestAsyncTask = AdHttpClient.getInstance().getAdService().getInterstitialAds();
        mRequestAsyncTask.addTaskCallback(result -> {
            // A non-empty list is cached as JSON before an ad is picked from the cache, so the
            // pick also covers the fresh ads.
            if (result.getResponse() != null && result.getResponse().getData() != null
                    && result.getResponse().getData().size() > 0) {
                CacheManager.getInstance().addCache(GsonUtils.toJson(result.getResponse().getData()));
                AdBean bean = CacheManager.getInstance().getCacheAd();
                if (bean != null) {
                    prepareAdData(bean);
                } else {
                    if (CallbackManager.getAdInterstitialCallback(session_id) != null) {
                        CallbackManager.getAdInterstitialCallback(session_id).onAdLoadFailed(-4);
                    }
                }
            } else if (result.getResponse() != null && result.getResponse().getData() != null
                    && result.getResponse().getData().size() == 0) {
                AdBean bean = CacheManager.getInstance().getCacheAd();
                if (bean != null) {
                    prepareAdData(bean);
                } else {
                    if (CallbackManager.getAdInterstitialCallback(session_id) != null) {
                        CallbackManager.getAdInterstitialCallback(session_id).onAdLoadFailed(-4);
                    }
                }

            } else {
                // Reached when there is no response or no data. -2 below marks a failed request
                // with nothing cached to fall back on.
                if (result.getException() != null) {
                    LogUtils.e(result.getException());
                }

                AdBean bean = CacheManager.getInstance().getCacheAd();
                if (bean != null) {
                    prepareAdData(bean);
                } else {
                    if (CallbackManager.getAdInterstitialCallback(session_id) != null) {
                        CallbackManager.getAdInterstitialCallback(session_id).onAdLoadFailed(-2);
                    }
                }
            }

        });
        // Nothing is sent until this runs; the callback above handles the result.
        mRequestAsyncTask.executeASync();
    }

    public boolean show() {
        if (!isReady.get()) {
            return false;
        } else {
            Intent intent = new Intent(mContext, AdInterstitialActivity.class);
            // NEW_TASK lets the activity start from a non-activity Context such as the
            // Application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(AdInterstitialActivity.EXTRA_ADBEAN, mAdBean);
            intent.putExtra(AdInterstitialActivity.EXTRA_SESSION_ID, session_id);
            mContext.startActivity(intent);
            return true;
        }
    }

    public boolean isReady() {
        return isReady.get();
    }

    /**
     * Registers under this instance's session id, the same key the activity uses to find it.
     */
    public void setAdListener(AdInterstitialCallback adListener) {
        CallbackManager.addAdInterstitialCallback(session_id, adListener);
    }
}
