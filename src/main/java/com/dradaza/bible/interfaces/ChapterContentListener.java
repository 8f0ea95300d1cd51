/*
 * Callback interface handing a ChapterContent to its single onChapterClick method.
 */
package com.dradaza.bible.interfaces;

import com.dradaza.bible.dao.bible.ChapterContent;

public interface ChapterContentListener {

    void onChapterClick(ChapterContent chapterContent);
}
