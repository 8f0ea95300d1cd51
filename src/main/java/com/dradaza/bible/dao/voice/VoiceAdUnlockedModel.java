/*
 * Room entity stored in the table named by VoiceDatabase.VOICE_ADUNLOCKED_TABLE_NAME, with one row
 * per pair of speech type and profile id.
 */
package com.dradaza.bible.dao.voice;

import androidx.room.Entity;

/**
 * A voice unlocked by a rewarded ad, with the time it was unlocked.
 */
@Entity(tableName = VoiceDatabase.VOICE_ADUNLOCKED_TABLE_NAME, primaryKeys = {"speech_type_id", "speech_profile_id"})
public class VoiceAdUnlockedModel {

    private int speech_type_id;
    private int speech_profile_id;
    // addtime is held as a long, and the DAO's getAddTime reads it back by the same pair that
    // forms the key.
    private long addtime;

    public VoiceAdUnlockedModel() {
    }

    public int getSpeech_type_id() {
        return speech_type_id;
    }

    public void setSpeech_type_id(int speech_type_id) {
        this.speech_type_id = speech_type_id;
    }

    public int getSpeech_profile_id() {
        return speech_profile_id;
    }

    public void setSpeech_profile_id(int speech_profile_id) {
        this.speech_profile_id = speech_profile_id;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

}
