package com.dradaza.bible.adsystem.network.interceptor;

import com.blankj.utilcode.util.j;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.b0;
import okhttp3.c0;
import okhttp3.o;
import okhttp3.s;
import okhttp3.t;
import okhttp3.u;
import okhttp3.v;
import okhttp3.y;

/**
 * 在body或query中添加公共参数
 */
public class CommonParamsInterceptor implements t {
    private HashMap<String, String> mCommonParams;

    public CommonParamsInterceptor(HashMap<String, String> commonParams) {
        mCommonParams = commonParams;
    }

    /**
     * Only spaces are escaped; keys and other characters are appended as they are, e.g. lang="en
     * US" gives "lang=en%20US". Order follows HashMap iteration. A null value throws
     * NullPointerException.
     */
    private String getUrlParams() {
        Iterator<Map.Entry<String, String>> iterator = mCommonParams.entrySet().iterator();
        StringBuilder paramsBuilder = new StringBuilder();
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            String key = param.getKey();
            String value = param.getValue();
            value = value.replace(" ", "%20");
            paramsBuilder.append(paramsBuilder.length() == 0 ? "" : "&").append(key).append("=").append(value);
        }
        return paramsBuilder.toString();
    }

    @Override
    public c0 intercept(a chain) throws IOException {
        if ((null != mCommonParams) && (mCommonParams.size() != 0)) {
            y request = chain.e();
            y.a newRequestBuilder = new y.a(request);
            // Method names are matched case-sensitively. GET and DELETE carry the parameters in
            // the query string; other methods carry them in the body.
            if (request.c_3.equals("GET") || request.c_3.equals("DELETE")) {
                String url = request.b_3.j_2;
                // Uses "&" when the URL already has a query, so "?a=1" becomes "?a=1&k=v".
                url = new StringBuilder().append(url).append(url.contains("?") ? "&" : "?").toString();
                url = new StringBuilder().append(url).append(getUrlParams()).toString();
                newRequestBuilder.f(url);
            } else {
                b0 body = request.e;
                if (body == null) {
                    //请求没有body，原样发送
                    return chain.a(chain.e());
                }
                if (body instanceof o) {
                    o.a formBuilder = new o.a();
                    int i = 0;
                    // 解码后的表单字段按已编码形式重新加入
                    while (i < ((o) body).a_4.size()) {
                        formBuilder.b(s.b.e(((o) body).a_4.get(i), 0, 0, true, 3),
                                s.b.e(((o) body).b_3.get(i), 0, 0, true, 3));
                        i++;
                    }
                    Iterator<Map.Entry<String, String>> iterator = mCommonParams.entrySet().iterator();
                    //设置公参
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> param = iterator.next();
                        // Common parameters come after the original fields. A name that appears in
                        // both is sent twice.
                        formBuilder.a(param.getKey(), param.getValue());
                    }
                    newRequestBuilder.d(request.c_3, new o(formBuilder.a, formBuilder.b_3));
                } else if (body instanceof v) {
                    v.a multipartBuilder = new v.a();
                    Iterator<Map.Entry<String, String>> iterator = mCommonParams.entrySet().iterator();
                    //设置公参
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> param = iterator.next();
                        // In multipart bodies the common parameters come before the original
                        // parts.
                        multipartBuilder.a(param.getKey(), param.getValue());
                    }
                    List<v.c> parts = ((v) body).d;
                    int i = 0;
                    while (i < parts.size()) {
                        multipartBuilder.b(parts.get(i));
                        i++;
                    }
                    newRequestBuilder.d(request.c_3, multipartBuilder.c());
                } else {
                    // Any other body is read fully into memory and parsed as a JSON object. Common
                    // parameters overwrite keys of the same name, and the result is always sent as
                    // JSON.
                    okio.e requestBuffer = new okio.e();
                    body.writeTo(requestBuffer);
                    String jsonString = requestBuffer.H();
                    HashMap<String, Object> params = (HashMap<String, Object>) j.b(jsonString,
                            new com.google.gson.reflect.a<HashMap<String, Object>>() {
                            }.getType());
                    //设置公参
                    params.putAll(mCommonParams);
                    String newRequestBody = j.f(params);
                    newRequestBuilder.d(request.c_3, b0.create(newRequestBody, u.a.a("application/json; charset=utf-8")));
                }
            }
            return chain.a(newRequestBuilder.b());
        }
        return chain.a(chain.e());
    }
}
