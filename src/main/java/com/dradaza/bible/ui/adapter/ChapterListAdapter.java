/*
 * RecyclerView adapter that shows one row per BookChapter, titled with the chapter's getChapter()
 * value in the Timeless typeface. The caller assigns both chapters and listener directly. Each
 * bind attaches a ChapterClickListener, which passes the tapped chapter on to whatever listener is
 * set when the tap happens.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.interfaces.BookChapterClickListener;
import com.dradaza.bible.utils.font.TimelessFont;

import java.util.List;

public final class ChapterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null list counts as empty in getItemCount, so no rows are bound until it is set.
     */
    public List<BookChapter> chapters;
    public BookChapterClickListener listener;

    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView title;

        public ChapterViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view.findViewById(R.id.tv_read_chapter_list_title);
            this.title = textView;
            textView.setTypeface(TimelessFont.getInstance(view.getContext()));
            this.root = view;
        }
    }

    @Override
    public final int getItemCount() {
        List<BookChapter> list = this.chapters;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ChapterViewHolder chapterViewHolder = (ChapterViewHolder) holder;
        // RecyclerView only binds positions below getItemCount, so chapters is non-null and the
        // index is in range here.
        BookChapter bookChapter = this.chapters.get(i);
        chapterViewHolder.title.setText(bookChapter.getChapter());
        // A fresh listener on every bind replaces the one left by the row's previous chapter when
        // the holder is recycled.
        chapterViewHolder.root.setOnClickListener(new ChapterClickListener(this, bookChapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ChapterViewHolder(android.support.v4.media.c.d(viewGroup, R.layout.item_chapter_list, viewGroup, false));
    }
}
