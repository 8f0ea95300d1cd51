/*
 * Describes a POST to /api/ubas/collectTrinityVerse/v1.0/ holding action, key, showDate, _id,
 * abTest, contentType and testTag. testTag defaults to trinityVerse.
 */
package com.dradaza.bible.api.request.pray;

import android.text.TextUtils;

import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.utils.TaskService;

/**
 * TrinityVerse 上报
 * POST
 */
public final class TrinityVerseUploadRequest extends ApiRequest {

    public String action;

    public String key;

    public String showDate;

    public long _id;

    public String abTest;

    public int contentType;

    public String testTag;

    public TrinityVerseUploadRequest() {
        super("/api/ubas/" + "collectTrinityVerse/v1.0/", "POST");

        testTag = "trinityVerse";
    }

    /**
     * Returns without scheduling anything when key is null or empty, as TextUtils.isEmpty reports.
     * Otherwise it wraps the arguments in a TrinityVerseTask, with viewKind becoming contentType,
     * for background execution.
     */
    public static void submitTrinityVerse(String action, String key, long rowId, String abTest, int viewKind) {
        if(TextUtils.isEmpty(key))
            return;
        TaskService.getInstance().doBackTask(new TrinityVerseTask(action, key, rowId, abTest, viewKind));
    }

}
