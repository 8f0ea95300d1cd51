/*
 * Receives the asynchronous unlock result for one voice card and sets its lock badge and play
 * icon. When unlocked, the play icon shows only if the voice has a speech URL; when locked, the
 * play icon is hidden and the lock shown. If androidx.appcompat.a.m0() returns true, the lock is
 * hidden and the play icon follows the speech URL whatever the result was.
 */
package com.dradaza.bible.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class AdUnlockObserver extends SimpleSingleObserver {
    public final VoiceHomeAdapter.VoiceHomeViewHolder holder;
    public final VoiceModel model;

    @Override
    public void onSuccess(Object result) {
        // The single's value must be a Boolean; unboxing a null throws here.
        boolean unlock = (Boolean) result;
        this.holder.lockedView.setVisibility(unlock ? View.GONE : View.VISIBLE);
        if (unlock) {
            this.holder.playIcon.setVisibility(TextUtils.isEmpty(this.model.getSpeechUrl()) ? View.GONE : View.VISIBLE);
        } else {
            this.holder.playIcon.setVisibility(View.GONE);
        }

        if(androidx.appcompat.a.m0()) {
            this.holder.lockedView.setVisibility(View.GONE);
            this.holder.playIcon.setVisibility(TextUtils.isEmpty(this.model.getSpeechUrl()) ? View.GONE : View.VISIBLE);
        }
    }

    public AdUnlockObserver(VoiceHomeAdapter.VoiceHomeViewHolder holder, VoiceModel model) {
        super();
        this.holder = holder;
        this.model = model;
    }
}
