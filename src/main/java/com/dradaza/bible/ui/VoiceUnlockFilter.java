/*
 * Serves both as an Rx predicate that keeps a voice only when the user can use it, and as a
 * failure listener that logs the error message.
 */
package com.dradaza.bible.ui;

import com.google.android.play.core.tasks.OnFailureListener;
import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.utils.LogUtils;

import io.reactivex.functions.Predicate;

public final class VoiceUnlockFilter implements Predicate<VoiceDaoModel>, OnFailureListener {
    @Override
    public boolean test(VoiceDaoModel voice) throws Exception {
        // The ad-unlock lookup is synchronous and runs for every voice, even when the other two
        // checks already decide the result, so it blocks whatever thread calls test.
        boolean isAdUnlock = VoiceDaoManager.getInstance().isAdUnlockedSync(voice.getSpeech_type_id(), voice.getSpeech_profile_id());
        boolean isVip = androidx.appcompat.a.m0();
        boolean isLock = voice.getIs_lock() == 1;
        // Any one condition lets the voice pass. A voice with is_lock 0 always passes; a locked
        // voice passes only with the VIP flag or an ad unlock.
        return isVip || !isLock || isAdUnlock;
    }

    @Override
    public void onFailure(Exception e) {
        // A null exception is ignored instead of being logged.
        if (e == null) {
            return;
        }
        e.printStackTrace();
        LogUtils.i("onFailed appUpdateInfo e  = " + e.getMessage());
    }
}
