/*
 * Forwards a tap on a search-result card to the adapter's chapter listener, passing the
 * ChapterContent that was bound to that card when this listener was created.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.interfaces.ChapterContentListener;

public final class ChapterCardClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final ChapterContent content;

    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener assigned after binding still gets the tap; when none
        // is set the tap does nothing.
        ChapterContentListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onChapterClick(this.content);
        }
    }

    public ChapterCardClickListener(SearchResultAdapter adapter, ChapterContent content) {
        this.adapter = adapter;
        this.content = content;
    }
}
