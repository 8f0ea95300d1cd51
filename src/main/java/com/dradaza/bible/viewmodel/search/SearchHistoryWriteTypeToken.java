/*
 * Gson type token for ArrayList<String>, used when parsing keywords before adding one.
 */
package com.dradaza.bible.viewmodel.search;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SearchHistoryWriteTypeToken extends TypeToken<ArrayList<String>> {
    public SearchHistoryWriteTypeToken() {}
}
