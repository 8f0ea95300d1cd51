package com.dradaza.bible.utils;

import java.util.Locale;

/**
 * Puts typed letters and crossword answers in the one form they are compared in.
 */
public class CrossWordUtils {

    public static String format(String letter) {
        return letter.toUpperCase(Locale.US);
    }

    public static String formatWord(String word) {
        return word.toUpperCase(Locale.US);
    }
}
