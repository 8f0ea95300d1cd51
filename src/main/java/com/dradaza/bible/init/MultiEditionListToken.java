/*
 * Captures the generic type of an ApiResponse holding a list of editions, so Gson can deserialize
 * it.
 */
package com.dradaza.bible.init;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.MultiEditionItemBean;

import java.util.ArrayList;

class MultiEditionListToken extends TypeToken<ApiResponse<ArrayList<MultiEditionItemBean>>> {
    public MultiEditionListToken() {
    }
}
