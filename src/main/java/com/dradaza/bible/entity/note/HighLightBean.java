package com.dradaza.bible.entity.note;

/**
 * A saved highlight's id.
 */
public class HighLightBean {
    public int highlightId;

    public int getHighlightId() {
        return highlightId;
    }
}
