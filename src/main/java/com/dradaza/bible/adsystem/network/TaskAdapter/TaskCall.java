package com.dradaza.bible.adsystem.network.TaskAdapter;

import android.os.Process;

import okhttp3.c0;

import retrofit2.b;
import retrofit2.y;

public final class TaskCall<T> {

    private final b<T> originalCall;

    private T responseData;
    private String responseContent;
    private int responseCode;

    public TaskCall(b<T> originalCall) {
        this.originalCall = originalCall;
    }

    public void run() throws Exception {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        y<T> response = originalCall.execute();
        c0 response2 = response.a;

        responseCode = response2.d;
        responseData = response.b;
        responseContent = response2.c_3;
    }

    public void cancel() {
        originalCall.cancel();
    }

    public okhttp3.y request() {
        return originalCall.e();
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
