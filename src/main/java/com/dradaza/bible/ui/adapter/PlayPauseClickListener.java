/*
 * Handles the play/pause button of one row in the playing list. If the row's voice has the same
 * speech URL as the voice that was current when the row was bound, the click toggles between pause
 * and resume and swaps the icon in place. Otherwise it makes the row's position the current index,
 * starts playback and redraws the whole list.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final PlayingListAdapter adapter;
    public final VoiceDaoModel currentModel;
    public final VoiceDaoModel model;
    public final PlayingListAdapter.PlayingListViewHolder holder;
    public final int position;

    public PlayPauseClickListener(PlayingListAdapter adapter, VoiceDaoModel daoModel, VoiceDaoModel model, PlayingListAdapter.PlayingListViewHolder holder, int position) {
        this.adapter = adapter;
        this.currentModel = daoModel;
        this.model = model;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        final VoiceDaoModel daoModel = this.currentModel;
        // currentModel is the current voice as captured when the row was bound, not read again at
        // click time.
        if (daoModel != null && daoModel.getSpeech_url().equals(this.model.getSpeech_url())) {
            if (VoicePlaybackManager.isPlaying()) {
                VoicePlaybackManager.pause();
                this.holder.playOrPauseBtn.setImageResource(R.drawable.icon_play_small_gray);
            } else {
                VoicePlaybackManager.resume();
                this.holder.playOrPauseBtn.setImageResource(R.drawable.icon_pause_small_gray);
            }
        } else {
            // The full refresh rebinds every row, so each row gets new listeners built with the
            // current voice as of that rebind.
            VoiceManager.getInstance().currentIndex = this.position;
            VoicePlaybackManager.play();
            this.adapter.notifyDataSetChanged();
        }
    }
}
