/*
 * Runs a stored task the first time the message queue goes idle; returning false removes the
 * handler after that single run.
 */
package com.dradaza.bible.ui.base;

import android.os.MessageQueue;

public final class RunnableIdleHandler implements MessageQueue.IdleHandler {

    public final Runnable runnable;

    public RunnableIdleHandler(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final boolean queueIdle() {
        runnable.run();
        return false;
    }
}
