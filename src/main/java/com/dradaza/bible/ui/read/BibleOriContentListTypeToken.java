/*
 * Gson type token for ArrayList of BibleOriContentBean, used to parse a note's stored verse list.
 */
package com.dradaza.bible.ui.read;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.note.BibleOriContentBean;

import java.util.ArrayList;

class BibleOriContentListTypeToken extends TypeToken<ArrayList<BibleOriContentBean>> {
    public BibleOriContentListTypeToken() {
    }
}
