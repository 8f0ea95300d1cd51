/*
 * Handles a tap on an item in the fragment's planAdapter list. It reads the tapped VoiceModel,
 * asks VoiceDaoManager whether that item's type id and profile id are ad-unlocked, and then opens
 * the detail screen with play type "plan" and that flag.
 */
package com.dradaza.bible.ui.voice;

import android.view.View;

import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

import java.util.Objects;

public final class PlanItemClickListener implements BaseRecyclerviewAdapter.OnItemClickListener {
    public final VoiceFragment fragment;

    public PlanItemClickListener(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int pos) {
        VoiceModel voice = (VoiceModel) fragment.planAdapter.getItem(pos);
        // A null item ends the tap with no lookup.
        if (Objects.isNull(voice)) {
            return;
        }
        VoiceDaoManager.getInstance().isAdUnlocked(voice.getTypeId(), voice.getProfileId()).subscribe(new SimpleSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                // The answer may come after the fragment has left its activity; in that case
                // nothing is opened.
                if (fragment.getActivity() != null) {
                    VoiceFragment.openDetail(fragment, voice, "plan", b);
                }
            }
        });
    }
}
