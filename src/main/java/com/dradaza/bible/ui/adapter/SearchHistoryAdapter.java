/*
 * Shows past search strings as themed cards in a list; each item is a plain String placed in the
 * card's text view on every bind.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class SearchHistoryAdapter extends BaseRecyclerviewAdapter {
    public SearchHistoryAdapter(Context context) {
        super(context, R.layout.item_search_history);
    }

    /**
     * Looks up the card and its text view once from item_search_history, so binding only sets
     * colours and text.
     */
    public static final class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView contentView;

        public SearchHistoryViewHolder(View view) {
            super(view);
            this.cardView = (CardView) view.findViewById(R.id.card_view);
            this.contentView = (TextView) view.findViewById(R.id.tv_search_history_content);
        }
    }

    @Override
    public final void convert(RecyclerView.ViewHolder viewHolder, Object item, int i) {
        SearchHistoryViewHolder searchHistoryViewHolder = (SearchHistoryViewHolder) viewHolder;
        // The list must hold only strings; any other item type makes this cast throw
        // ClassCastException.
        String str = (String) item;
        // Mode 1 takes the non-_dark container and text colours, any other mode the _dark ones;
        // both are set on every bind because holders are reused across rows.
        if (Utils.getCurrentMode() == 1) {
            searchHistoryViewHolder.cardView.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container));
            searchHistoryViewHolder.contentView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            searchHistoryViewHolder.cardView.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark));
            searchHistoryViewHolder.contentView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
        searchHistoryViewHolder.contentView.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view, int i) {
        return new SearchHistoryViewHolder(view);
    }
}
