package com.dradaza.bible.adsystem.network.task;

/** Told when a task has its result, on the main thread. */
public interface TaskCallback<T> {
    void onCompleted(T result);
}
