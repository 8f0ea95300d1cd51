/*
 * Keeps recent search keywords, newest first, as one JSON string in the search_history preferences
 * file. Adding a keyword removes any equal earlier copy, trims the list, puts the keyword at the
 * front and saves it with apply(). Reading parses the same string.
 */
package com.dradaza.bible.viewmodel.search;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dradaza.bible.App;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.viewmodel.BaseViewModel;

import java.util.ArrayList;

public final class SearchHistoryViewModel extends BaseViewModel {
    public SharedPreferences preferences;

    public SearchHistoryViewModel(Application application) {
        super(application);
        preferences = App.instance.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public final ArrayList<String> getSearchHistory() {
        String str = preferences.getString(
                "key_search_keywords_history", "");
        ArrayList<String> historyList =(ArrayList<String>) JsonPaserUtil.parserJson2Object(
                str,
                new SearchHistoryReadTypeToken().getType()
        );
        if (null == historyList) {
            return new ArrayList<>();
        }
        return historyList;
    }

    /**
     * Ignores null as well as empty keywords, since TextUtils.isEmpty is true for both.
     */
    public final void addSearchKeyword(String keyword) {
        // keyword empty check
        if (TextUtils.isEmpty(keyword))
            return;
        String strHistory = preferences.getString(
                "key_search_keywords_history", "");
        ArrayList<String> historyList = (ArrayList<String>) JsonPaserUtil.parserJson2Object(
                strHistory,
                new SearchHistoryWriteTypeToken().getType()
        );
        if (null == historyList) {
            historyList = new ArrayList<>();
        }

        // The backward loop removes every exact, case-sensitive duplicate without skipping entries
        // after a removal.
        for (int i = historyList.size(); --i >= 0; ) {
            if (historyList.get(i).equals(keyword)) {
                historyList.remove(i);
            }
        }
        // Caps the list at 10: with 10 stored, the last one is dropped before the new keyword goes
        // first.
        if (historyList.size() >= 10)
            historyList.remove(historyList.size() - 1);
        historyList.add(0, keyword);
        strHistory = JsonPaserUtil.objectToJsonString(historyList);
        preferences.edit().putString(
                "key_search_keywords_history", strHistory).apply();
    }
}
