package com.dradaza.bible.ui.read;

import com.dradaza.bible.entity.note.MyNoteItemBean;

import java.util.Comparator;

/**
 * Orders the items of the notes, bookmarks and highlights lists newest first.
 */
public final class MyNoteItemComparator implements Comparator<MyNoteItemBean> {
    @Override
    public int compare(MyNoteItemBean first, MyNoteItemBean second) {
        return Long.compare(second.addTime, first.addTime);
    }
}
