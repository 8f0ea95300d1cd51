package com.dradaza.bible.utils;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.Type;

/** JSON to and from objects with Gson; a parse failure gives null. */
public class JsonPaserUtil {
    private static final Gson GSON = new Gson();

    public static String objectToJsonString(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T parserJson2Object(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    public static <T> T parserJson2Object(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    /** The value under key in a JSON object text, as text; "" when absent or not JSON. */
    public static String getJsonValue(String key, String json) {
        try {
            return new JSONObject(json).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
