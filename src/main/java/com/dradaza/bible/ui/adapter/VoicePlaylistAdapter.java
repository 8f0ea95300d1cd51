/*
 * Shows one voice content row: a cover loaded with Glide over a gray placeholder, the name, the
 * description, a lock icon and theme-dependent text colors. For lock type 1 the icon is shown at
 * once, and an ad-unlock query then subscribes a VoiceUnlockObserver that can hide it when the
 * result arrives. Other lock types hide the icon. Mode 1 uses the normal emphasis colors, and any
 * other mode uses the dark variants.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class VoicePlaylistAdapter extends BaseRecyclerviewAdapter {
    public Context context;

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view, int i) {
        return new VoiceViewHolder(view);
    }

    @Override
    public final void convert(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        VoiceViewHolder voiceViewHolder = (VoiceViewHolder) viewHolder;
        VoiceModel voiceModel = (VoiceModel) obj;
        // Glide is bound to the context passed to the constructor.
        Glide.with(this.context).load(voiceModel.getCover()).placeholder(R.drawable.image_placehoder_gray).into(voiceViewHolder.cover);
        voiceViewHolder.titleView.setText(voiceModel.getName());
        voiceViewHolder.descriptionView.setText(voiceModel.getDescription());
        if (voiceModel.getLockType() == 1) {
            // 0 is VISIBLE. The icon stays shown until the unlock result arrives.
            voiceViewHolder.lockedIcon.setVisibility(0);
            VoiceDaoManager.getInstance().isAdUnlocked(voiceModel.getContentId(), voiceModel.getContentType()).subscribe(new VoiceUnlockObserver(voiceViewHolder));
        } else {
            // 8 is GONE. Setting it here also resets a reused holder that previously showed a
            // locked item.
            voiceViewHolder.lockedIcon.setVisibility(8);
        }
        // The return skips the dark colors below.
        if (Utils.getCurrentMode() == 1) {
            voiceViewHolder.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            voiceViewHolder.descriptionView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            return;
        }
        voiceViewHolder.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        voiceViewHolder.descriptionView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
    }

    public VoicePlaylistAdapter(Context context) {
        super(context, R.layout.item_voice_playlist_layout);
        this.context = context;
    }

    public final class VoiceViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView titleView;
        public TextView descriptionView;
        public View lockedIcon;

        public VoiceViewHolder(View view) {
            super(view);
            this.cover = (ImageView) view.findViewById(R.id.cover);
            this.titleView = (TextView) view.findViewById(R.id.name);
            this.descriptionView = (TextView) view.findViewById(R.id.descr);
            this.lockedIcon = view.findViewById(R.id.locked);
        }
    }
}
