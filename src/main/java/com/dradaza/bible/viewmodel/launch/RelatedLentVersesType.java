/*
 * Gson type token for a language-keyed map of string-to-string rows, used to parse
 * doyouknow_related_lent.json.
 */
package com.dradaza.bible.viewmodel.launch;

import java.util.HashMap;
import java.util.List;

class RelatedLentVersesType extends com.google.gson.reflect.TypeToken<HashMap<String, List<HashMap<String, String>>>> { }
