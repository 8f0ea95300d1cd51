package com.dradaza.bible.entity.note;

/**
 * A saved bookmark's id.
 */
public class BookMarkBean {
    public int markId;

    public int getMarkId() {
        return markId;
    }
}
