/*
 * Declares the storage operations for Highlight records, addressed by user id, edition id,
 * chapter, space and sentence: saving and deleting single highlights, reassigning their user id,
 * counting and listing them per user and edition, and clearing everything.
 */
package com.dradaza.bible.dao.note;

import java.util.List;

public interface HighlightDao {

    long saveHighlight(Highlight hightlight);

    void delHighlight(Highlight highlight);

    void updateHighlightUserId(int userId, int editionId, int chapter, int space, int sentence);

    void updateHighlightUserIdTo0();

    void updateHighlightUserIdToLoginUserId(int newUserID);

    void deleteAll();

    long getAllHighlightCount(int userId, int editionId);

    List<Highlight> getAllHighlights(int userId, int editionId);

    List<Highlight> getAllNotSuccessHighlights(int userId, int editionId);

    List<Highlight> getHighlights(int userId, int editionId, int chapter, int space);

    Highlight getHighlight(int userId, int editionId, int chapter, int space, int sentence);
}
