/*
 * Declares saving, deleting and listing ad-unlocked voices, and reading one unlock's add time by
 * speech type and profile id.
 */
package com.dradaza.bible.dao.voice;

import java.util.List;

public interface VoiceAdUnlockedDao {

    long saveAdUnlockedModel(VoiceAdUnlockedModel model);

    void deleteAdUnlockedModel(VoiceAdUnlockedModel model);

    List<VoiceAdUnlockedModel> getAllAdUnlockeds();

    long getAddTime(int speechTypeId, int speechProfileId);
}
