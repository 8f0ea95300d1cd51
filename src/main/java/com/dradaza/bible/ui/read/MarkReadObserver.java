/*
 * Updates the mark-as-read button from the stored read record of the current chapter.
 */
package com.dradaza.bible.ui.read;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.note.MarkRead;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class MarkReadObserver extends SimpleSingleObserver<MarkRead> {
    public final ReadFragment fragment;

    public MarkReadObserver(ReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(MarkRead markRead) {
        // A positive chapter id means the chapter is already marked, so the button shows a check
        // mark and loses its click listener so it cannot be marked again.
        if (markRead.getChapter_id() > 0) {
            this.fragment.markReadButton.setText("√");
            this.fragment.markReadButton.setOnClickListener(null);
            return;
        }
        this.fragment.markReadButton.setText(R.string.reading_mark_as_read);
        ReadFragment readFragment = this.fragment;
        // Otherwise the label is restored and the fragment handles clicks.
        readFragment.markReadButton.setOnClickListener(readFragment);
    }
}
