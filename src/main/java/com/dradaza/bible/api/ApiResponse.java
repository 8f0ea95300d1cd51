package com.dradaza.bible.api;

/**
 * The backend's reply envelope: {code, msg, data}. Codes 200 and 201 mean success. Subclasses add the
 * extra top-level fields some replies carry. The raw JSON is kept beside it, outside the JSON form.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;
    private transient String responseJson;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getResponseJson() {
        return responseJson;
    }

    public void setResponseJson(String responseJson) {
        this.responseJson = responseJson;
    }
}
