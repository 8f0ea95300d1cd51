/*
 * Gson type token that keeps the full generic type ApiResponse<ArrayList<CrossWordItemBean>> for
 * deserializing a level list response.
 */
package com.dradaza.bible.ui.crossword;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;

import java.util.ArrayList;

class CrossWordItemListTypeToken extends TypeToken<ApiResponse<ArrayList<CrossWordItemBean>>> {
    public CrossWordItemListTypeToken() {}
}
