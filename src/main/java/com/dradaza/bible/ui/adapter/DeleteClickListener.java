/*
 * Removes one voice from the shared VoiceManager play list, shifts the current index when an
 * earlier item goes, deletes the stored record through VoiceDaoManager, then removes the row from
 * the adapter.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.voice.VoiceManager;

public final class DeleteClickListener implements View.OnClickListener {
    public final PlayingListAdapter adapter;
    public final int pos;

    public DeleteClickListener(PlayingListAdapter adapter, int pos) {
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public void onClick(View view) {
        VoiceManager vm = VoiceManager.getInstance();
        int index = this.pos;
        // An out-of-range position skips the list and storage changes; the adapter removal below
        // still runs.
        if (index >= 0 && index < vm.voiceList.size()) {
            VoiceDaoModel rs = vm.voiceList.remove(index);
            int current = vm.currentIndex;
            // keep the current index pointing at the same voice
            if (index < current) {
                current--;
                vm.currentIndex = current;
            }
            VoiceDaoManager.getInstance().deleteVoiceData(rs);
        }

        this.adapter.remove(this.pos);
    }
}
