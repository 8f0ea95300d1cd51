/*
 * Holds one shared, lazily created play queue of voices and the index of the voice playing, with
 * both the list and the index open for direct use. Voices are matched by speech url, and the add
 * methods keep each url in the list at most once. Every add is also saved through VoiceDaoManager,
 * and replacing the list first deletes the stored entries of the old one.
 */
package com.dradaza.bible.voice;

import android.text.TextUtils;

import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.dao.voice.VoiceDaoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice play queue: the list VoiceService plays from and the index of the voice playing.
 */
public class VoiceManager {

    private static VoiceManager instance;

    public final List<VoiceDaoModel> voiceList = new ArrayList<>();
    /**
     * Index into voiceList; getCurrentVoice returns null whenever it is out of range.
     */
    public int currentIndex = 0;

    public static synchronized VoiceManager getInstance() {
        if (instance == null) {
            instance = new VoiceManager();
        }
        return instance;
    }

    public int size() {
        return voiceList.size();
    }

    public boolean isLast() {
        // On an empty queue this is true, since 0 >= -1.
        return currentIndex >= voiceList.size() - 1;
    }

    public VoiceDaoModel getCurrentVoice() {
        if (currentIndex < 0 || currentIndex >= voiceList.size()) {
            return null;
        }
        return voiceList.get(currentIndex);
    }

    public int indexOfSpeechUrl(String speechUrl) {
        for (int i = 0; i < voiceList.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so voices without a url match each
            // other.
            if (TextUtils.equals(voiceList.get(i).getSpeech_url(), speechUrl)) {
                return i;
            }
        }
        return -1;
    }

    /** Puts the voice first in the queue (moving it there if queued already) and makes it current. */
    public void setCurrentVoice(VoiceDaoModel model) {
        insertToTop(model);
        currentIndex = 0;
    }

    public void insertToTop(VoiceDaoModel model) {
        if (model == null) {
            return;
        }
        int old = indexOfSpeechUrl(model.getSpeech_url());
        if (old >= 0) {
            // Removing the old copy before inserting at 0 keeps a single entry per url.
            voiceList.remove(old);
        }
        voiceList.add(0, model);
        VoiceDaoManager.getInstance().savePlayingListData(model);
    }

    /** Appends the voice unless it is queued already. */
    public void addToQueue(VoiceDaoModel model) {
        if (model == null || indexOfSpeechUrl(model.getSpeech_url()) >= 0) {
            return;
        }
        voiceList.add(model);
        VoiceDaoManager.getInstance().savePlayingListData(model);
    }

    public void addToPlayList(List<VoiceDaoModel> models) {
        if (models == null) {
            return;
        }
        for (VoiceDaoModel model : models) {
            addToQueue(model);
        }
    }

    /** Replaces the queue with the given list. */
    public void setPlayList(List<VoiceDaoModel> models) {
        // The stored entries of the outgoing queue are deleted before clearing, so afterwards only
        // the new list is saved.
        for (VoiceDaoModel model : voiceList) {
            VoiceDaoManager.getInstance().deleteVoiceData(model);
        }
        voiceList.clear();
        currentIndex = 0;
        addToPlayList(models);
    }
}
