package com.dradaza.bible.ui.adapter;

import android.view.View;

import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.ui.voice.PassagesListActivity$PassageItemListener;
import com.dradaza.bible.ui.voice.PlayUnlockObserver;

/**
 * Checks whether the tapped passage's voice is ad-unlocked. The result goes to PlayUnlockObserver
 * together with the model and the position.
 */
public final class VoiceItemClickListener implements View.OnClickListener {
    public final VoicePassagesAdapter owner;
    public final int position;

    public VoiceItemClickListener(VoicePassagesAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // With no item listener set, the tap does nothing.
        VoicePassagesAdapter.VoicePassageListener listener = this.owner.itemListener;
        if (listener != null) {
            // The position fixed at bind time is used as an index into the activity's passage
            // adapter.
            final int pos = this.position;
            final PassagesListActivity$PassageItemListener passageListener = (PassagesListActivity$PassageItemListener) listener;
            final VoiceModel model = (VoiceModel) passageListener.activity.passageAdapter.getItem(pos);
            VoiceDaoManager.getInstance().isAdUnlocked(model.getPassageId(), model.getVoiceId()).subscribe(new PlayUnlockObserver(passageListener, model, pos));
        }
    }
}
