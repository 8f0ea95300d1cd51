/*
 * Lists the voices of one playlist, each with add and play/pause buttons. Each bind colors the
 * texts for Utils.getCurrentMode() and asks VoiceManager whether the voice's speech URL is already
 * in the play list, which picks a disabled or enabled add icon. It shows a pause icon only when
 * this voice is VoiceManager's current voice and VoicePlaybackManager reports playing. The add
 * button gets an AddVoiceClickListener, while the play/pause button and the whole row share one
 * mode 0 ActionClickListener.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

public final class VoicePlaylistDetailAdapter extends BaseRecyclerviewAdapter {
    public Context context;

    public VoicePlaylistDetailAdapter(Context context) {
        super(context, R.layout.item_voice_playlist_detail_layout);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v, int viewType) {
        return new VoicePlaylistDetailViewHolder(v);
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, Object model, final int position) {
        VoicePlaylistDetailViewHolder viewHolder = (VoicePlaylistDetailViewHolder) holder;
        final VoiceModel voiceModel = (VoiceModel) model;

        if (Utils.getCurrentMode() == 1) {
            // Both text views get the same color resource: color_high_emphasis in mode 1, the dark
            // variant in any other mode.
            android.support.v4.media.c.l(context, R.color.color_high_emphasis, viewHolder.name);
            android.support.v4.media.c.l(context, R.color.color_high_emphasis, viewHolder.descr);
        } else {
            android.support.v4.media.c.l(context, R.color.color_high_emphasis_dark, viewHolder.name);
            android.support.v4.media.c.l(context, R.color.color_high_emphasis_dark, viewHolder.descr);
        }

        // Read once per bind for the play icon below; a null current voice leaves the row showing
        // the play icon.
        VoiceDaoModel daoModel = VoiceManager.getInstance().getCurrentVoice();

        // a voice that is already in the play list can't be added again
        if (VoiceManager.getInstance().indexOfSpeechUrl(voiceModel.getSpeechUrl()) >= 0) {
            viewHolder.addBtn.setImageResource(R.drawable.icon_add_btn_disable);
        } else {
            if (Utils.getCurrentMode() == 1) {
                viewHolder.addBtn.setImageResource(R.drawable.icon_add_btn);
            } else {
                viewHolder.addBtn.setImageResource(R.drawable.icon_add_btn_dark);
            }
        }

        if (Utils.getCurrentMode() == 1) {
            // All three conditions must hold for the pause icon: a current voice exists, its
            // speech URL matches, and playback is running. A matching but paused voice still shows
            // play.
            if (daoModel != null && daoModel.getSpeech_url().equals(voiceModel.getSpeechUrl()) && VoicePlaybackManager.isPlaying()) {
                viewHolder.playOrPauseBtn.setImageResource(R.drawable.icon_pause_small_gray);
            } else {
                viewHolder.playOrPauseBtn.setImageResource(R.drawable.icon_play_small_gray);
            }
        } else {
            if (daoModel != null && daoModel.getSpeech_url().equals(voiceModel.getSpeechUrl()) && VoicePlaybackManager.isPlaying()) {
                viewHolder.playOrPauseBtn.setImageResource(R.drawable.icon_pause_small_gray_dark);
            } else {
                viewHolder.playOrPauseBtn.setImageResource(R.drawable.icon_play_small_gray_dark);
            }
        }

        viewHolder.name.setText(voiceModel.getName());
        viewHolder.descr.setText(voiceModel.getDescription());

        // A new listener on each bind carries this row's model and position.
        viewHolder.addBtn.setOnClickListener(new AddVoiceClickListener(this, voiceModel, position));

        // One listener instance serves both the button and the whole row, so either tap runs the
        // same mode 0 action.
        ActionClickListener actionClickListener = new ActionClickListener(this, voiceModel, viewHolder, 0);
        viewHolder.playOrPauseBtn.setOnClickListener(actionClickListener);
        viewHolder.itemView.setOnClickListener(actionClickListener);
    }

    public final class VoicePlaylistDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView descr;
        public ImageView addBtn;
        public ImageView playOrPauseBtn;

        public VoicePlaylistDetailViewHolder(View itemView) {
            super(itemView);
            ImageView lockIcon = (ImageView) itemView.findViewById(R.id.lock_icon);
            name = (TextView) itemView.findViewById(R.id.name);
            descr = (TextView) itemView.findViewById(R.id.descr);
            addBtn = (ImageView) itemView.findViewById(R.id.add_btn);
            playOrPauseBtn = (ImageView) itemView.findViewById(R.id.play_or_pause_btn);
        }
    }
}
