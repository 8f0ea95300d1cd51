/*
 * Keeps a most-recent-first list of read chapters as one JSON string in the read_recent_history
 * preferences file. Reading returns the parsed list. Adding re-reads the list, drops earlier
 * entries with the same chapter name and space, and trims it. It then puts the new entry first and
 * writes the list back with apply().
 */
package com.dradaza.bible.viewmodel.read;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dradaza.bible.App;
import com.dradaza.bible.entity.RecentHistoryItemBean;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.viewmodel.BaseViewModel;

import java.util.ArrayList;

public final class ReadHistoryViewModel extends BaseViewModel {
    public SharedPreferences preferences;

    public ReadHistoryViewModel(Application application) {
        super(application);
        preferences = App.instance.getSharedPreferences("read_recent_history", Context.MODE_PRIVATE);
    }

    public final ArrayList<RecentHistoryItemBean> getRecentHistory() {
        String json = preferences.getString(
                "key_read_recent_history", "");
        ArrayList<RecentHistoryItemBean> list = (ArrayList<RecentHistoryItemBean>) JsonPaserUtil.parserJson2Object(
                json,
                new ReadHistoryReadTypeToken().getType()
        );
        // A null result from the parser becomes an empty list, so callers never get null.
        if (null == list) {
            return new ArrayList<>();
        }
        return list;
    }

    public final void addRecentHistory(String chapterName,long chapterId, int space) {
        String json = preferences.getString(
                "key_read_recent_history", "");
        ArrayList<RecentHistoryItemBean> list = (ArrayList<RecentHistoryItemBean>) JsonPaserUtil.parserJson2Object(
                json,
                new ReadHistoryWriteTypeToken().getType()
        );
        if (null == list) {
            list = new ArrayList<>();
        }

        // Walks backwards so that removing an index doesn't shift the entries still to be checked.
        for (int i = list.size(); --i >= 0; ) {
            if (list.get(i).getChapter().equals(chapterName)
                    && list.get(i).getSpace() == space) {
                list.remove(i);
            }
        }
        // Drops the last, oldest entry when there are 20 or more, so a full list of 20 stays at 20
        // after the insert.
        if (list.size() >= 20)
            list.remove(list.size() - 1);
        list.add(0, new RecentHistoryItemBean(chapterId,chapterName, space, System.currentTimeMillis()));

        json = JsonPaserUtil.objectToJsonString(list);
        preferences.edit().putString(
                "key_read_recent_history", json).apply();
    }
}
