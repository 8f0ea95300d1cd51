/*
 * Runs a Retrofit Call synchronously and keeps the status code, decoded body and status message as
 * fields for RequestAsyncTask to read afterwards; cancel, request and isCanceled pass through to
 * the wrapped call.
 */
package com.dradaza.bible.adsystem.network.TaskAdapter;

import android.os.Process;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;

public final class TaskCall<T> {

    private final Call<T> originalCall;

    private T responseData;
    private String responseContent;
    private int responseCode;

    public TaskCall(Call<T> originalCall) {
        this.originalCall = originalCall;
    }

    public void run() throws Exception {
        // Applies to whatever thread calls run, including the caller of executeSync.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Response<T> response = originalCall.execute();
        okhttp3.Response response2 = response.raw();

        responseCode = response2.code();
        // Retrofit gives a null body for non-2xx responses, so data can be null while the code is
        // set.
        responseData = response.body();
        // This is the HTTP status message, not the response body text.
        responseContent = response2.message();
    }

    public void cancel() {
        originalCall.cancel();
    }

    public Request request() {
        return originalCall.request();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseContent() {
        return responseContent;
    }

    public T getResponseData() {
        return responseData;
    }

    public boolean isCanceled() {
        return originalCall.isCanceled();
    }

}
