/*
 * Gson type token that carries the generic type ArrayList<ShareImageEditBean>, which a plain class
 * literal cannot express.
 */
package com.dradaza.bible.ui.dialog;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.ShareImageEditBean;

import java.util.ArrayList;

class ShareImageEditTypeToken extends TypeToken<ArrayList<ShareImageEditBean>> {
    public ShareImageEditTypeToken() {
    }
}
