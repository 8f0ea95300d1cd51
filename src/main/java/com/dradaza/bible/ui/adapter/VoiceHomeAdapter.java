/*
 * Binds VoiceModel items to cover cards on the voice home screen. Each bind picks title colors by
 * Utils.getCurrentMode(), loads the cover with Glide unless loadImages is false, and picks the
 * subtitle by voice type. For unlock type 1 the play icon is hidden and an asynchronous
 * isAdUnlocked query is subscribed, whose AdUnlockObserver later sets the lock and play icons.
 * Other voices show the play icon only when they have a speech URL. Card size is fixed in the
 * holder from the screen width.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class VoiceHomeAdapter extends BaseRecyclerviewAdapter {
    /**
     * When false, covers show only the gray placeholder and no Glide request is made.
     */
    public boolean loadImages = true;
    public Context context;

    public VoiceHomeAdapter(Context context) {
        super(context, R.layout.item_voice_home_layout);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v, int viewType) {
        return new VoiceHomeViewHolder(v);
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, Object model, int position) {
        VoiceHomeViewHolder viewHolder = (VoiceHomeViewHolder) holder;
        final VoiceModel voiceModel = (VoiceModel) model;

        // Mode 1 uses the non-dark colors; any other value uses the dark set.
        if (Utils.getCurrentMode() == 1) {
            viewHolder.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            viewHolder.subtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            viewHolder.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            viewHolder.subtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }

        if(loadImages) {
            Glide.with(context).load(voiceModel.getCoverUrl()).placeholder(R.drawable.image_placehoder_gray).into(viewHolder.cover);
        } else {
            viewHolder.cover.setImageResource(R.drawable.image_placehoder_gray);
        }
        viewHolder.title.setText(voiceModel.getTitle());
        // Type 1 shows the name as the subtitle; every other type shows the subtitle field.
        if (voiceModel.getType() == 1) {
            viewHolder.subtitle.setText(voiceModel.getName());
        } else {
            viewHolder.subtitle.setText(voiceModel.getSubtitle());
        }

        // Reset on every bind because holders are reused; for unlock type 1, AdUnlockObserver may
        // show the lock again.
        viewHolder.lockedView.setVisibility(View.GONE);
        if (voiceModel.getUnlockType() == 1) {
            viewHolder.playIcon.setVisibility(View.GONE);

            // The observer keeps this holder and model and sets the lock and play icons when the
            // result arrives.
            VoiceDaoManager.getInstance().isAdUnlocked(voiceModel.getType(), voiceModel.getId()).subscribe(new AdUnlockObserver(viewHolder, voiceModel));
        } else {
            viewHolder.playIcon.setVisibility(TextUtils.isEmpty(voiceModel.getSpeechUrl()) ? View.GONE : View.VISIBLE);
        }
    }

    public final class VoiceHomeViewHolder extends RecyclerView.ViewHolder {
        public View coverLayout;
        public ImageView cover;
        public TextView title;
        public TextView subtitle;
        public View lockedView;
        public View playIcon;
        public VoiceHomeViewHolder(View itemView) {
            super(itemView);
            coverLayout = itemView.findViewById(R.id.cover_layout);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            title = (TextView) itemView.findViewById(R.id.descr1);
            subtitle = (TextView) itemView.findViewById(R.id.descr2);
            lockedView = itemView.findViewById(R.id.locked);
            playIcon = itemView.findViewById(R.id.play_icon);

            // three square covers per screen width
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // E.g. on a 1080 px screen the cover layout is a square of (1080 - dp2px(0)) / 3 per
            // side.
            coverLayout.getLayoutParams().width = coverLayout.getLayoutParams().height = (width - MetricsUtils.dp2px(context, 0.0F)) / 3;
            // Replacing the layout params makes each item a third of the screen wide, e.g. 360 px
            // on a 1080 px screen, with its height taken from its content.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(width / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
