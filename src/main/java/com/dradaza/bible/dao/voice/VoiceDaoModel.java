/*
 * Room entity for one playlist voice, stored in the table named by VoiceDatabase.VOICE_TABLE_NAME
 * and Serializable so it can go through Java serialization. Most fields are stored text or ints
 * with plain getters and setters. isAvailable is the only method with logic, and it consults
 * VoiceDaoManager for ad unlocks.
 */
package com.dradaza.bible.dao.voice;

import androidx.room.Entity;

import java.io.Serializable;

/**
 * A voice in the audio playlist, keyed by its url.
 */
@Entity(tableName = VoiceDatabase.VOICE_TABLE_NAME, primaryKeys = {"speech_url"})
public class VoiceDaoModel implements Serializable {

    // speech_url alone is the primary key, so two entries with the same url are the same playlist
    // row.
    private String speech_url;
    // speech_type_id and speech_profile_id together match the key of VoiceAdUnlockedModel, and
    // isAvailable passes them to the ad-unlock check.
    private int speech_profile_id;
    private int details_id;
    private String profile;
    private String collection_name;
    // total_count, speech_size and speech_during are held as strings, so any arithmetic on them
    // needs parsing first.
    private String total_count;
    private String speech_name;
    private int speech_type_id;
    private String cover_small_img;
    private String cover_img;
    private String desc;
    private String speech_size;
    private String speech_during;
    // isAvailable treats only the value 1 as locked; 0 or any other value counts as unlocked.
    private int is_lock;
    private long addtime;
    private int position;

    public VoiceDaoModel() {
    }

    public String getSpeech_url() {
        return speech_url;
    }

    public void setSpeech_url(String speech_url) {
        this.speech_url = speech_url;
    }

    public int getSpeech_profile_id() {
        return speech_profile_id;
    }

    public void setSpeech_profile_id(int speech_profile_id) {
        this.speech_profile_id = speech_profile_id;
    }

    public int getDetails_id() {
        return details_id;
    }

    public void setDetails_id(int details_id) {
        this.details_id = details_id;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getCollection_name() {
        return collection_name;
    }

    public void setCollection_name(String collection_name) {
        this.collection_name = collection_name;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getSpeech_name() {
        return speech_name;
    }

    public void setSpeech_name(String speech_name) {
        this.speech_name = speech_name;
    }

    public int getSpeech_type_id() {
        return speech_type_id;
    }

    public void setSpeech_type_id(int speech_type_id) {
        this.speech_type_id = speech_type_id;
    }

    public String getCover_small_img() {
        return cover_small_img;
    }

    public void setCover_small_img(String cover_small_img) {
        this.cover_small_img = cover_small_img;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSpeech_size() {
        return speech_size;
    }

    public void setSpeech_size(String speech_size) {
        this.speech_size = speech_size;
    }

    public String getSpeech_during() {
        return speech_during;
    }

    public void setSpeech_during(String speech_during) {
        this.speech_during = speech_during;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Playable when not locked, unlocked by a rewarded ad within its period, or for a VIP; the
     * same rule as VoiceUnlockFilter.
     */
    public boolean isAvailable() {
        // The checks short-circuit in order. An unlocked voice returns true without touching
        // VoiceDaoManager. A locked one calls VoiceDaoManager.getInstance().isAdUnlockedSync with
        // this voice's type and profile ids, and only if that returns false does it fall back to
        // androidx.appcompat.a.m0(). Example: is_lock 1 with no ad unlock returns whatever m0()
        // returns.
        return is_lock != 1 || VoiceDaoManager.getInstance().isAdUnlockedSync(speech_type_id, speech_profile_id)
                || androidx.appcompat.a.m0();
    }
}
