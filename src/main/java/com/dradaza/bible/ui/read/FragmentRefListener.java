package com.dradaza.bible.ui.read;

import com.dradaza.bible.interfaces.ReadListener;

/**
 * Holds the reading fragment so ReadListener events can reach it.
 */
public final class FragmentRefListener implements ReadListener {
    public final ReadFragment fragment;

    public FragmentRefListener(ReadFragment fragment) {
        this.fragment = fragment;
    }
}
