package com.dradaza.bible.api;

/**
 * Runs one callback message on the main thread: 0 start, 1 stale cached reply, 2 success then finish,
 * 3 failure then finish. Nothing is delivered once the client's owner is no longer active.
 */
public class CallbackDispatcher implements Runnable {
    private final ApiClient client;
    private final int msg;
    private final ApiCallback callback;
    private final ApiResponse response;

    public CallbackDispatcher(ApiClient client, int msg, ApiCallback<?> callback, ApiResponse<?> response) {
        this.client = client;
        this.msg = msg;
        this.callback = callback;
        this.response = response;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (!client.isLifecycleActive()) {
            return;
        }
        switch (msg) {
            case 0:
                callback.onStart();
                break;
            case 1:
                callback.onStartWithCache(response);
                break;
            case 2:
                callback.onSuccess(response);
                callback.onFinish();
                break;
            case 3:
                callback.onFailure(response != null ? response.getCode() : -1, response != null ? response.getMsg() : null);
                callback.onFinish();
                break;
        }
    }
}
