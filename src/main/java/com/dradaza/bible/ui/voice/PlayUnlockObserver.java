/*
 * Receives an unlock lookup result for one passage item and decides whether adding it to the play
 * list must first go through the rewarded unlock dialog.
 */
package com.dradaza.bible.ui.voice;

import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class PlayUnlockObserver extends SimpleSingleObserver<Boolean> {
    public final VoiceModel model;
    public final int position;
    public final PassagesListActivity.PassageItemHolder owner;

    public PlayUnlockObserver(PassagesListActivity.PassageItemHolder owner, VoiceModel model, int position) {
        this.owner = owner;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // The dialog appears only when lock_type is 1, the m0 check is false and the lookup
        // returned false. Any other combination adds the item at position directly.
        if (model.getLock_type() == 1
                && !androidx.appcompat.a.m0()
                && !aBoolean) {//未解锁
            PassagesListActivity.showUnlockDialog(owner.activity, new PlayRewardListener(this));
        } else {
            PassagesListActivity.addToPlayList(owner.activity, position);
        }
    }
}
