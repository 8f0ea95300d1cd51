/*
 * Deletes a highlight from the local note store when a single emits it, but only when its chapter
 * is positive.
 */
package com.dradaza.bible.ui.popup;

import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.dao.note.Highlight;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class HighlightDeleteCallback extends SimpleSingleObserver<Highlight> {
  @Override public void onSuccess(Highlight highlight) {
    if (highlight.getChapter() > 0) {
      BookNoteDbManager.getInstance().delHightlight(highlight);
    }
  }
}
