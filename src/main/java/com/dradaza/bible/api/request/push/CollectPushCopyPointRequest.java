/*
 * Describes a POST to the push-copy-point endpoint, plus a static helper that reports an event
 * without building this request: it wraps the event name and parameter in a PairTask and queues it
 * on TaskService.
 */
package com.dradaza.bible.api.request.push;

import android.text.TextUtils;

import com.dradaza.bible.ui.PairTask;

import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.utils.TaskService;

public final class CollectPushCopyPointRequest extends ApiRequest {

    public String event_name;

    public String parameter;

    // 事件名和参数都不为空时在后台任务中上报
    public static void submitPushCopyPoint(String event_name, String parameter) {
        // TextUtils.isEmpty is true for both null and "", so either form of a missing value ends
        // the call with nothing queued.
        if (TextUtils.isEmpty(event_name)) {
            return;
        }
        if (TextUtils.isEmpty(parameter)) {
            return;
        }

        PairTask backgroundTask = new PairTask(event_name, parameter);
        TaskService.getInstance().doBackTask(backgroundTask);
    }

    public CollectPushCopyPointRequest() {
        super("/api/utils/collectPushCopyPoint/v1.0/", "POST");
    }
}
