/*
 * Runs a keyword search off the main thread and shows the matches in SearchFragment.
 * doInBackground reads the keyword and asks SearchFragment.buildResults for matches; any exception
 * becomes an empty list. On the main thread, onPostExecute removes duplicates and sends a
 * chapter-or-verse tracking event. It then fills the count label and the result adapter and hides
 * the topic layout.
 */
package com.dradaza.bible.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.AnalyticsManager;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class SearchTask extends AsyncTask<String, Integer, List<ChapterContent>> {

    public final SearchFragment fragment;

    public SearchTask(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPostExecute(List<ChapterContent> list) {
        super.onPostExecute(list);
        // Results are dropped once the fragment has no activity, because getResources and the
        // views are used below.
        if (fragment.getActivity() != null) {
            if (list != null) {
                // Drop duplicate hits with the same chapter, space and sentence
                for (int i = 0; i < list.size(); i++) {
                    // Scanning j down from the end means list.remove(j) shifts only entries that
                    // were already checked, so none are skipped. For example, with [A, B, A2]
                    // where A2 matches A, i=0 removes index 2 and leaves [A, B].
                    for (int j = list.size() - 1; j > i; j--) {
                        if (list.get(j).getChapter().equals(list.get(i).getChapter())
                                && list.get(j).getSpace() == list.get(i).getSpace()
                                && list.get(j).getSentence().equals(list.get(i).getSentence())) {
                            list.remove(j);
                        }
                    }
                }

                // The first decisive hit tells whether a chapter or a verse was found
                boolean isChapterSearch = false;
                boolean isVerseSearch = false;
                for (int i = 0; i < list.size(); i++) {
                    ChapterContent content = list.get(i);
                    // An entry with an empty chapter matches neither test and the loop moves on.
                    // If no entry decides, no search event is sent.
                    if (!TextUtils.isEmpty(content.getChapter()) && TextUtils.isEmpty(content.getContent())) {
                        isChapterSearch = true;
                        break;
                    }
                    if (!TextUtils.isEmpty(content.getChapter()) && !TextUtils.isEmpty(content.getContent())) {
                        isVerseSearch = true;
                        break;
                    }
                }
                if (isChapterSearch) {
                    EventTracker.getInstance().sendEventFrom("search_directSearch", "searchChapter");
                } else if (isVerseSearch) {
                    EventTracker.getInstance().sendEventFrom("search_directSearch", "searchVerse");
                }

                // The count shown is the list size after duplicates are removed.
                fragment.resultCountView.setText(String.format(fragment.getResources().getString(R.string.search_result_num_text),
                        Integer.valueOf(list.size())));
                fragment.resultCountView.setAllCaps(false);
                // The result adapter replaces whatever adapter the shared list view held, and then
                // it is filled with the results and the last keyword.
                fragment.searchListView.setAdapter(fragment.resultAdapter);
                fragment.resultAdapter.updateResults(list, fragment.lastKeyword);
                AnalyticsManager.getInstance().trackEvent("SEACH_SUCCESS");
                // 8 is View.GONE, so the topic layout takes no space while results are shown.
                fragment.topicLayout.setVisibility(8);
            }
        }
    }

    @Override
    public List<ChapterContent> doInBackground(String... params) {
        // Only the first parameter is read; execute must be given at least one string, because
        // this line is outside the try.
        String searchKeyword = params[0];
        List<ChapterContent> results;
        try {
            results = SearchFragment.buildResults(fragment, searchKeyword);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage(), e);
            // A failed search returns an empty list, which onPostExecute shows as zero results.
            results = new ArrayList<>();
        }
        return results;
    }
}
