package com.dradaza.bible.entity.note;

import java.util.List;

/**
 * The notes on one verse.
 */
public class GetNotesBean {
    public List<NoteItemBean> notes;

    public List<NoteItemBean> getNotes() {
        return notes;
    }
}
