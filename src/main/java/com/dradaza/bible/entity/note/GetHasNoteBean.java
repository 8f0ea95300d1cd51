package com.dradaza.bible.entity.note;

import java.util.List;

/**
 * Which verses of a chapter carry notes.
 */
public class GetHasNoteBean {
    public Conditions conditions;
    public List<String> lines;

    public static class Conditions {
        public int chapter;
        public int space;
    }
}
