/*
 * Merges a fixed map of common parameters into each request, in a place that depends on the method
 * and body type. GET and DELETE get the parameters in the query string. Form bodies get them
 * appended as fields, multipart bodies get them as leading form-data parts, and JSON-object bodies
 * get them as top-level keys. Requests with no body or a non-object body, and every request when
 * the map is null or empty, go out unchanged.
 */
package com.dradaza.bible.adsystem.network.interceptor;

import com.blankj.utilcode.util.GsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 在body或query中添加公共参数
 */
public class CommonParamsInterceptor implements Interceptor {
    private HashMap<String, String> mCommonParams;

    public CommonParamsInterceptor(HashMap<String, String> commonParams) {
        mCommonParams = commonParams;
    }

    /**
     * Joins the entries as key=value pairs separated by "&", in HashMap iteration order. Only
     * spaces in values are escaped, for example {a:"x y", b:"1"} gives "a=x%20y&b=1". Keys and
     * other characters are appended as they are.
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
    public Response intercept(Chain chain) throws IOException {
        if ((null != mCommonParams) && (mCommonParams.size() != 0)) {
            Request request = chain.request();
            Request.Builder newRequestBuilder = request.newBuilder();
            // The method match is exact and case-sensitive. Every other method takes the body
            // branch.
            if (request.method().equals("GET") || request.method().equals("DELETE")) {
                String url = request.url().toString();
                url = new StringBuilder().append(url).append(url.contains("?") ? "&" : "?").toString();
                url = new StringBuilder().append(url).append(getUrlParams()).toString();
                newRequestBuilder.url(url);
            } else {
                RequestBody body = request.body();
                if (body == null) {
                    //请求没有body，原样发送
                    return chain.proceed(chain.request());
                }
                if (body instanceof FormBody) {
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    int i = 0;
                    // 解码后的表单字段按已编码形式重新加入
                    while (i < ((FormBody) body).size()) {
                        formBuilder.addEncoded(((FormBody) body).encodedName(i),
                                ((FormBody) body).encodedValue(i));
                        i++;
                    }
                    Iterator<Map.Entry<String, String>> iterator = mCommonParams.entrySet().iterator();
                    //设置公参
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> param = iterator.next();
                        // add() encodes the common keys and values, while the original fields were
                        // copied in their already-encoded form. Each is therefore encoded exactly
                        // once. The original fields come first, and a common name that is already
                        // present is added again rather than replaced.
                        formBuilder.add(param.getKey(), param.getValue());
                    }
                    newRequestBuilder.method(request.method(), formBuilder.build());
                } else if (body instanceof MultipartBody) {
                    // Keeps the original multipart subtype. The common parameters are inserted
                    // before the original parts, so they lead the body.
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(((MultipartBody) body).type());
                    Iterator<Map.Entry<String, String>> iterator = mCommonParams.entrySet().iterator();
                    //设置公参
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> param = iterator.next();
                        multipartBuilder.addFormDataPart(param.getKey(), param.getValue());
                    }
                    List<MultipartBody.Part> parts = ((MultipartBody) body).parts();
                    int i = 0;
                    while (i < parts.size()) {
                        multipartBuilder.addPart(parts.get(i));
                        i++;
                    }
                    newRequestBuilder.method(request.method(), multipartBuilder.build());
                } else {
                    // Any other body is read fully into memory and, when it is a JSON object, parsed. Common
                    // parameters overwrite keys of the same name, and the result is always sent as
                    // JSON.
                    okio.Buffer requestBuffer = new okio.Buffer();
                    // Serialising the body into a buffer is what allows its text to be inspected
                    // and rebuilt.
                    body.writeTo(requestBuffer);
                    String jsonString = requestBuffer.readUtf8();
                    if (!jsonString.trim().startsWith("{")) {
                        // A body that is no JSON object (empty, plain text, an array) is sent as it is.
                        return chain.proceed(chain.request());
                    }
                    // Only the top-level keys are merged. Common parameters never reach nested
                    // objects, which come back as nested maps and are serialised again as they
                    // were.
                    HashMap<String, Object> params = (HashMap<String, Object>) GsonUtils.fromJson(jsonString,
                            new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    //设置公参
                    params.putAll(mCommonParams);
                    String newRequestBody = GsonUtils.toJson(params);
                    // The rebuilt body always carries the JSON UTF-8 media type, whatever type the
                    // original body declared.
                    newRequestBuilder.method(request.method(), RequestBody.create(newRequestBody, MediaType.get("application/json; charset=utf-8")));
                }
            }
            // Only the URL or body was replaced, so the headers and other settings of the original
            // request carry over.
            return chain.proceed(newRequestBuilder.build());
        }
        return chain.proceed(chain.request());
    }
}
