/*
 * Shows chapter search matches as cards and colours each query word where it appears in the card's
 * title and verse text. updateResults replaces the item list and splits the query into the words
 * to highlight; onBindViewHolder then builds the title from chapter, space and sentence, applies
 * the highlights and attaches a ChapterCardClickListener that reports the item to listener. clear
 * empties the list without touching the stored query words.
 */
package com.dradaza.bible.ui.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.interfaces.ChapterContentListener;
import com.dradaza.bible.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Null until clear or updateResults first runs; getItemCount treats null as an empty list.
     */
    public ArrayList items;
    public ChapterContentListener listener;
    public String query;
    /**
     * Null means nothing is highlighted; it may contain empty strings, which binding skips.
     */
    public String[] queryWords;

    public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public TextView chapterView;
        public TextView contentView;
        public CardView cardView;

        public SearchResultViewHolder(View view) {
            super(view);
            this.chapterView = (TextView) view.findViewById(R.id.tv_search_result_chapter);
            this.contentView = (TextView) view.findViewById(R.id.tv_search_result_content);
            this.cardView = (CardView) view.findViewById(R.id.card_layout);
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    /**
     * Creates the list on first use, so a clear before any search still leaves a valid empty
     * adapter.
     */
    public final void clear() {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.clear();
        notifyDataSetChanged();
    }

    public final void updateResults(List<ChapterContent> list, String str) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.clear();
        // list must not be null; addAll throws on null.
        this.items.addAll(list);
        this.query = str;
        this.queryWords = null;
        if (!TextUtils.isEmpty(str)) {
            // Digits, hyphens, colons and form feed, carriage return, tab and newline characters
            // are removed so only words remain: "John 3:16" becomes "John", while "3:16" becomes
            // empty and leaves queryWords null.
            String trim = this.query.replaceAll("[0-9]|-|:|\\f|\\r|\\t|\\n", "").trim();
            // A single word becomes a one-element array; text with a space is split on single
            // spaces, so "love  one" gives "love", "" and "one", and the empty entry is skipped
            // when binding.
            if (trim.length() <= 0 || trim.indexOf(" ") == -1) {
                if (trim.length() > 0) {
                    this.queryWords = new String[]{trim};
                }
            } else {
                this.queryWords = trim.split(" ");
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) viewHolder;
        String subString;
        ChapterContent chapterContent = (ChapterContent) this.items.get(i);
        if (Utils.getCurrentMode() == 1) {
            searchResultViewHolder.cardView.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container));
            searchResultViewHolder.chapterView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            searchResultViewHolder.contentView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            searchResultViewHolder.cardView.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark));
            searchResultViewHolder.chapterView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            searchResultViewHolder.contentView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
        // With a positive space and a sentence, the title uses the search_result_title format;
        // with only a space it is the chapter then the space, so chapter "X" and space 4 give "X
        // 4"; with no positive space it is the chapter alone.
        if (chapterContent.getSpace() <= 0 || TextUtils.isEmpty(chapterContent.getSentence())) {
            if (chapterContent.getSpace() > 0) {
                subString = chapterContent.getChapter() + " " + chapterContent.getSpace();
            } else {
                subString = chapterContent.getChapter();
            }
        } else {
            subString = String.format(searchResultViewHolder.chapterView.getResources().getString(R.string.search_result_title), chapterContent.getChapter(), Integer.valueOf(chapterContent.getSpace()), chapterContent.getSentence());
        }
        SpannableString spannableString = new SpannableString(subString);
        // Lowercasing both strings makes the match case-insensitive, and only the first occurrence
        // of each word in the title is coloured.
        if (this.queryWords != null && this.queryWords.length > 0) {
            for (int i2 = 0; i2 < this.queryWords.length; i2++) {
                String str = this.queryWords[i2];
                if (!TextUtils.isEmpty(str)) {
                    int indexOf = subString.toLowerCase().indexOf(str.toLowerCase());
                    if (indexOf > -1) {
                        int end = indexOf + str.length();
                        spannableString.setSpan(new ForegroundColorSpan(searchResultViewHolder.itemView.getContext().getResources().getColor(R.color.search_result_high_text_color)), indexOf, end, 33);
                    }
                }
            }
        }
        searchResultViewHolder.chapterView.setText(spannableString);
        // Cards with no verse text hide the content view as GONE, so the card shrinks to the
        // title.
        if (TextUtils.isEmpty(chapterContent.getContent())) {
            searchResultViewHolder.contentView.setVisibility(8);
        } else {
            searchResultViewHolder.contentView.setVisibility(0);
            // The same first-occurrence, case-insensitive highlighting is applied to the verse
            // text inside the search_result_content format.
            String format = String.format(searchResultViewHolder.contentView.getResources().getString(R.string.search_result_content), chapterContent.getContent());
            SpannableString spannableString2 = new SpannableString(format);
            if (this.queryWords != null && this.queryWords.length > 0) {
                for (int i3 = 0; i3 < this.queryWords.length; i3++) {
                    String str2 = this.queryWords[i3];
                    if (!TextUtils.isEmpty(str2)) {
                        int indexOf2 = format.toLowerCase().indexOf(str2.toLowerCase());
                        if (indexOf2 > -1) {
                            int length = indexOf2 + str2.length();
                            spannableString2.setSpan(new ForegroundColorSpan(searchResultViewHolder.itemView.getContext().getResources().getColor(R.color.search_result_high_text_color)), indexOf2, length, 33);
                        }
                    }
                }
            }
            searchResultViewHolder.contentView.setText(spannableString2);
        }
        // A new listener is attached on every bind, so a click reports the item now shown and not
        // the one the recycled holder showed before.
        searchResultViewHolder.itemView.setOnClickListener(new ChapterCardClickListener(this, chapterContent));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder looks up the chapter, content and card views once by id in the view returned
        // here.
        View view = android.support.v4.media.c.d(viewGroup, R.layout.item_search_result, viewGroup, false);
        return new SearchResultViewHolder(view);
    }
}
