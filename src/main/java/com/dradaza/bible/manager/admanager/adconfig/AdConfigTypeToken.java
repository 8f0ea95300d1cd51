/*
 * Gson type token that carries the generic type of a map of string to a map of string to AdModel
 * lists.
 */
package com.dradaza.bible.manager.admanager.adconfig;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.AdModel;

import java.util.HashMap;
import java.util.List;

class AdConfigTypeToken extends TypeToken<HashMap<String, HashMap<String, List<AdModel>>>> {
    public AdConfigTypeToken() {}
}
