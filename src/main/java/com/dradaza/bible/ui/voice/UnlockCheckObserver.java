/*
 * Receives the unlock lookup result for a tapped passage. It either routes the passage through the
 * rewarded unlock dialog or toggles its playback directly.
 */
package com.dradaza.bible.ui.voice;

import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class UnlockCheckObserver extends SimpleSingleObserver<Boolean> {
    public final VoiceModel model;
    public final PassagesListActivity.PassageItemHolder owner;

    public UnlockCheckObserver(PassagesListActivity.PassageItemHolder owner, VoiceModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // Uses the same gate as the add-to-playlist path: lock_type 1, a false m0 check and a
        // false result lead to the dialog.
        if (model.getLock_type() == 1
                && !androidx.appcompat.a.m0()
                && !aBoolean) {//未解锁
            PassagesListActivity.showUnlockDialog(owner.activity, new PassageRewardListener(this));
        } else {
            PassagesListActivity.togglePlayback(owner.activity, model);
        }
    }
}
