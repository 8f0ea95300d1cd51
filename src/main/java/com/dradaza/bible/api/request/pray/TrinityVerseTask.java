/*
 * Holds the five values of one TrinityVerse event in final fields and, when run, sends them as a
 * TrinityVerseUploadRequest. TrinityVerseUploadRequest.submitTrinityVerse creates these tasks and
 * passes them to TaskService.doBackTask.
 */
package com.dradaza.bible.api.request.pray;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.utils.TimeUtils;

/**
 * 后台上报 TrinityVerse 行为
 */
public final class TrinityVerseTask implements Runnable {

    public final String action;
    public final String key;
    public final long rowId;
    public final String abTest;
    public final int contentType;

    public TrinityVerseTask(String action, String key, long rowId, String abTest, int contentType) {
        this.action = action;
        this.key = key;
        this.rowId = rowId;
        this.abTest = abTest;
        this.contentType = contentType;
    }

    @Override
    public void run() {
        // Each run builds a new ApiClient on App.instance rather than reusing one.
        ApiClient apiClient = new ApiClient(App.instance);
        TrinityVerseUploadRequest requestBean = new TrinityVerseUploadRequest();
        requestBean.action = action;
        requestBean.key = key;
        // The date is taken when run executes, not when the task is constructed.
        requestBean.showDate = TimeUtils.getTodayDate();
        requestBean._id = rowId;
        requestBean.abTest = abTest;
        requestBean.contentType = contentType;
        // The request constructor already sets testTag to trinityVerse, so this line leaves the
        // value unchanged.
        requestBean.testTag = "trinityVerse";
        apiClient.request(requestBean);
    }
}
