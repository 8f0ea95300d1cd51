/*
 * Room database with one DAO for collected verses; DB_NAME is the SQLite file name passed to the
 * builder.
 */
package com.dradaza.bible.dao.collect;

import androidx.room.RoomDatabase;

/**
 * Database for verse collect.
 */
public abstract class VerseCollectDatabase extends RoomDatabase {

  public static final String DB_NAME = "verse_collect_db";

  public abstract VerseCollectDao getVerseCollectDao();
}
