/*
 * Maps BookChapter entities to the BOOK_CHAPTER table for greenDAO. The table has four columns:
 * _id, CHAPTER, COUNT and ABBREVIATION. Their order is shared by the Properties ordinals, the
 * CREATE TABLE statement, the cursor offsets in readEntity and the 1-based bind indexes in
 * bindValues. AbstractDao calls these hooks to turn rows into objects, to bind objects for insert
 * or update, and to copy the new row id back after an insert. A change to any column has to be
 * made in all of these places together.
 */
package com.dradaza.bible.dao.bible;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.support.v4.media.b;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BookChapterDao extends AbstractDao<BookChapter, Long> {
    public static final String TABLENAME = "BOOK_CHAPTER";

    /**
     * Each Property's first argument is the column position, matching offset + n in readEntity and
     * n + 1 in bindValues; the boolean marks _id as the primary key.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Chapter = new Property(1, String.class, "chapter", false, "CHAPTER");
        public static final Property Count = new Property(2, Integer.TYPE, "count", false, "COUNT");
        public static final Property Abbreviation = new Property(3, String.class, "abbreviation", false, "ABBREVIATION");
    }

    public BookChapterDao(DaoConfig config) {
        super(config);
    }

    public BookChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * _id is AUTOINCREMENT and COUNT is NOT NULL, so count is always bound while CHAPTER and
     * ABBREVIATION may be left unbound.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BOOK_CHAPTER\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"CHAPTER\" TEXT,\"COUNT\" INTEGER NOT NULL ,\"ABBREVIATION\" TEXT);");
    }

    /**
     * IF EXISTS is added only when ifExists is true; without it, SQLite raises an error when the
     * table is missing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sb = b.g("DROP TABLE ");
        sb.append(ifExists ? "IF EXISTS " : "");
        sb.append("\"BOOK_CHAPTER\"");
        db.execSQL(sb.toString());
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(BookChapter entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(BookChapter entity) {
        return entity.getId() != null;
    }

    /**
     * Reads only the id column at offset, returning null when it holds SQL NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        int idIndex = offset + 0;
        return cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
    }

    /**
     * Writes the SQLite row id into the entity, so later updates and key lookups use it.
     */
    @Override
    public final Long updateKeyAfterInsert(BookChapter entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * clearBindings resets every slot first, so a null id, chapter or abbreviation is sent as NULL
     * instead of a value left from the previous entity. A null id lets AUTOINCREMENT choose one.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BookChapter entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        String chapter = entity.getChapter();
        if (chapter != null) {
            stmt.bindString(2, chapter);
        }
        // count is a primitive int property (Integer.TYPE), so it is bound unconditionally,
        // matching its NOT NULL column.
        stmt.bindLong(3, entity.getCount());
        String abbreviation = entity.getAbbreviation();
        if (abbreviation != null) {
            stmt.bindString(4, abbreviation);
        }
    }

    /**
     * Builds a new BookChapter from the row starting at offset, in the column order id, chapter,
     * count, abbreviation. For example, with offset 2 the count is read from cursor column 4.
     */
    @Override
    public BookChapter readEntity(Cursor cursor, int offset) {
        Long id;
        String abbreviation;
        int idIndex = offset + 0;
        if (cursor.isNull(idIndex)) {
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(idIndex));
        }
        int chapterIndex = offset + 1;
        int count = cursor.getInt(offset + 2);
        int abbreviationIndex = offset + 3;
        if (cursor.isNull(abbreviationIndex)) {
            abbreviation = null;
        } else {
            abbreviation = cursor.getString(abbreviationIndex);
        }
        return new BookChapter(id, (cursor.isNull(chapterIndex) ? null : cursor.getString(chapterIndex)), count, abbreviation);
    }

    /**
     * Refills an existing entity from the same column layout instead of creating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, BookChapter entity, int offset) {
        String abbreviation;
        Long id;
        int idIndex = offset + 0;
        if (cursor.isNull(idIndex)) {
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(idIndex));
        }
        entity.setId(id);
        int chapterIndex = offset + 1;
        entity.setChapter(cursor.isNull(chapterIndex) ? null : cursor.getString(chapterIndex));
        entity.setCount(cursor.getInt(offset + 2));
        int abbreviationIndex = offset + 3;
        if (cursor.isNull(abbreviationIndex)) {
            abbreviation = null;
        } else {
            abbreviation = cursor.getString(abbreviationIndex);
        }
        entity.setAbbreviation(abbreviation);
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; the two
     * overloads must stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BookChapter entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        String chapter = entity.getChapter();
        if (chapter != null) {
            stmt.bindString(2, chapter);
        }
        stmt.bindLong(3, entity.getCount());
        String abbreviation = entity.getAbbreviation();
        if (abbreviation != null) {
            stmt.bindString(4, abbreviation);
        }
    }
}
