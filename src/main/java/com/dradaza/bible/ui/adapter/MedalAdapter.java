/*
 * Binds topic medal beans to grid cells. Each cell loads the medal image with Glide, shows the
 * description, and shows a progress bar only for medals below 100. The view holder sizes the image
 * as a square from the screen width when it is created, so the size is computed once per holder,
 * not on each bind.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.dradaza.bible.entity.TopicMedalItemBean;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class MedalAdapter extends BaseRecyclerviewAdapter {
    public Context context;

    public MedalAdapter(Context context) {
        super(context, R.layout.item_topic_medal_layout);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v, int viewType) {
        return new MedalViewHolder(v);
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, Object model, int position) {
        MedalViewHolder viewHolder = (MedalViewHolder) holder;
        TopicMedalItemBean medalItemBean = (TopicMedalItemBean) model;

        // Hidden first because holders are reused; without this, a recycled cell from an
        // unfinished medal would keep its bar on a finished one.
        viewHolder.progress.setVisibility(View.INVISIBLE);
        Glide.with(context).load(medalItemBean.getImage()).into(viewHolder.image);
        viewHolder.descr.setText(medalItemBean.getDescription());
        // the progress bar is only shown while the medal is not complete yet
        if(medalItemBean.getProgress() < 100) {
            viewHolder.progress.setVisibility(View.VISIBLE);
            viewHolder.progress.setProgress(medalItemBean.getProgress());
        }
    }

    public final class MedalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView descr;
        public ProgressBar progress;
        public MedalViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_medal_image);
            descr = (TextView) itemView.findViewById(R.id.item_medal_descr);
            progress = (ProgressBar) itemView.findViewById(R.id.item_medal_progress);

            int width = context.getResources().getDisplayMetrics().widthPixels;
            // Width and height get the same value: the screen width minus six 35 dp gaps, split in
            // three. If 35 dp converts to 105 px on a 1080 px screen, each side is (1080 - 630) /
            // 3 = 150 px.
            image.getLayoutParams().width = image.getLayoutParams().height = (width - MetricsUtils.dp2px(context, 35.0F) * 6) / 3;
        }
    }
}
