/*
 * A lazily created singleton over the "bible_sp" file, built from App.instance, which must be set
 * before the first call. save picks the typed put from the value's runtime type; get picks the
 * typed getter from the default's type, so the two must agree.
 */
package com.dradaza.bible.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradaza.bible.App;

import java.util.Set;

/**
 * The app's settings store, one SharedPreferences file. get returns the stored value in the type of
 * the default, or the default when nothing is stored under the key.
 */
public class SPUtil {
    private static final String SP_NAME = "bible_sp";
    private static SPUtil instance;
    private final SharedPreferences sp;

    private SPUtil(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtil getInstant() {
        if (instance == null) {
            instance = new SPUtil(App.instance);
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        // A missing key returns the caller's default object as is, even a null one.
        if (!sp.contains(key)) {
            return defaultValue;
        }
        // After save(key, 1), get(key, 0L) reaches getLong, and SharedPreferences throws
        // ClassCastException.
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof String) {
            return (T) sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Set) {
            return (T) sp.getStringSet(key, (Set<String>) defaultValue);
        }
        // A null default, or one of any other type, returns the raw stored value.
        return (T) sp.getAll().get(key);
    }

    @SuppressWarnings("unchecked")
    public void save(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            // Any other object is stored as its toString: 2.5d becomes "2.5" and must be read back
            // with a String default.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // following get already sees the change.
        editor.apply();
    }
}
