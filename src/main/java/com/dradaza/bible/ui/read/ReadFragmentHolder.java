/*
 * Marker implementation that wraps the reading fragment; BookMarkObserver reaches the fragment
 * through it.
 */
package com.dradaza.bible.ui.read;

import com.dradaza.bible.interfaces.Marker;

public final class ReadFragmentHolder implements Marker {
    public final ReadFragment fragment;

    public ReadFragmentHolder(ReadFragment fragment) {
        this.fragment = fragment;
    }
}
