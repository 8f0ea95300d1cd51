/*
 * Handles taps in the fragment's quickAdapter list, which mixes content types. It reads the tapped
 * VoiceModel and asks VoiceDaoManager whether it is ad-unlocked. With that answer it either plays
 * or unlocks the item as a passage, or opens its detail screen with a play type chosen from its
 * type id.
 */
package com.dradaza.bible.ui.voice;

import android.view.View;

import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

import java.util.Objects;

public final class UpdateItemClickListener implements BaseRecyclerviewAdapter.OnItemClickListener {
    public final VoiceFragment fragment;

    public UpdateItemClickListener(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int pos) {
        VoiceModel voice = (VoiceModel) fragment.quickAdapter.getItem(pos);
        // A null item ends the tap with no lookup.
        if (Objects.isNull(voice)) {
            return;
        }
        // Type 1 is a single passage, other types open a detail list
        if (voice.getTypeId() == 1) {
            VoiceDaoManager.getInstance().isAdUnlocked(voice.getTypeId(), voice.getProfileId()).subscribe(new SimpleSingleObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean b) {
                    // If the answer comes after the fragment has left its activity, nothing
                    // happens.
                    if (fragment.getActivity() != null) {
                        VoiceFragment.playOrUnlock(fragment, voice, b);
                    }
                }
            });
        } else {
            VoiceDaoManager.getInstance().isAdUnlocked(voice.getTypeId(), voice.getProfileId()).subscribe(new SimpleSingleObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean b) {
                    if (fragment.getActivity() != null) {
                        // Type 2 maps to playlist, 3 to livro and 4 to plan; any other id gets an
                        // empty play type. For example, a type 3 item opens the detail as "livro",
                        // as LivroItemClickListener does.
                        String playType = voice.getTypeId() == 2 ? "playlist" :
                                voice.getTypeId() == 3 ? "livro" : voice.getTypeId() == 4 ? "plan" : "";
                        VoiceFragment.openDetail(fragment, voice, playType, b);
                    }
                }
            });
        }
    }
}
