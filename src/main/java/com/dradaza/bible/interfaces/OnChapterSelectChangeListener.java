package com.dradaza.bible.interfaces;

/**
 * Told when the chapter picker changes the book or chapter shown; every callback is optional.
 */
public interface OnChapterSelectChangeListener {
}
