/*
 * Gson type token that captures HashMap<String, String> for generic deserialization.
 */
package com.dradaza.bible.ui.splash;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
    public StringMapTypeToken() {
        // Default constructor
    }
}
