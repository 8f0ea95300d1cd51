/*
 * Gson type token for an ApiResponse holding a ShareImageEditBean list, used when the server share
 * images are parsed.
 */
package com.dradaza.bible.ui.dialog;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.ShareImageEditBean;

import java.util.ArrayList;

class ShareImageEditListTypeToken extends TypeToken<ApiResponse<ArrayList<ShareImageEditBean>>> {
    public ShareImageEditListTypeToken() {
    }
}
