/*
 * Fills a grid with chapter numbers 1 to chapterCount as centred text cells. The current chapter
 * is shown in the active colour, and a tap passes its number to the listener. setChapters and
 * setColors both rebind every cell.
 */
package com.dradaza.bible.views.chapterindex.v2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.ui.adapter.DispatchClickListener;
import com.dradaza.bible.utils.MetricsUtils;

/**
 * The chapter numbers of one book, 1 to its chapter count, as a grid; a tap reports the number.
 */
public class CaptiulosListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnChapterClickListener {
        void onChapterClick(int chapter);
    }

    /**
     * Both stay 0 until setChapters: a count of 0 gives an empty grid, and a current chapter of 0
     * highlights no cell.
     */
    private int chapterCount;
    private int currentChapter;
    private int textColor;
    private int activeColor;
    private OnChapterClickListener listener;

    public void setChapters(int chapterCount, int currentChapter) {
        this.chapterCount = chapterCount;
        this.currentChapter = currentChapter;
        notifyDataSetChanged();
    }

    public void setColors(int textColor, int activeColor) {
        this.textColor = textColor;
        this.activeColor = activeColor;
        notifyDataSetChanged();
    }

    public void setOnChapterClickListener(OnChapterClickListener listener) {
        this.listener = listener;
    }

    /**
     * Parses the cell's text back into a number, so "12" gives 12; with no listener the tap is
     * dropped.
     */
    public static void onItemClick(CaptiulosListAdapter adapter, String chapter, View view) {
        if (adapter.listener != null) {
            adapter.listener.onChapterClick(Integer.parseInt(chapter));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16.0f);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                MetricsUtils.dp2px(parent.getContext(), 52.0f)));
        // An empty anonymous holder is enough, because the cell is just the TextView reached
        // through itemView.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions start at 0 and chapters at 1, so position 0 shows "1".
        String chapter = String.valueOf(position + 1);
        TextView textView = (TextView) holder.itemView;
        textView.setText(chapter);
        textView.setTextColor(position + 1 == currentChapter ? activeColor : textColor);
        // A new listener on each bind, so a recycled cell reports its new number rather than the
        // one it showed before.
        textView.setOnClickListener(new DispatchClickListener(this, chapter, 3));
    }

    @Override
    public int getItemCount() {
        return chapterCount;
    }
}
