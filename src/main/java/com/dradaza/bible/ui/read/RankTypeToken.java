/*
 * Gson type token that keeps the ApiResponse<Rank> generic type for deserialization.
 */
package com.dradaza.bible.ui.read;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.read.Rank;

class RankTypeToken extends TypeToken<ApiResponse<Rank>> {
    public RankTypeToken() {
    }
}
