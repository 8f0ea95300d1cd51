/*
 * Request body whose content type is JSON with UTF-8 charset, built once in a static initializer
 * and returned for every request.
 */
package com.dradaza.bible.adsystem.network.core;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class JsonRequestBody extends RequestBody {
    private static final MediaType MEDIA_TYPE;

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    }

    @Override
    public MediaType contentType() {
        return MEDIA_TYPE;
    }

    /**
     * Nothing is written to the sink here.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }

}
