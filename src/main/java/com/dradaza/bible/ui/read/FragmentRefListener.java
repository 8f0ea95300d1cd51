package com.dradaza.bible.ui.read;

import com.dradaza.bible.interfaces.ReadActionListener;

/**
 * Holds the reading fragment so ReadActionListener events can reach it.
 */
public final class FragmentRefListener implements ReadActionListener {
    public final ReadFragment fragment;

    public FragmentRefListener(ReadFragment fragment) {
        this.fragment = fragment;
    }
}
