/*
 * Holds one backing object whose type is fixed by the constructor, and each method casts that
 * object to the one type it needs. getFloatValue needs the HashMap built for type 1,
 * readCachedSettings needs the File from the settings-directory constructor, and setUserProperty
 * needs the FirebaseAnalytics store that any unlisted type picks. Calling a method on an instance
 * built for another store fails with a ClassCastException. The shared instance from getInstance is
 * built with type 0, so it carries the analytics store and is only usable with setUserProperty.
 */
package com.dradaza.bible;

import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class SettingsCache {
    /**
     * Lazily created by getInstance; always built with type 0.
     */
    public static SettingsCache instance;
    public Object store;

    // The type selects the backing store: 1 a HashMap, 3 a ConcurrentHashMap, 6 a byte stream, otherwise the app's analytics
    public SettingsCache(int type) {
        if (type != 1) {
            if (type != 3) {
                if (type != 6) {
                    // Any unlisted type, 0 included, reads App.instance.analytics, so App.instance
                    // must already be set when this runs.
                    this.store = App.instance.analytics;
                    return;
                } else {
                    this.store = new ByteArrayOutputStream();
                    return;
                }
            }
            this.store = new ConcurrentHashMap();
            return;
        }
        this.store = new HashMap();
    }

    public SettingsCache(org.greenrobot.greendao.AbstractDao dao) {
        this.store = dao;
    }

    public SettingsCache(View view) {
        // Keeps the view's overlay, not the view itself.
        this.store = view.getOverlay();
    }

    public SettingsCache(File settingsDir) {
        // The settings JSON file's path is fixed inside the given directory; readCachedSettings
        // opens it later.
        this.store = new File(settingsDir, "com.crashlytics.settings.json");
    }

    public static synchronized SettingsCache getInstance() {
        SettingsCache settingsCache;
        synchronized (SettingsCache.class) {
            if (instance == null) {
                // Type 0 falls through to the analytics branch of the int constructor.
                instance = new SettingsCache(0);
            }
            settingsCache = instance;
        }
        return settingsCache;
    }

    /**
     * Looks up two levels: key selects an inner HashMap, and name selects a float array whose
     * first element is the result. With {k: {"alpha": [0.5f, 1f]}}, getFloatValue(k, "alpha")
     * gives 0.5. A missing key, missing name, null inner map, null array or empty array each give
     * NaN, so callers should test with Float.isNaN rather than ==.
     */
    public final float getFloatValue(Object key, String name) {
        if (!((HashMap) this.store).containsKey(key)) {
            return Float.NaN;
        }
        HashMap hashMap = (HashMap) ((HashMap) this.store).get(key);
        if (hashMap != null && hashMap.containsKey(name)) {
            float[] values = (float[]) hashMap.get(name);
            if (values == null) {
                return Float.NaN;
            }
            if (values.length > 0) {
                return values[0];
            }
            return Float.NaN;
        }
        return Float.NaN;
    }

    /**
     * Store must be the File from the settings-directory constructor. Returns null when the file is
     * absent or reading or parsing fails.
     */
    public final JSONObject readCachedSettings() {
        FileInputStream fileInputStream = null;
        // Level 3 is Log.DEBUG; the check guards only the debug line below.
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);

        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        try {
            File file = (File) store;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                String content = com.blankj.utilcode.util.ConvertUtils.inputStream2String(fileInputStream, "UTF-8");
                return new JSONObject(content);
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e2) {
            // Any failure, including malformed JSON, is logged and the method falls through to
            // return null.
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e2);
        } finally {
            // Runs on every path, so the stream is closed after both success and failure; it is
            // still null when the file does not exist.
            com.blankj.utilcode.util.CloseUtils.closeIOQuietly(fileInputStream);
        }
        return null;
    }

    /**
     * The property value is always the string "true"; only the property name varies.
     */
    public final void setUserProperty(String name) {
        ((FirebaseAnalytics) store).setUserProperty(name, "true");
    }

}
