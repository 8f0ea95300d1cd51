/*
 * Callback interface handing a BookChapter to its single onItemClick method.
 */
package com.dradaza.bible.interfaces;

import com.dradaza.bible.dao.bible.BookChapter;

public interface BookChapterClickListener {
    void onItemClick(BookChapter bookChapter);
}
