/*
 * Gson type token for ArrayList<RecentHistoryItemBean>, used when reading the stored reading
 * history.
 */
package com.dradaza.bible.viewmodel.read;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.RecentHistoryItemBean;

import java.util.ArrayList;

class ReadHistoryReadTypeToken extends TypeToken<ArrayList<RecentHistoryItemBean>> {
    public ReadHistoryReadTypeToken() {}
}
