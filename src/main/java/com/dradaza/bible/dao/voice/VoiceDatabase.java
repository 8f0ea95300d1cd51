/*
 * Declares the database file and table name constants and the two DAO accessors that a concrete
 * subclass must implement.
 */
package com.dradaza.bible.dao.voice;

import androidx.room.RoomDatabase;

public abstract class VoiceDatabase extends RoomDatabase {

    public static final String DB_NAME = "bible_voice_db";
    public static final String VOICE_TABLE_NAME = "bible_voice";
    public static final String VOICE_ADUNLOCKED_TABLE_NAME = "bible_voice_adunlocked";

    public abstract VoiceDao getVoiceDao();

    public abstract VoiceAdUnlockedDao getAdUnlockedData();

}
