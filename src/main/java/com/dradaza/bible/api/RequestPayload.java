package com.dradaza.bible.api;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/** The parameters of one request, as JSON or as form fields and files. toString() is part of the cache key. */
public class RequestPayload {
    public boolean isJson;
    public String jsonBody = "";
    public final Map<String, String> formParams = new TreeMap<>();
    public final Map<String, File> fileParams = new TreeMap<>();

    @Override
    public String toString() {
        return isJson ? jsonBody : formParams + "" + fileParams;
    }
}
