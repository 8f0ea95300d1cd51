/*
 * Builds the ad server's service once, on first use, from UrlProperty.HOSTNAME with a slash
 * appended, and hands that same service to every caller.
 */
package com.dradaza.bible.adsystem.adApi;

import com.dradaza.bible.adsystem.network.core.HttpClient;

/** The one Retrofit client of the ad server. */
public class AdHttpClient {
    private static AdHttpClient instance;
    private final AdService adService;

    private AdHttpClient() {
        // HOSTNAME is read only here, so a later change to it does not reach the existing client.
        adService = HttpClient.Builder().setBaseUrl(UrlProperty.HOSTNAME + "/").build().createService(AdService.class);
    }

    public static synchronized AdHttpClient getInstance() {
        if (instance == null) {
            instance = new AdHttpClient();
        }
        return instance;
    }

    public AdService getAdService() {
        return adService;
    }
}
