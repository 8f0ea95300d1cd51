/*
 * Gson type token that keeps the full ArrayList<BibleOriContentBean> generic type for
 * deserializing.
 */
package com.dradaza.bible.ui.read;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.note.BibleOriContentBean;

import java.util.ArrayList;

class NoteContentTypeToken extends TypeToken<ArrayList<BibleOriContentBean>> {
    public NoteContentTypeToken() {
    }
}
