package com.dradaza.bible.api;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to the app's backend: the path and the HTTP method, how long a reply may be served from
 * the cache, and whether the body goes as JSON. The fields a subclass declares public are sent as
 * the parameters (ApiClient.buildRequest), so this class keeps its own state private.
 */
public abstract class ApiRequest {
    /** The setting (a system property) that holds the backend's base URL. */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    /** The backend's host when the setting is absent. */
    public static final String DEFAULT_BASE_URL = "https://api.host.example";

    private final String path;
    private final String method;
    private long saveTime;
    private boolean json;

    public ApiRequest(String path, String method) {
        this.path = path;
        this.method = method;
    }

    /** The base URL every backend call, image and audio path is resolved against. */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public String getUrl() {
        return getBaseUrl() + path;
    }

    public String getMethod() {
        return method;
    }

    public long getSaveTime() {
        return saveTime;
    }

    /** How long (ms) a cached reply answers this request without a network call; 0 turns caching off. */
    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public boolean isJson() {
        return json;
    }

    public void enableJson() {
        json = true;
    }

    /** Parameters beside the public fields; the fields win on a clash. */
    public Map<String, Object> buildParams() {
        return new HashMap<>();
    }
}
