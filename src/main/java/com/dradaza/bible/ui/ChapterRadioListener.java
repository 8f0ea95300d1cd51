/*
 * Rebuilds the row of chapter buttons under the search screen whenever the selected book radio
 * changes. It turns the checked id into an index clamped to featuredChapters, then creates one
 * 46dp-wide numbered TextView per chapter in theme colors and wires each one to a
 * ChapterClickHandler. Finally it posts scroll tasks to the horizontal scroller, updates
 * selectedIndex and logs the book click.
 */
package com.dradaza.bible.ui;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.utils.Utils;

public final class ChapterRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchV2Fragment fragment;

    public ChapterRadioListener(SearchV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // With no featured chapters it returns early, so any previously built row stays on screen.
        if (fragment.featuredChapters.size() == 0) {
            return;
        }
        // The checked id is used directly as a list index and clamped into range. With 5 books, -1
        // becomes 0 and 7 becomes 4.
        int position = checkedId;
        if (position < 0) {
            position = 0;
        }
        if (position >= fragment.featuredChapters.size()) {
            position = fragment.featuredChapters.size() - 1;
        }
        // The old row is removed first, so repeated selections replace the buttons instead of
        // stacking them.
        fragment.binding.bottomLayout.removeAllViews();
        LinearLayout chapters = new LinearLayout(fragment.baseActivity);
        chapters.setOrientation(LinearLayout.HORIZONTAL);
        fragment.binding.bottomLayout.addView(chapters, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Mode 1 picks the light colors; any other mode uses the dark variants.
        if (Utils.getCurrentMode() == 1) {
            chapters.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
        } else {
            chapters.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
        }
        // The 1dp padding, together with the 1dp left margins between cells, lets the
        // border-colored container show through as grid lines around each cell.
        chapters.setPadding(SizeUtils.dp2px(1.0f), SizeUtils.dp2px(1.0f), SizeUtils.dp2px(1.0f), SizeUtils.dp2px(1.0f));
        BookChapter bookChapter = fragment.featuredChapters.get(position);
        int index = 0;
        while (index < bookChapter.getCount()) {
            // Chapters are numbered from 1: a count of 3 produces the labels "1", "2" and "3".
            int chapterNumber = index + 1;
            TextView chapterView = new TextView(fragment.baseActivity);
            chapterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            chapterView.setTypeface(ResourcesCompat.getFont(fragment.baseActivity, R.font.merriweather_regular));
            if (Utils.getCurrentMode() == 1) {
                chapterView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                chapterView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container));
            } else {
                chapterView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                chapterView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark));
            }
            chapterView.setText("" + chapterNumber);
            chapterView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(46.0F), ViewGroup.LayoutParams.MATCH_PARENT);
            // The first cell gets no left margin, so gaps appear only between cells and the outer
            // edge comes from the padding.
            if (index > 0) {
                params.leftMargin = SizeUtils.dp2px(1.0F);
            }
            chapters.addView(chapterView, params);
            chapterView.setOnClickListener(new ChapterClickHandler(fragment, bookChapter, chapterNumber));
            index++;
        }
        // Posting the task defers it until after the new views have been laid out.
        fragment.binding.horizontalScroll.post(new DeferredTask(fragment, 10));
        fragment.binding.bottomLayout.setAlpha(1);
        // The second scroll task is posted only when the selection actually changes, and
        // selectedIndex is updated before it runs.
        if (fragment.selectedIndex != position) {
            fragment.selectedIndex = position;
            fragment.binding.horizontalScroll.post(new PostedTask(fragment, 6));
        }
        EventTracker.getInstance().sendEventWithParam("search_bookname_click", "book", fragment.featuredChapters.get(position).getChapter());
    }
}
