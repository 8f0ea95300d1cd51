package com.dradaza.bible.entity.crossword;

/**
 * The crossword data version on the server.
 */
public class CrossWordVersionBean {
    public int version;
}
