/*
 * Binds voice passage rows, extending BaseRecyclerviewAdapter with the item_voice_passages_layout
 * resource and overriding getViewHolder and convert. convert reads VoiceManager and
 * VoicePlaybackManager to choose the add and play icons, toggles a lock overlay and queries
 * VoiceDaoManager about ad unlocking for locked passages. It then loads the cover with Glide,
 * fills the name and description, and attaches click listeners. Icons and text colours follow
 * Utils.getCurrentMode(), where 1 selects the non-dark resources and any other value the dark
 * ones.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

public final class VoicePassagesAdapter extends BaseRecyclerviewAdapter {

    public interface VoicePassageListener {
    }

    public Context context;

    public VoicePassageListener itemListener;

    public VoicePassagesAdapter(Context context) {
        super(context, R.layout.item_voice_passages_layout);
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        VoicePassageViewHolder viewHolder = new VoicePassageViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public final void convert(final RecyclerView.ViewHolder holder, Object element, int positon) {
        // Elements are cast to VoiceModel, so the adapter's data must hold only VoiceModel
        // objects.
        VoicePassageViewHolder vh = (VoicePassageViewHolder) holder;

        VoiceModel voiceModel = (VoiceModel) element;
        VoiceDaoModel playingDaoModel = VoiceManager.getInstance().getCurrentVoice();

        // A passage whose speech URL VoiceManager already holds gets the disabled add icon in
        // either mode.
        if (VoiceManager.getInstance().indexOfSpeechUrl(voiceModel.getSpeechUrl()) >= 0) {
            vh.addButton.setImageResource(R.drawable.icon_add_btn_disable);
        } else {

            if (Utils.getCurrentMode() == 1) {
                vh.addButton.setImageResource(R.drawable.icon_add_btn);
            } else {
                vh.addButton.setImageResource(R.drawable.icon_add_btn_dark);
            }
        }

        // The pause icon appears only when this passage's URL matches the current voice and
        // playback is running; a matching but paused voice shows the play icon.
        if (playingDaoModel != null && playingDaoModel.getSpeech_url().equals(voiceModel.getSpeechUrl()) && VoicePlaybackManager.isPlaying()) {
            if (Utils.getCurrentMode() == 1) {
                vh.playButton.setImageResource(R.drawable.icon_pause_small_gray);
            } else {
                vh.playButton.setImageResource(R.drawable.icon_pause_small_gray_dark);
            }
        } else {
            if (Utils.getCurrentMode() == 1) {
                vh.playButton.setImageResource(R.drawable.icon_play_small_gray);
            } else {
                vh.playButton.setImageResource(R.drawable.icon_play_small_gray_dark);
            }
        }
        //显示锁
        if (voiceModel.getLockState() == 1) {
            // Lock state 1 shows the overlay and any other value hides it, which also clears an
            // overlay left from a recycled row; the ad-unlock query's result goes to a
            // NoteVisibilityObserver holding this holder.
            vh.lockedView.setVisibility(View.VISIBLE);
            //广告是否解锁
            VoiceDaoManager.getInstance().isAdUnlocked(voiceModel.getUnlockId(), voiceModel.getUnlockType()).subscribe(new NoteVisibilityObserver(vh));
        } else {
            vh.lockedView.setVisibility(View.GONE);
        }
        // Glide shows the gray placeholder until the cover loads into the holder's image view.
        Glide.with(context).load(voiceModel.getCover()).placeholder(R.drawable.image_placehoder_gray).into(vh.coverImage);
        vh.nameText.setText(voiceModel.getName());
        vh.descrText.setText(voiceModel.getDescr());

        // Listeners capture positon at bind time; the play button and the whole row share one
        // VoiceAdUnlockClickListener instance.
        vh.addButton.setOnClickListener(new VoiceItemClickListener(this,positon));

        VoiceAdUnlockClickListener clickListener = new VoiceAdUnlockClickListener(this,positon);
        vh.playButton.setOnClickListener(clickListener);
        vh.itemView.setOnClickListener(clickListener);

        // Mode 1 uses the high- and medium-emphasis colours, any other mode their dark versions.
        if (Utils.getCurrentMode() == 1) {
            vh.nameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            vh.descrText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            vh.nameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            vh.descrText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }
    }

    /**
     * Looks up the row's views once per holder so convert can reuse them.
     */
    public final class VoicePassageViewHolder  extends RecyclerView.ViewHolder {

        public ImageView  coverImage;
        public TextView   nameText;
        public TextView   descrText;
        public ImageView  addButton;
        public ImageView playButton;
        public View       lockedView;

        public VoicePassageViewHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.cover);
            nameText = (TextView) itemView.findViewById(R.id.name);
            descrText = (TextView) itemView.findViewById(R.id.descr);
            addButton = (ImageView) itemView.findViewById(R.id.add_btn);
            playButton = (ImageView) itemView.findViewById(R.id.play_or_pause_btn);
            lockedView = itemView.findViewById(R.id.locked);
        }
    }
}
