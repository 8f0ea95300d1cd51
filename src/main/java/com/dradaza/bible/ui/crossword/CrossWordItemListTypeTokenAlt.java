/*
 * Second Gson type token for the same generic type ApiResponse<ArrayList<CrossWordItemBean>>, used
 * to deserialize level list responses.
 */
package com.dradaza.bible.ui.crossword;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;

import java.util.ArrayList;

class CrossWordItemListTypeTokenAlt extends TypeToken<ApiResponse<ArrayList<CrossWordItemBean>>> {
    public CrossWordItemListTypeTokenAlt() {}
}
