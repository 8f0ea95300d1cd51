package com.dradaza.bible.ui.dialog;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.ShareImageEditBean;

import java.util.ArrayList;

/**
 * Captures the same list type as ShareImageEditTypeToken, for Gson deserialization.
 */
class ShareImageEditListTypeToken extends TypeToken<ArrayList<ShareImageEditBean>> {
    public ShareImageEditListTypeToken() {
    }
}
