package com.dradaza.bible.interfaces;

/**
 * Listener the Facebook sign-in reports its failure to.
 */
public interface Flag {
    void onLoginFailed();
}
