package com.dradaza.bible.adsystem.network.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.c0;
import okhttp3.t;
import okhttp3.y;

/**
 * 向Header中添加公共参数
 */
public class CommonHeaderInterceptor implements t {
    private HashMap<String, String> mCommonHeader;

    public CommonHeaderInterceptor(HashMap<String, String> commonHeader) {
        // The map is kept by reference, so changes made by the caller later apply to the requests
        // that follow.
        mCommonHeader = commonHeader;
    }

    @Override
    public c0 intercept(a chain) throws IOException {
        // A null or empty map sends the request through unchanged.
        if ((null != mCommonHeader) && (mCommonHeader.size() != 0)) {
            y request = chain.e();
            y.a newRequestBuilder = new y.a(request);
            Iterator<Map.Entry<String, String>> iterator = mCommonHeader.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> header = iterator.next();
                newRequestBuilder.a(header.getKey(), header.getValue());
            }
            return chain.a(newRequestBuilder.b());
        } else {
            return chain.a(chain.e());
        }
    }
}
