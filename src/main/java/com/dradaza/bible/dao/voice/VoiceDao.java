/*
 * Declares saving, deleting and listing the entries of the voice playlist.
 */
package com.dradaza.bible.dao.voice;

import java.util.List;

public interface VoiceDao {

    void saveVoiceData(VoiceDaoModel dao);

    void delVoiceData(VoiceDaoModel model);

    List<VoiceDaoModel> getAllVoicePlayList();
}
