/*
 * Each parser trims the text first, so " 42 " gives 42; null, overflow and bad formats all end in
 * the catch.
 */
package com.dradaza.bible.utils;

/** Lenient number parsing: text that is not a number gives 0. */
public class NumberUtils {
    public static int String2Int(String s) {
        try {
            // Decimals don't parse as int: "4.2" gives 0, as does "3000000000", which overflows
            // int.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long String2Long(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static float String2Float(String s) {
        // Float and double parsing also accept exponents, so "1e3" gives 1000.
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static double String2Double(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0d;
        }
    }
}
