/*
 * Lists BibleContent rows for one chapter id and space value.
 */
package com.dradaza.bible.dao.bible.room;

import java.util.List;

public interface BibleContentDao {

    List<BibleContent> getBibleContent(long chapterId, int space);
}
