/*
 * Click handler made for one bound chapter row. It holds the adapter and that row's BookChapter.
 * It reads the adapter's listener at tap time, not at bind time, so a listener assigned after
 * binding still gets the event.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.interfaces.BookChapterClickListener;

/**
 * Forwards a chapter tap to the adapter's listener, with the chapter of the tapped row.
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
        // When no listener is set, the tap is simply dropped.
        BookChapterClickListener actionListener = this.adapter.listener;
        if (actionListener != null) {
            actionListener.onItemClick(this.chapter);
        }
    }
}
