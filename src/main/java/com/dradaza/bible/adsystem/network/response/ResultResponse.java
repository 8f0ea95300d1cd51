/*
 * Mutable holder for the outcome of one ad server call; each field stays null or 0 until set, and
 * callers such as EventManager treat a null response as a failed call.
 */
package com.dradaza.bible.adsystem.network.response;

/** What one ad server call gave: the parsed body, the HTTP code and message, or the exception. */
public class ResultResponse<T> {
    private T response;
    private Exception exception;
    /**
     * Stays 0 when never set, so 0 means no HTTP code was recorded.
     */
    private int responseCode;
    private String stringContent;

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getStringContent() {
        return stringContent;
    }

    public void setStringContent(String stringContent) {
        this.stringContent = stringContent;
    }
}
