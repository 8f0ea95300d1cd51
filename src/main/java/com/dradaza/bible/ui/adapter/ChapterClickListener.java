package com.dradaza.bible.ui.adapter;

import android.view.View;

import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.interfaces.ActionListener;

/**
 * Forwards a chapter tap to the adapter's listener; the stored chapter is not passed to onAction.
 */
public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterListAdapter adapter;
    public final BookChapter chapter;

    public ChapterClickListener(ChapterListAdapter chapterListAdapter, BookChapter bookChapter) {
        this.adapter = chapterListAdapter;
        this.chapter = bookChapter;
    }

    @Override
    public final void onClick(View view) {
        ActionListener actionListener = this.adapter.listener;
        // With no listener set, the tap is ignored.
        if (actionListener != null) {
            actionListener.onAction();
        }
    }
}
