/*
 * Reads the deep link from pending dynamic link data, pulls its share parameters and stores the
 * relevant ones on the activity held by the listener, then reports the link on a background task.
 * Parameters are checked in a fixed order: a positive speech profile id or details id comes first,
 * then a feed share with a positive feed id, then the covid, group and plan features. Only the
 * first match is applied. The listener is cast to SplashCallback, so whenever it is non-null it
 * must be one. Finally, the first-open flag from the link's extension bundle and the full link go
 * to ShareLinkTask.
 */
package com.dradaza.bible.manager;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.ui.splash.SplashCallback;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.TaskService;

public final class DynamicLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {

    /**
     * Supplies the context for the ApiClient that each resolved link creates.
     */
    public final ShareLinkBuilder shareManager;

    /**
     * May be null; then nothing is stored on the activity, but the link is still reported to the
     * server.
     */
    public final ShareLinkBuilder.ShareLinkMarker linkListener;

    public DynamicLinkSuccessListener(ShareLinkBuilder shareManager, ShareLinkBuilder.ShareLinkMarker linkListener) {
        this.shareManager = shareManager;
        this.linkListener = linkListener;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData pendingLinkData) {
        Uri deepLink = null;
        // Null data, as when there is no pending link, leaves deepLink null, and the method then
        // only logs.
        if (pendingLinkData != null) {
            deepLink = pendingLinkData.getLink();
        }
        LogUtils.i("handDynamicLink onSuccess deepLink================ = " + (deepLink == null ? "null" : deepLink.toString()));

        Uri grandShareUri = deepLink;
        if (grandShareUri != null) {

            String mFeature = "";
            String mUid = "";

            String mSpeechTypeId = "";
            String mSpeechProfileId = "";
            String mDetailsId = "";
            String mFeedId = "";
            String mTeadTeamGroupId = "";
            String mSharePlatform = "";
            String mPlanId = "";
            // Each lookup has its own try, so one that throws does not stop the rest;
            // getQueryParameter throws on an opaque URI and returns null for an absent key, which
            // replaces the "" default.
            try {
                mUid = grandShareUri.getQueryParameter("user_id");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                mSpeechTypeId = grandShareUri.getQueryParameter("speech_type_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mSpeechProfileId = grandShareUri.getQueryParameter("speech_profile_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mDetailsId = grandShareUri.getQueryParameter("details_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mSharePlatform = grandShareUri.getQueryParameter("share_platform");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mFeature = grandShareUri.getQueryParameter("feature");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mFeedId = grandShareUri.getQueryParameter("feed_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mTeadTeamGroupId = grandShareUri.getQueryParameter("group_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mPlanId = grandShareUri.getQueryParameter("plan_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: speech_profile_id=0 with details_id=7 still takes this branch, because
            // either id above zero is enough.
            if ((NumberUtils.String2Int(mSpeechProfileId) > 0 || NumberUtils.String2Int(mDetailsId) > 0)) {
                if (linkListener != null) {
                    SplashCallback splashCallback = (SplashCallback) linkListener;
                    VoiceModel sharedVoice = new VoiceModel();
                    // The model is attached before its fields are set; the activity holds the same
                    // object, so the setters below still reach it.
                    splashCallback.activity.dynamicVoice = sharedVoice;
                    sharedVoice.setSpeechTypeId(NumberUtils.String2Int(mSpeechTypeId));
                    sharedVoice.setSpeechProfileId(NumberUtils.String2Int(mSpeechProfileId));
                    sharedVoice.setDetailsId(NumberUtils.String2Int(mDetailsId));
                    LogUtils.i("onGetVoiceDynamicLink speech_type_id = " + mSpeechTypeId);
                }
            } else if ("sharing_feed".equals(mFeature) && NumberUtils.String2Int(mFeedId) > 0) {
                if (linkListener != null) {
                    ((SplashCallback) linkListener).activity.feedId = mFeedId;
                    LogUtils.i("onGetFeedDynamicLink feed_id = " + mFeedId);
                }
            } else if ("sharing_covid".equals(mFeature)) {
                if (linkListener != null) {
                    SplashCallback splashCallback = (SplashCallback) linkListener;
                    splashCallback.activity.isOpenWithCovidLink = true;
                    LogUtils.i("onGetCovidDynamicLink isOpenWithCovidLink = " + splashCallback.activity.isOpenWithCovidLink);
                }
            } else if ("sharing_group".equals(mFeature)) {
                // group_id is stored as the raw string, possibly null, with no numeric check;
                // plan_id below is handled the same way.
                if (linkListener != null) {
                    SplashCallback splashCallback = (SplashCallback) linkListener;
                    splashCallback.activity.groupId = mTeadTeamGroupId;
                    LogUtils.i("onGetReadTeamGroupDynamicLink mTeadTeamGroupId = " + splashCallback.activity.groupId);
                }
            } else if ("sharing_plan".equals(mFeature)) {
                if (linkListener != null) {
                    SplashCallback splashCallback = (SplashCallback) linkListener;
                    splashCallback.activity.planId = mPlanId;
                    LogUtils.i("onGetPlanDynamicLink mPlanId = " + splashCallback.activity.planId);
                }
            }
            LogUtils.i("uid = " + mUid + " speech_type_id = " + mSpeechTypeId + " speech_pro\ufb01le_id = " + mSpeechProfileId + " details_id = " +
                    mDetailsId + " feed_id = " + mFeedId + " group_id = " + mTeadTeamGroupId + " plan_id = " + mPlanId +
                    " platform_share = " + mSharePlatform + " feture = " + mFeature);

            // True only when the scionData bundle in the extensions contains
            // dynamic_link_first_open; any other key leaves it false.
            boolean isFirstOpen = false;
            Bundle extensions;
            if (pendingLinkData == null) {
                extensions = null;
            } else {
                extensions = pendingLinkData.getExtensions();
            }

            Bundle scionData = extensions == null ? null : extensions.getBundle("scionData");
            if (scionData != null) {
                if (scionData.containsKey("dynamic_link_first_open")) {
                    isFirstOpen = true;
                    scionData.getBundle("dynamic_link_first_open");
                } else if (scionData.containsKey("dynamic_link_app_open")) {
                    scionData.getBundle("dynamic_link_app_open");
                }
                if (scionData.containsKey("dynamic_link_app_update")) {
                    scionData.getBundle("dynamic_link_app_update");
                }
            }

            LogUtils.i("dynamic_link_first_open = " + isFirstOpen);
            // The full long link is what gets reported, handed to TaskService.doBackTask rather
            // than requested here.
            String longLink = grandShareUri.toString();
            ApiClient apiClient = new ApiClient(shareManager.context);
            TaskService.getInstance().doBackTask(new ShareLinkTask(isFirstOpen ? 1 : 0, longLink, apiClient));
        }
    }
}
