/*
 * Gson type token for ArrayList<RecentHistoryItemBean>, used when reading history before adding an
 * entry.
 */
package com.dradaza.bible.viewmodel.read;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.RecentHistoryItemBean;

import java.util.ArrayList;

class ReadHistoryWriteTypeToken extends TypeToken<ArrayList<RecentHistoryItemBean>> {
    public ReadHistoryWriteTypeToken() {}
}
