package com.dradaza.bible.adsystem.adApi;

import com.dradaza.bible.api.ApiResponse;

/** The ad server's reply envelope: the backend's own {code, msg, data}. */
public class BasicResponse<T> extends ApiResponse<T> {
}
