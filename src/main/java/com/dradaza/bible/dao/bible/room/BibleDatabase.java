/*
 * Declares the Room database as the two DAOs over one file, named by DB_NAME.
 */
package com.dradaza.bible.dao.bible.room;

import androidx.room.RoomDatabase;

public abstract class BibleDatabase extends RoomDatabase {
	public static final String DB_NAME = "bible_db_new";

	public abstract BibleChapterDao getBibleChapterDao();

	public abstract BibleContentDao getBibleContentDao();
}
