/*
 * Shows the voices of the play list, one row per VoiceDaoModel. On each bind it compares the row's
 * speech URL with VoiceManager's current voice: the current row shows the playing icon, a pause
 * icon and an invisible delete button, while other rows show a play icon and a visible delete
 * button. Each bind also attaches a fresh DeleteClickListener and PlayPauseClickListener that
 * carry the row's position and the current voice seen at that moment.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class PlayingListAdapter extends BaseRecyclerviewAdapter {

    public PlayingListAdapter(Context context) {
        super(context, R.layout.item_voice_playing_list_layout);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v, int viewType) {
        return new PlayingListViewHolder(v);
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, Object model, int position) {
        PlayingListViewHolder viewHolder = (PlayingListViewHolder) holder;
        final VoiceDaoModel daoModel = (VoiceDaoModel) model;

        VoiceDaoModel currentModel = VoiceManager.getInstance().getCurrentVoice();
        // Rows are matched by speech URL rather than object identity, so two entries with the same
        // URL would both show as playing.
        if (currentModel != null && currentModel.getSpeech_url().equals(daoModel.getSpeech_url())) {
            viewHolder.playingIcon.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the row, and an invisible view gets no clicks,
            // so the current voice can't be deleted from its own row.
            viewHolder.delBtn.setVisibility(View.INVISIBLE);

            viewHolder.playOrPauseBtn.setImageResource(R.drawable.icon_pause_small_gray);
        } else {
            viewHolder.playingIcon.setVisibility(View.GONE);
            viewHolder.delBtn.setVisibility(View.VISIBLE);

            viewHolder.playOrPauseBtn.setImageResource(R.drawable.icon_play_small_gray);
        }

        viewHolder.name.setText(daoModel.getCollection_name());
        viewHolder.descr.setText(daoModel.getSpeech_name());

        // Listeners are rebuilt on every bind because the position and the current voice change;
        // otherwise a recycled holder would act on its old row.
        viewHolder.delBtn.setOnClickListener(new DeleteClickListener(this, position));
        viewHolder.playOrPauseBtn.setOnClickListener(new PlayPauseClickListener(this, currentModel, daoModel, viewHolder, position));
    }

    /**
     * Looks up the row's views once, when the holder is created.
     */
    public final class PlayingListViewHolder extends RecyclerView.ViewHolder {
        public ImageView playingIcon;
        public TextView name;
        public TextView descr;
        public ImageView delBtn;
        public ImageView playOrPauseBtn;

        public PlayingListViewHolder(View itemView) {
            super(itemView);
            playingIcon = (ImageView) itemView.findViewById(R.id.playing_icon);
            name = (TextView) itemView.findViewById(R.id.name);
            descr = (TextView) itemView.findViewById(R.id.descr);
            delBtn = (ImageView) itemView.findViewById(R.id.del_btn);
            playOrPauseBtn = (ImageView) itemView.findViewById(R.id.play_or_pause_btn);
        }
    }
}
