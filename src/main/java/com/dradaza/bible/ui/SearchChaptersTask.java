/*
 * Runs a chapter-content search off the main thread and shows the results in SearchV2Fragment. The
 * background step searches with the first query string and returns an empty list on any exception.
 * The UI step removes duplicates and logs whether it was a chapter or a verse search. It then
 * shows the result count, fills the result adapter and hides the scroll container so the results
 * group appears.
 */
package com.dradaza.bible.ui;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.AnalyticsManager;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class SearchChaptersTask extends AsyncTask<String, Void, List<ChapterContent>> {
    public final SearchV2Fragment fragment;

    public SearchChaptersTask(SearchV2Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final List<ChapterContent> doInBackground(String... strings) {
        try {
            // Only the first argument is used. Calling with no arguments throws inside the try,
            // and the caught exception yields an empty list.
            return SearchV2Fragment.searchChapterContent(fragment, strings[0]);
        } catch (Exception ce) {
            ce.printStackTrace();
            LogUtils.e(ce.getMessage(), ce);
        }
        return new ArrayList<>();
    }

    @Override
    public final void onPostExecute(List<ChapterContent> chapterContentList) {
        super.onPostExecute(chapterContentList);
        // A fragment no longer attached to an activity skips all UI work.
        if (fragment.getActivity() == null) {
            return;
        }
        if (chapterContentList == null) {
            return;
        }
        // For each i, the inner loop scans from the end down to i+1 and removes entries equal to
        // entry i in chapter, space and sentence. Scanning backward keeps the indices valid after
        // a removal and keeps the earliest copy: [A, B, A] becomes [A, B].
        for (int i = 0; i < chapterContentList.size(); i++) {
            for (int j = chapterContentList.size() - 1; j > i; j--) {
                if (chapterContentList.get(j).getChapter().equals((chapterContentList.get(i).getChapter()))
                        && chapterContentList.get(j).getSpace() == chapterContentList.get(i).getSpace() &&
                        chapterContentList.get(j).getSentence().equals(chapterContentList.get(i).getSentence())) {
                    chapterContentList.remove(j);
                }
            }
        }
        // The first entry with a non-empty chapter decides the kind: empty content means a chapter
        // search, non-empty content means a verse search. Entries with an empty chapter are
        // skipped, and if none qualify no event is sent.
        boolean bookMarkSearch = false;
        boolean chapterSearch = false;
        for (int i = 0; i < chapterContentList.size(); i++) {
            if (!TextUtils.isEmpty(chapterContentList.get(i).getChapter())
                    && TextUtils.isEmpty(chapterContentList.get(i).getContent())) {
                chapterSearch = true;
                break;
            }
            if (!TextUtils.isEmpty(chapterContentList.get(i).getChapter())
                    && !TextUtils.isEmpty(chapterContentList.get(i).getContent())) {
                bookMarkSearch = true;
                break;
            }
        }
        if (chapterSearch) {
            EventTracker.getInstance().sendEventFrom("search_directSearch", "searchChapter");
        } else if(bookMarkSearch){
            EventTracker.getInstance().sendEventFrom("search_directSearch", "searchVerse");
        }
        // The count shown is taken after duplicates are removed.
        fragment.resultCountText.setText(String.format(fragment.getResources().getString(R.string.search_result_num_text), chapterContentList.size()));
        fragment.resultCountText.setAllCaps(false);
        fragment.searchList.setAdapter(fragment.searchResultAdapter);
        fragment.searchResultAdapter.updateResults(chapterContentList, fragment.lastQuery);
        AnalyticsManager.getInstance().trackEvent("SEACH_SUCCESS");
        fragment.binding.scrollContainer.setVisibility(View.GONE);
        fragment.binding.thirdGroupLayout.setVisibility(View.VISIBLE);
    }
}
