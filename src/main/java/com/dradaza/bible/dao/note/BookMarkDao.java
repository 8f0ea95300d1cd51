/*
 * Stores and reads BookMark rows; every read takes a user id and an edition id, and getBookmark
 * adds chapter and space to pick one row. Three update methods rewrite the user id on stored rows.
 */
package com.dradaza.bible.dao.note;

import java.util.List;

public interface BookMarkDao {

    long saveBookMark(BookMark bookMark);

    void delBookMark(BookMark bookMark);

    void updateBookMarkUserId(int userId, int editionId, int chapterId, int spaceId);

    void updateBookMarkUserIdTo0();

    void updateBookMarkUserIdToLoginUserId(int loginUserId);

    void deleteAll();

    long getAllBookmarkCount(int uid, int editionId);

    List<BookMark> getAllBookmarks(int uid, int editionId);

    List<BookMark> getAllNotSuccessBookmarks(int uid, int editionId);

    BookMark getBookmark(int uid, int editionId, int chapterId, int spaceId);
}
