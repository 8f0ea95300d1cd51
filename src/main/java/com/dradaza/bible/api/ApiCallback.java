package com.dradaza.bible.api;

/**
 * What ApiClient.enqueue reports: start, a stale cached reply, success or failure, then finish.
 * Subclasses must name T, since the reply is parsed into the callback's type argument.
 */
public abstract class ApiCallback<T extends ApiResponse> {
    public void onStart() {
    }

    public void onStartWithCache(T response) {
    }

    public void onSuccess(T response) {
    }

    public void onFailure(int code, String msg) {
    }

    public void onFinish() {
    }
}
