/*
 * Deferred task that calls ShareDialog.postShareEvent when run; the Facebook share callbacks
 * schedule it.
 */
package com.dradaza.bible.ui.dialog;

public final class RefreshShareRunnable implements Runnable {

    @Override
    public void run() {
        ShareDialog.postShareEvent();
    }

}
