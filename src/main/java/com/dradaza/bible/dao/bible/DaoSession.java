/*
 * Holds one DAO per table of the Bible text, each built on its own copy of the config that
 * DaoMaster registered, so the identity scope chosen for this session stays separate from other
 * sessions. DaoManager keeps a single session and calls clear before dropping it, which empties
 * both entity caches.
 */
package com.dradaza.bible.dao.bible;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig bookChapterDaoConfig;
    private final DaoConfig chapterContentDaoConfig;
    private final BookChapterDao bookChapterDao;
    private final ChapterContentDao chapterContentDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned before initIdentityScope so the shared config in daoConfigMap keeps no scope of
        // this session.
        bookChapterDaoConfig = daoConfigMap.get(BookChapterDao.class).clone();
        bookChapterDaoConfig.initIdentityScope(type);
        chapterContentDaoConfig = daoConfigMap.get(ChapterContentDao.class).clone();
        chapterContentDaoConfig.initIdentityScope(type);
        bookChapterDao = new BookChapterDao(bookChapterDaoConfig, this);
        chapterContentDao = new ChapterContentDao(chapterContentDaoConfig, this);
        // Maps each entity class to its DAO so the session's generic entity methods can find it.
        registerDao(BookChapter.class, bookChapterDao);
        registerDao(ChapterContent.class, chapterContentDao);
    }

    public void clear() {
        bookChapterDaoConfig.clearIdentityScope();
        chapterContentDaoConfig.clearIdentityScope();
    }

    public BookChapterDao getBookChapterDao() {
        return bookChapterDao;
    }

    public ChapterContentDao getChapterContentDao() {
        return chapterContentDao;
    }
}
