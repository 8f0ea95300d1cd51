/*
 * Adds every entry of a header map, given at construction, to each outgoing request. A null or
 * empty map lets the request through unchanged.
 */
package com.dradaza.bible.adsystem.network.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 向Header中添加公共参数
 */
public class CommonHeaderInterceptor implements Interceptor {
    private HashMap<String, String> mCommonHeader;

    public CommonHeaderInterceptor(HashMap<String, String> commonHeader) {
        // The caller's map is stored without a copy, so changes made to it later apply to requests
        // intercepted afterwards.
        mCommonHeader = commonHeader;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if ((null != mCommonHeader) && (mCommonHeader.size() != 0)) {
            Request request = chain.request();
            Request.Builder newRequestBuilder = request.newBuilder();
            Iterator<Map.Entry<String, String>> iterator = mCommonHeader.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> header = iterator.next();
                // addHeader appends rather than replaces, so a header the request already carries
                // ends up with two values.
                newRequestBuilder.addHeader(header.getKey(), header.getValue());
            }
            return chain.proceed(newRequestBuilder.build());
        } else {
            return chain.proceed(chain.request());
        }
    }
}
