package com.dradaza.bible.adsystem.network.core;

import java.io.IOException;

import okhttp3.b0;
import okhttp3.u;

import okio.g;

public class JsonRequestBody extends b0 {
    private static final u MEDIA_TYPE;

    static {
        u.a companion = u.f_3;
        MEDIA_TYPE = u.a.a("application/json; charset=UTF-8");
    }

    @Override
    public u contentType() {
        return MEDIA_TYPE;
    }

    @Override
    public void writeTo(g sink) throws IOException {

    }

}
