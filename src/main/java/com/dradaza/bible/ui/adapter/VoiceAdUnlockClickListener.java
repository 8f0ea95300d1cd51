package com.dradaza.bible.ui.adapter;

import android.view.View;

import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.ui.voice.PassagesListActivity$PassageItemListener;
import com.dradaza.bible.ui.voice.UnlockCheckObserver;

/**
 * Does the same lookup as VoiceItemClickListener, but the result goes to UnlockCheckObserver,
 * which is not given the position.
 */
public final class VoiceAdUnlockClickListener implements View.OnClickListener {
    public final VoicePassagesAdapter owner;
    public final int position;

    public VoiceAdUnlockClickListener(VoicePassagesAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // With no item listener set, the tap is ignored.
        VoicePassagesAdapter.VoicePassageListener listener = this.owner.itemListener;
        if (listener != null) {
            final int pos = this.position;
            final PassagesListActivity$PassageItemListener passageListener = (PassagesListActivity$PassageItemListener) listener;
            // The bind-time position indexes the activity's passage adapter.
            final VoiceModel model = (VoiceModel) passageListener.activity.passageAdapter.getItem(pos);
            VoiceDaoManager.getInstance().isAdUnlocked(model.getPassageId(), model.getVoiceId()).subscribe(new UnlockCheckObserver(passageListener, model));
        }
    }
}
