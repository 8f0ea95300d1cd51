/*
 * Builds deep links with query parameters for share features and turns them into Firebase short
 * dynamic links. Each build*DeepLink method starts from buildBaseParams, adds feature-specific ids
 * and serialises them with toQueryString. buildShortLink then either answers from a per-feature
 * URL saved in preferences or asks Firebase for a new short link, passing completion to
 * DynamicLinkCompleteListener. prepareDefaultShareLinks runs this for six fixed features with no
 * callback.
 */
package com.dradaza.bible.manager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.DynamicLinkRequest;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

public final class ShareLinkBuilder {
    public Activity activity;
    public Context context;

    public interface ShareLinkCallback {
        void onLinkError();

        void onLinkReady(String str);
    }

    public ShareLinkBuilder(Activity ac) {
        this.activity = ac;
        this.context = ac.getApplicationContext();
    }

    public final String buildAudioDeepLink(String type_id, String profile_id, String details_id) {
        String type_id2;
        HashMap<String, String> params = new HashMap<>();
        params.putAll(buildBaseParams("sharing_audio"));
        // Ids that NumberUtils.String2Int turns into zero or less become empty and are left out of
        // the query. For example, type "5", profile "0" and details "12" yield only
        // speech_type_id=5 and details_id=12.
        if (NumberUtils.String2Int(type_id) <= 0) {
            type_id2 = "";
        } else {
            type_id2 = type_id;
        }
        params.put("speech_type_id", NumberUtils.String2Int(type_id2) <= 0 ? "" : type_id2);
        params.put("speech_profile_id", NumberUtils.String2Int(profile_id) <= 0 ? "" : profile_id);
        params.put("details_id", NumberUtils.String2Int(details_id) <= 0 ? "" : details_id);
        String deep_link = "https://www.app.example/" + toQueryString(params);
        LogUtils.i("deep link = " + deep_link);
        return deep_link;
    }

    public final String buildDeepLink(String feature) {
        HashMap<String, String> params = new HashMap<>();
        params.putAll(buildBaseParams(feature));
        String deep_link = "https://www.app.example/" + toQueryString(params);
        LogUtils.i("deep link = " + deep_link);
        return deep_link;
    }

    public final HashMap<String, String> buildBaseParams(String feature) {
        HashMap<String, String> baseParams = new HashMap<>();
        // Every link carries the user id, the platform and the feature. buildShortLink later reads
        // feature back to choose its cache key.
        baseParams.put("user_id", String.valueOf(UserManager.getInstance().getUserId()));
        baseParams.put("share_platform", "Android");
        baseParams.put("feature", feature);
        return baseParams;
    }

    public final String buildGroupDeepLink(int groupId) {
        HashMap<String, String> params = new HashMap<>();
        params.putAll(buildBaseParams("sharing_group"));
        params.put("group_id", String.valueOf(groupId));
        String deep_link = "https://www.app.example/" + toQueryString(params);
        LogUtils.i("deep link = " + deep_link);
        return deep_link;
    }

    public final String buildPlanDeepLink(int planId) {
        HashMap<String, String> params = new HashMap<>();
        params.putAll(buildBaseParams("sharing_plan"));
        params.put("plan_id", String.valueOf(planId));
        String deep_link = "https://www.app.example/" + toQueryString(params);
        LogUtils.i("deep link = " + deep_link);
        return deep_link;
    }

    public final String toQueryString(HashMap<String, String> params) {
        String qs = "";
        // HashMap iteration decides the parameter order, which need not match insertion order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Empty values are skipped, so a map holding only empty values gives an empty string
            // and the link ends at the base address.
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // The first kept entry gets a "?" prefix and each later one an "&", giving for example
            // ?feature=sharing_plan&plan_id=7.
            qs = qs + (qs.length() == 0 ? "?" : "&") + key + "=" + value;
        }
        return qs;
    }

    /** Reports a newly made short link for a feature to the server; the response is not read. */
    public final void uploadShareLink(String feature, String shortLink) {
        DynamicLinkRequest request = new DynamicLinkRequest();
        request.user_id = UserManager.getInstance().getUserId();
        request.feature = feature;
        request.sharelink = shortLink;
        new ApiClient(context).request(request);
    }

    public final void buildShortLink(String link, final ShareLinkCallback callback) {
        LogUtils.i("buildShortLink long link = " + link);
        String feature = "";
        try {
            Uri uri = Uri.parse(link);
            // If parsing throws, feature stays empty, and that empty string then serves as the
            // cache key below.
            feature = uri.getQueryParameter("feature");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Audio, feed and group links are never served from the per-feature cache
        if (!"sharing_audio".equals(feature) && !"sharing_feed".equals(feature) && !"sharing_group".equals(feature)) {
            String savedUrl = getSavedShareUrl(feature);
            // A saved URL is reused only when the stored deeplink_userid matches the current user,
            // so another account gets a fresh link. Without a callback, the cached case just
            // returns.
            if (!TextUtils.isEmpty(savedUrl) && SPUtil.getInstant().get("deeplink_userid", 0) == UserManager.getInstance().getUserId()) {
                if (callback != null) {
                    callback.onLinkReady(savedUrl);
                    return;
                }
                return;
            }
        }

        // The long link is wrapped under the short-link domain with the app's package name and iOS
        // bundle parameters. The feature and callback go to DynamicLinkCompleteListener, which
        // receives the result.
        DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://links.example/")
                .setLink(Uri.parse(link))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(context.getPackageName()).build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").setAppStoreId("YOUR_APP_STORE_ID").build());
        linkBuilder.buildShortDynamicLink().addOnCompleteListener(new DynamicLinkCompleteListener(this, feature, callback));
    }

    /**
     * Features already cached for this user return at once. The rest request short links with a
     * null callback, so nothing is notified from here.
     */
    public final void prepareDefaultShareLinks() {
        String dailyverse_deep_link = buildDeepLink("dailyverse_sharing_text");
        buildShortLink(dailyverse_deep_link, null);
        String reading_deep_link = buildDeepLink("reading_sharing_text");
        buildShortLink(reading_deep_link, null);
        String emotion_deep_link = buildDeepLink("emotion_sharing_text");
        buildShortLink(emotion_deep_link, null);
        String image_deep_link = buildDeepLink("sharing_image");
        buildShortLink(image_deep_link, null);
        String account_deep_link = buildDeepLink("account_sharing_link");
        buildShortLink(account_deep_link, null);
        String covid_deep_link = buildDeepLink("sharing_covid");
        buildShortLink(covid_deep_link, null);
    }

    public static String getSavedShareUrl(String feature) {
        // The preference key is the feature name itself, and an empty string comes back when
        // nothing is saved.
        String url = SPUtil.getInstant().get(feature, "");
        LogUtils.i("get share url = " + url);
        return url;
    }

    public interface ShareLinkMarker {
    }
}
