package com.dradaza.bible.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradaza.bible.App;

/**
 * Keeps the edited share images (as JSON strings, one per user key) in their own preferences file,
 * apart from the app's settings.
 */
public class SPShareImageEditUtil {
    private static final String SP_NAME = "share_image_edit_sp";
    private static SPShareImageEditUtil instance;
    private final SharedPreferences sp;

    private SPShareImageEditUtil(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPShareImageEditUtil getInstant() {
        if (instance == null) {
            instance = new SPShareImageEditUtil(App.instance);
        }
        return instance;
    }

    public String get(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void save(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
