/*
 * Binds recent reading history entries into rows built from item_recent_history_layout through
 * BaseRecyclerviewAdapter. Each row shows the chapter, the bean's space value and a time relative
 * to today, colored for the current display mode.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.RecentHistoryItemBean;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class RecentHistoryAdapter extends BaseRecyclerviewAdapter {

    public Context context;

    public RecentHistoryAdapter(Context context) {
        super(context, R.layout.item_recent_history_layout);
        this.context = context;
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, Object item, int position) {
        RecentHistoryViewHolder h = (RecentHistoryViewHolder) holder;
        RecentHistoryItemBean bean = (RecentHistoryItemBean) item;
        h.titleText.setText(bean.getChapter());
        // Converts the space value to a String before passing it to setText.
        h.subtitleText.setText("" + bean.getSpace());
        // TimeUtils turns the bean's time into a string measured from today.
        h.timeText.setText(TimeUtils.getDistanceFromTodayString(context, bean.getTime()));

        // Mode 1 uses a white background and the normal emphasis colors; any other mode uses the
        // dark background and the _dark colors. Colors are set on every bind because rows are
        // recycled.
        if (Utils.getCurrentMode() == 1) {
            h.itemView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            h.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            h.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            h.timeText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            h.itemView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            h.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            h.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            h.timeText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }
    }

    public final class RecentHistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView subtitleText;
        public TextView timeText;

        public RecentHistoryViewHolder(View v) {
            super(v);

            this.titleText = v.findViewById(R.id.chapter_text);
            this.subtitleText = v.findViewById(R.id.chapter_sapce);
            this.timeText = v.findViewById(com.bible.holybible.nkjv.dailyverse.R.id.time);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v, int viewType) {
        return new RecentHistoryViewHolder(v);
    }
}
