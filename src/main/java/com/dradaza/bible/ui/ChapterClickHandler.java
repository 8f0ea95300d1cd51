/*
 * Opens a chapter picked from the search page. On click it queries the content rows for the stored
 * book chapter and chapter number. If any row exists, it hides the keyboard, saves a history
 * keyword, and moves the main tab to tab 1 with the first row serialized as JSON under
 * "open_search_chapter". An empty result makes the click do nothing.
 */
package com.dradaza.bible.ui;

import android.os.Bundle;
import android.view.View;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.utils.AppUtils;
import com.dradaza.bible.utils.Utils;

import java.util.List;

public final class ChapterClickHandler implements View.OnClickListener {
    public final BookChapter chapter;
    public final int chapterNumber;
    public final SearchV2Fragment fragment;

    public ChapterClickHandler(SearchV2Fragment fragment, BookChapter chapter, int chapterNumber) {
        this.fragment = fragment;
        this.chapter = chapter;
        this.chapterNumber = chapterNumber;
    }

    @Override
    public final void onClick(View view) {
        SearchV2Fragment fragment = this.fragment;
        BookChapter chapter = this.chapter;
        int chapterNumber = this.chapterNumber;
        List<ChapterContent> list = DaoManager.getInstance().queryInChapterContent(chapter.getId().longValue(), chapterNumber);
        if (list.size() > 0) {
            AppUtils.hideSoftInput(fragment.baseActivity, fragment.searchEditText);
            // The keyword takes its name from featuredChapters at selectedIndex, not from the
            // stored chapter. A selected name followed by chapter 3 is saved as that name, a
            // space, and "3".
            fragment.searchViewModel.addSearchKeyword(fragment.featuredChapters.get(fragment.selectedIndex).getChapter() + " " + chapterNumber);
            Bundle bundle = new Bundle();
            bundle.putString("open_search_chapter", Utils.objectToJson(list.get(0)));
            fragment.navigateMainTab(1, bundle, 0, 0);
            EventTracker.getInstance().sendEventWithParam("search_chapter_click", "chapter", "" + chapterNumber);
        }
    }
}
