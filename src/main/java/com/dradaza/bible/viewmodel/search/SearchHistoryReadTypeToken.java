/*
 * Gson type token for ArrayList<String>, used to parse the stored search keywords.
 */
package com.dradaza.bible.viewmodel.search;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SearchHistoryReadTypeToken extends TypeToken<ArrayList<String>> {
    public SearchHistoryReadTypeToken() {}
}
