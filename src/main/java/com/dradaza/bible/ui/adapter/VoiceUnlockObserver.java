/*
 * Receives the ad-unlock result for one voice row. It hides that row's lock icon (8, GONE) when
 * the result is true or the static m0 check returns true, and shows it (0) otherwise.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class VoiceUnlockObserver extends SimpleSingleObserver {
    public final VoicePlaylistAdapter.VoiceViewHolder holder;
    public VoiceUnlockObserver(VoicePlaylistAdapter.VoiceViewHolder holder) { super(); this.holder = holder; }
    @Override
    public final void onSuccess(Object result) {
        // The result is unboxed to a boolean.
        boolean isUnlocked = (Boolean) result;
        holder.lockedIcon.setVisibility(isUnlocked || androidx.appcompat.a.m0() ? 8 : 0);
    }
}
