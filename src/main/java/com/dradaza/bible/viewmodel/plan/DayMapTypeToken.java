/*
 * Captures the generic type HashMap<Integer, OneDay> so that Gson can rebuild the golden-verse
 * cache with Integer keys.
 */
package com.dradaza.bible.viewmodel.plan;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.dao.bible.OneDay;

import java.util.HashMap;

class DayMapTypeToken extends TypeToken<HashMap<Integer, OneDay>> {
    public DayMapTypeToken() {
    }
}
