/*
 * Two reads of BibleChapter rows: the whole list, and one row for a long id.
 */
package com.dradaza.bible.dao.bible.room;

import java.util.List;

public interface BibleChapterDao {

    List<BibleChapter> getAllBibleChapter();

    BibleChapter getBibleChapter(long id);
}
