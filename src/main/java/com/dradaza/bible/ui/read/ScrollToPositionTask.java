/*
 * Runnable that scrolls the reading content list so the item at position sits offset pixels from
 * the list's start, using scrollToPositionWithOffset. The cast requires the list to use a
 * LinearLayoutManager.
 */
package com.dradaza.bible.ui.read;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollToPositionTask implements Runnable {
    public final ReadFragment fragment;

    public final int offset;

    public final int position;

    public ScrollToPositionTask(ReadFragment fragment, int pos, int off) {
        this.fragment = fragment;
        this.position = pos;
        this.offset = off;
    }

    @Override
    public final void run() {
        ((LinearLayoutManager) this.fragment.contentRecyclerView.getLayoutManager()).scrollToPositionWithOffset(this.position, this.offset);
    }
}
