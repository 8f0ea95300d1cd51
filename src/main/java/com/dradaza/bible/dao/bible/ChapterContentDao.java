/*
 * Converts between ChapterContent objects and CHAPTER_CONTENT rows: bindValues fills an insert or
 * update statement from an entity, and readEntity fills an entity from a cursor row. DaoMaster
 * registers this class, DaoSession builds one per session, and DaoManager reaches it through
 * DaoSession.getChapterContentDao(). Text columns may be null and are read back as null; the NOT
 * NULL integer columns are read straight into primitives.
 */
package com.dradaza.bible.dao.bible;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * This is the greenDAO mapping of ChapterContent to CHAPTER_CONTENT. Column order 0 to 7 must match
 * the Properties ordinals and the cursor offsets used below.
 */
public class ChapterContentDao extends AbstractDao<ChapterContent, Long> {
    public static final String TABLENAME = "CHAPTER_CONTENT";

    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
     * DaoManager builds its where and order clauses from these.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Chapter_id = new Property(1, Long.TYPE, "chapter_id", false, "CHAPTER_ID");
        public static final Property Chapter = new Property(2, String.class, "chapter", false, "CHAPTER");
        public static final Property Space = new Property(3, Integer.TYPE, "space", false, "SPACE");
        public static final Property Status = new Property(4, Integer.TYPE, "status", false, "STATUS");
        public static final Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public static final Property Sentence = new Property(6, String.class, "sentence", false, "SENTENCE");
        public static final Property Is_title = new Property(7, Boolean.TYPE, "is_title", false, "IS_TITLE");
    }

    public ChapterContentDao(DaoConfig config) {
        super(config);
    }

    public ChapterContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Same eight columns as Properties; IS_TITLE keeps the boolean as an INTEGER and _id
        // autoincrements.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CHAPTER_CONTENT\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"CHAPTER_ID\" INTEGER NOT NULL ,\"CHAPTER\" TEXT,\"SPACE\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL ,\"CONTENT\" TEXT,\"SENTENCE\" TEXT,\"IS_TITLE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_CONTENT\"");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long getKey(ChapterContent entity) {
        // A null entity gives a null key here, while hasKey below does dereference its argument.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChapterContent entity) {
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the given offset; a NULL column gives null rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public final Long updateKeyAfterInsert(ChapterContent entity, long rowId) {
        // Writes the new row id back into the entity so later updates and key lookups use it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterContent entity) {
        // Clears earlier bindings first: the null text fields below are skipped, and skipping only
        // leaves NULL if no previous entity's value is still bound in that slot.
        stmt.clearBindings();
        // Bind slots are 1-based, one above the Property ordinal: _id is ordinal 0 and slot 1,
        // IS_TITLE ordinal 7 and slot 8.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        stmt.bindLong(2, entity.getChapter_id());
        if (entity.getChapter() != null) {
            stmt.bindString(3, entity.getChapter());
        }
        stmt.bindLong(4, entity.getSpace());
        stmt.bindLong(5, entity.getStatus());
        if (entity.getContent() != null) {
            stmt.bindString(6, entity.getContent());
        }
        if (entity.getSentence() != null) {
            stmt.bindString(7, entity.getSentence());
        }
        stmt.bindLong(8, entity.getIs_title() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterContent entity) {
        // Same bindings as the DatabaseStatement overload above; the two must change together.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        stmt.bindLong(2, entity.getChapter_id());
        if (entity.getChapter() != null) {
            stmt.bindString(3, entity.getChapter());
        }
        stmt.bindLong(4, entity.getSpace());
        stmt.bindLong(5, entity.getStatus());
        if (entity.getContent() != null) {
            stmt.bindString(6, entity.getContent());
        }
        if (entity.getSentence() != null) {
            stmt.bindString(7, entity.getSentence());
        }
        stmt.bindLong(8, entity.getIs_title() ? 1L : 0L);
    }

    @Override
    public ChapterContent readEntity(Cursor cursor, int offset) {
        // Builds a blank entity and delegates, so both read paths share one column mapping.
        ChapterContent entity = new ChapterContent();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChapterContent entity, int offset) {
        // offset is where this entity's columns start in the cursor row, and column k sits at
        // offset + k; with offset 0, SENTENCE is read from index 6.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setChapter_id(cursor.getLong(offset + 1));
        entity.setChapter(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpace(cursor.getInt(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSentence(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Any nonzero IS_TITLE value reads as true.
        entity.setIs_title(cursor.getShort(offset + 7) != 0);
    }
}
