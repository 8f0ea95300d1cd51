/*
 * Holds one audio item as the backend sends it: a wide set of overlapping id, name, text and image
 * fields, each exposed by a plain getter. A few setters let callers fill in the lock state and the
 * type, profile and details ids after parsing. toDaoModel maps the item onto a VoiceDaoModel
 * playlist row, and toPlayList wraps that row in a one-element list for code that plays lists.
 */
package com.dradaza.bible.entity.voice;

import com.dradaza.bible.dao.voice.VoiceDaoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An audio item (speech profile, playlist, passage) as the backend lists it.
 */
public class VoiceModel implements Serializable {
    /**
     * Every field is public and mutable, and the getters return it directly with no defaulting, so
     * an int that was never set reads as 0 and an unset String or list as null.
     */
    public int id;
    public int typeId;
    public int profileId;
    public int speechId;
    public int voiceId;
    public int passageId;
    public int contentId;
    public int contentType;
    public int unlockId;
    public int unlockType;
    public int lockedStatus;
    public int lock_type;
    public int lockType;
    public int lockState;
    public int type;
    public String name;
    public String profileName;
    public String title;
    public String subtitle;
    public String description;
    public String descr;
    public String speechUrl;
    public String cover;
    public String coverUrl;
    public String imageUrl;
    /**
     * These three have setters but no getters here; of them, only detailsId is copied by
     * toDaoModel.
     */
    public int speechTypeId;
    public int speechProfileId;
    public int detailsId;
    /** The voices of an album or detail, as the detail endpoints list them. */
    public List<VoiceDaoModel> speech_list;
    public int collection_id;

    public int getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getProfileId() {
        return profileId;
    }

    public int getSpeechId() {
        return speechId;
    }

    public int getVoiceId() {
        return voiceId;
    }

    public int getPassageId() {
        return passageId;
    }

    public int getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public int getUnlockId() {
        return unlockId;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public int getLockedStatus() {
        return lockedStatus;
    }

    public int getLock_type() {
        return lock_type;
    }

    public int getLockType() {
        return lockType;
    }

    public int getLockState() {
        return lockState;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getDescr() {
        return descr;
    }

    public String getSpeechUrl() {
        return speechUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<VoiceDaoModel> getSpeech_list() {
        return speech_list;
    }

    public int getCollection_id() {
        return collection_id;
    }

    /**
     * toDaoModel copies lockedStatus into is_lock, so this must be called before the row is built
     * for the new value to reach it.
     */
    public void setLockedStatus(int lockedStatus) {
        this.lockedStatus = lockedStatus;
    }

    public void setSpeechTypeId(int speechTypeId) {
        this.speechTypeId = speechTypeId;
    }

    public void setSpeechProfileId(int speechProfileId) {
        this.speechProfileId = speechProfileId;
    }

    public void setDetailsId(int detailsId) {
        this.detailsId = detailsId;
    }
    /** The playlist row for this item: keyed by its speech url, stamped now. */
    public VoiceDaoModel toDaoModel() {
        // The row's profile and type ids come from profileId and typeId, not from speechProfileId
        // or speechTypeId. profileName fills both the profile and the collection name, coverUrl
        // becomes the large cover and cover the small one.
        VoiceDaoModel model = new VoiceDaoModel();
        model.setSpeech_url(speechUrl);
        model.setSpeech_profile_id(profileId);
        model.setSpeech_type_id(typeId);
        model.setDetails_id(detailsId);
        model.setProfile(profileName);
        model.setCollection_name(profileName);
        model.setSpeech_name(name);
        model.setCover_img(coverUrl);
        model.setCover_small_img(cover);
        model.setDesc(description);
        model.setIs_lock(lockedStatus);
        // addtime is the wall-clock time in milliseconds when this method runs, so two rows built
        // from the same item carry different times.
        model.setAddtime(System.currentTimeMillis());
        return model;
    }

    /** This item as a one-voice play list. */
    public List<VoiceDaoModel> toPlayList() {
        // Each call builds a fresh list around a fresh row, so changing the returned list or row
        // leaves this item as it was.
        List<VoiceDaoModel> list = new ArrayList<>();
        list.add(toDaoModel());
        return list;
    }
}
