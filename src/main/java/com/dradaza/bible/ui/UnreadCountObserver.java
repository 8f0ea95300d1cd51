/*
 * Stores the size of the list delivered by a single-result stream into MainActivity.startupStep.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

import java.util.List;

public final class UnreadCountObserver extends SimpleSingleObserver {
    public final MainActivity activity;

    public UnreadCountObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a List; any other type throws ClassCastException here, and null
        // throws on size().
        List messageList = (List) result;
        activity.startupStep = messageList.size();
    }
}
