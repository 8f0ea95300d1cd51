/*
 * Abstract Room database for note data, exposing four DAOs and the shared database name constant
 * DB_NAME.
 */
package com.dradaza.bible.dao.note;

import androidx.room.RoomDatabase;

public abstract class NoteDatabase extends RoomDatabase
{
	public static final String DB_NAME = "bible_note_db";
	
	public abstract HighlightDao getHighlightDao();
	
	public abstract MarkReadDao getMarkReadDao();
	
	public abstract BookNoteDao getBookNoteDao();

	public abstract BookMarkDao getBookMarDao();

}
