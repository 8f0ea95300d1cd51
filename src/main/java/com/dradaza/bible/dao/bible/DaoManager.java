package com.dradaza.bible.dao.bible;

import android.text.TextUtils;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the Bible text (books and verses) through the session that BibleDbHelper opened. Verse
 * numbers are TEXT in the file, so ranges compare them as integers.
 */
public class DaoManager {
    private static final String SENTENCE_AS_INT = "CAST(T.\"SENTENCE\" AS INTEGER)";
    private static DaoManager mDaoManager;
    private DaoSession mDaoSession;

    private DaoManager() {
    }

    public static synchronized DaoManager getInstance() {
        if (mDaoManager == null) {
            mDaoManager = new DaoManager();
        }
        return mDaoManager;
    }

    private DaoSession getSession() {
        if (mDaoSession == null) {
            mDaoSession = BibleDbHelper.getInstance().getDaoSession();
        }
        return mDaoSession;
    }

    private QueryBuilder<ChapterContent> contentQuery() {
        DaoSession session = getSession();
        return session == null ? null : session.getChapterContentDao().queryBuilder();
    }

    private QueryBuilder<BookChapter> bookQuery() {
        DaoSession session = getSession();
        return session == null ? null : session.getBookChapterDao().queryBuilder();
    }

    /**
     * The whole chapter, headings included, in file order.
     */
    public List<ChapterContent> queryInChapterContent(long bookId, int chapter) {
        QueryBuilder<ChapterContent> qb = contentQuery();
        if (qb == null) {
            return new ArrayList<>();
        }
        return qb.where(ChapterContentDao.Properties.Chapter_id.eq(bookId), ChapterContentDao.Properties.Space.eq(chapter))
                .orderAsc(ChapterContentDao.Properties.Id).list();
    }

    /**
     * Verses from..to of one chapter; to = 0 means the single verse from.
     */
    public List<ChapterContent> queryInChapterContent(long bookId, int chapter, int from, int to) {
        QueryBuilder<ChapterContent> qb = contentQuery();
        if (qb == null) {
            return new ArrayList<>();
        }
        if (to <= 0) {
            to = from;
        }
        return qb.where(ChapterContentDao.Properties.Chapter_id.eq(bookId), ChapterContentDao.Properties.Space.eq(chapter),
                new WhereCondition.StringCondition(SENTENCE_AS_INT + " BETWEEN ? AND ?", from, to))
                .orderAsc(ChapterContentDao.Properties.Id).list();
    }

    /**
     * Search: book names like bookName and verse text like text, in chapter and verse; an empty
     * string or 0 leaves that part open. At most 50 rows, as the search screens show no more.
     */
    public List<ChapterContent> queryInChapterContent(String bookName, String text, int chapter, int verse) {
        QueryBuilder<ChapterContent> qb = contentQuery();
        if (qb == null) {
            return new ArrayList<>();
        }
        if (!TextUtils.isEmpty(bookName)) {
            qb.where(ChapterContentDao.Properties.Chapter.like("%" + bookName + "%"));
        }
        if (!TextUtils.isEmpty(text)) {
            qb.where(ChapterContentDao.Properties.Content.like("%" + text + "%"));
        }
        if (chapter > 0) {
            qb.where(ChapterContentDao.Properties.Space.eq(chapter));
        }
        if (verse > 0) {
            qb.where(new WhereCondition.StringCondition(SENTENCE_AS_INT + " = ?", verse));
        }
        return qb.orderAsc(ChapterContentDao.Properties.Id).limit(50).list();
    }

    public ChapterContent queryInSpaceOneContent(long bookId, int chapter, int verse) {
        List<ChapterContent> list = queryInChapterContent(bookId, chapter, verse, 0);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<BookChapter> queryInBookChapter(long bookId) {
        QueryBuilder<BookChapter> qb = bookQuery();
        if (qb == null) {
            return new ArrayList<>();
        }
        return qb.where(BookChapterDao.Properties.Id.eq(bookId)).list();
    }

    public List<BookChapter> queryInChapter(String bookName) {
        QueryBuilder<BookChapter> qb = bookQuery();
        if (qb == null) {
            return new ArrayList<>();
        }
        return qb.where(BookChapterDao.Properties.Chapter.eq(bookName)).list();
    }

    public List<BookChapter> loadAllInBookChapter() {
        DaoSession session = getSession();
        return session == null ? new ArrayList<>() : session.getBookChapterDao().loadAll();
    }

    /**
     * The book name for a book id, or "" when there is no such book.
     */
    public String getChapterTextWithId(long bookId) {
        List<BookChapter> list = queryInBookChapter(bookId);
        return list.isEmpty() || list.get(0).getChapter() == null ? "" : list.get(0).getChapter();
    }

    /**
     * Forgets the session, so the next query takes the one BibleDbHelper opens on the new file.
     */
    public void destroy() {
        if (mDaoSession != null) {
            mDaoSession.clear();
        }
        mDaoSession = null;
    }
}
