/*
 * POSTs user_id, status and prayer_id to /api/prayer_count/, the same path that PrayerCountRequest
 * reads with GET.
 */
package com.dradaza.bible.api.request.pray;

import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.manager.UserManager;

/**
 * 网络点赞 POST方式
 */
public final class PrayerCountUpdateRequest extends ApiRequest {

    public int user_id;

    public int status;

    public int prayer_id;

    /**
     * Takes user_id from UserManager, stores clickNumber as status and badgeId as prayer_id. It
     * then calls enqueueWithCache with ApiResponse.class and a null last argument.
     */
    public static void report(ApiClient apiClient, int clickNumber, int badgeId) {
        PrayerCountUpdateRequest apiRequest = new PrayerCountUpdateRequest();
        apiRequest.user_id = UserManager.getInstance().getUserId();
        apiRequest.status = clickNumber;
        apiRequest.prayer_id = badgeId;
        apiClient.enqueueWithCache(apiRequest, ApiResponse.class, null);
    }

    public PrayerCountUpdateRequest() {
        super("/api/prayer_count/", "POST");
    }
}
