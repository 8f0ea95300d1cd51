/*
 * Wraps a MainActivity so it can be passed wherever a Token is expected.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.interfaces.Token;

public final class MainActivityRef implements Token {

    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
