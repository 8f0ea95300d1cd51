/*
 * Adds the bound voice to the shared VoiceManager's queue, redraws only that row so it can show
 * the change, and shows an "added" toast using the adapter's context.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.voice.VoiceManager;

public final class AddVoiceClickListener
        implements View.OnClickListener {
    /**
     * All three are captured when the row is bound; position is the row refreshed after the add.
     */
    public final VoicePlaylistDetailAdapter adapter;
    public final VoiceModel voice;
    public final int position;


    @Override
    public final void onClick(View v) {
        VoiceManager.getInstance().addToQueue(voice.toDaoModel());
        adapter.notifyItemChanged(position);
        ToastUtil.showMessage(adapter.context, R.string.audio_player_added);
    }

    public AddVoiceClickListener(VoicePlaylistDetailAdapter adapter, VoiceModel voice, int position) {
        this.adapter = adapter;
        this.voice = voice;
        this.position = position;
    }

}
