package com.dradaza.bible.adsystem.adApi;

/** The ad server's reply envelope: {code, msg, data}. */
public class BasicResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
