package androidx.appcompat;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** The app's own helpers that the shrinker moved into this package. */
public final class a {
    private a() {
    }

    /** Parses json into type; null when it is null or cannot be read. */
    public static Object x0(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
