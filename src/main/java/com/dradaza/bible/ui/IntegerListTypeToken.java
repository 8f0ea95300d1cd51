/*
 * Captures ArrayList<Integer> at runtime for parsing the stored list of medal ids.
 */
package com.dradaza.bible.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class IntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
    public IntegerListTypeToken() {
    }
}
