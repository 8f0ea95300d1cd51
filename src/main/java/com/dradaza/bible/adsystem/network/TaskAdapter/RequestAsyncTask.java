/*
 * Wraps one Retrofit call so it can run either through the inherited executor or directly on the
 * caller's thread, and always hands back a ResultResponse instead of throwing. doInBackground runs
 * the TaskCall and copies its code, body and status message into the result. onPostExecute then
 * passes that result to each registered callback in the order added. Cancellation and the
 * underlying OkHttp request are forwarded to the wrapped TaskCall.
 */
package com.dradaza.bible.adsystem.network.TaskAdapter;

import com.dradaza.bible.adsystem.network.response.ResultResponse;
import com.dradaza.bible.adsystem.network.task.TaskCallback;
import com.dradaza.bible.adsystem.network.task.ZAsyncTask;

import java.util.ArrayList;

import okhttp3.Request;

public class RequestAsyncTask<T> extends ZAsyncTask<Void, Void, ResultResponse<T>> {

    private TaskCall<T> mTaskCall;
    /**
     * Entries are called in insertion order; a listener added twice is notified twice, and null
     * entries are skipped at completion.
     */
    private ArrayList<TaskCallback<ResultResponse<T>>> mTaskCallbacks
            = new ArrayList<>();

    public RequestAsyncTask(TaskCall<T> taskCall) {

        mTaskCall = taskCall;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // Worker methods
    ///////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Runs the request on the task's executor; callbacks are notified on completion.
     */
    public final RequestAsyncTask<T> executeASync() {
        return (RequestAsyncTask<T>) executeOnExecutor(new Void[0]);
    }

    /**
     * Runs the request on the calling thread and returns the result directly.
     */
    public final ResultResponse<T> executeSync() {
        // The blocking call runs on the caller's thread, and TaskCall.run also lowers that
        // thread's priority to background; no callbacks fire on this path.
        return doInBackground(new Void[0]);
    }

    public void cancel() {
        mTaskCall.cancel();
    }

    @Override
    public ResultResponse<T> doInBackground(Void... params) {
        ResultResponse<T> result = new ResultResponse<>();

        try {
            mTaskCall.run();
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is stored rather than rethrown, so callers must check the result for
            // it.
            result.setException(e);
        }
        // These are read even after a failure; if execute threw, TaskCall's fields were never
        // assigned, so on a first run they stay 0 and null.
        result.setResponseCode(mTaskCall.getResponseCode());
        result.setResponse(mTaskCall.getResponseData());
        result.setStringContent(mTaskCall.getResponseContent());
        return result;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // TaskCallbacks
    ///////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(ResultResponse<T> result) {
        super.onPostExecute(result);
        if (mTaskCallbacks.size() > 0) {
            for (int i = 0; i < mTaskCallbacks.size(); i++) {
                TaskCallback<ResultResponse<T>> callback = mTaskCallbacks.get(i);
                if (callback != null) {
                    callback.onCompleted(result);
                }
            }
        }
    }

    public RequestAsyncTask<T> addTaskCallback(TaskCallback<ResultResponse<T>> taskCallback) {
        mTaskCallbacks.add(taskCallback);
        return this;
    }

    public boolean removeTaskCallback(TaskCallback<ResultResponse<T>> taskCallback) {
        // ArrayList.remove drops only the first matching entry and returns false when the listener
        // was not registered.
        return mTaskCallbacks.remove(taskCallback);
    }

    public void clearTaskCallbacks() {
        mTaskCallbacks.clear();
    }

    public Request getOkHttpRequest() {
        return mTaskCall.request();
    }

    public boolean isCanceled() {
        return mTaskCall.isCanceled();
    }
}
