/*
 * Describes a POST to /api/notebooks/ with content, position ints and an is_private flag. It also
 * carries a list of BibleOriContentBean entries in notebook.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.entity.note.BibleOriContentBean;

import java.util.ArrayList;

/**
 * 添加笔记
 */
public final class AddNotebookRequest extends ApiRequest {
    public String content;

    public int user_id;
    public int edition_id;
    public int chapter;
    public int space;
    public int sentence;
    public int is_private;

    public ArrayList<BibleOriContentBean> notebook;

    public AddNotebookRequest() {
        super("/api/notebooks/", "POST");
        // This is the only request in this document that calls enableJson, and the only one with a
        // list-typed field.
        enableJson();
    }

}
