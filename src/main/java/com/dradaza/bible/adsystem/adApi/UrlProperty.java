package com.dradaza.bible.adsystem.adApi;

import com.dradaza.bible.api.ApiRequest;

/** The ad server's host: the app's backend setting (ApiRequest.getBaseUrl()). */
public class UrlProperty {
    public static String HOSTNAME = ApiRequest.getBaseUrl();
}
