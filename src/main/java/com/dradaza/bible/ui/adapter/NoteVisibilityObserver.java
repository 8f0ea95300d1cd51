/*
 * Single-result observer for a voice passage row: when the Boolean arrives, lockedView becomes
 * VISIBLE only if the value is false and androidx.appcompat.a.m0() returns false, and GONE
 * otherwise.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class NoteVisibilityObserver extends SimpleSingleObserver {
    public final VoicePassagesAdapter.VoicePassageViewHolder holder;

    public NoteVisibilityObserver(VoicePassagesAdapter.VoicePassageViewHolder voicePassageViewHolder) {
        this.holder = voicePassageViewHolder;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.holder.lockedView.setVisibility(!((Boolean) obj).booleanValue() && !androidx.appcompat.a.m0() ? 0 : 8);
    }
}
