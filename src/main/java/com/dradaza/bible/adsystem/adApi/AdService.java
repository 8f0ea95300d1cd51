/*
 * Retrofit interface for the ad server, with three endpoints. Two POST routes report an ad view or
 * click with an EventPost body, and a GET route returns the list of default ads. Each call returns
 * a RequestAsyncTask wrapping a BasicResponse, and the caller must execute it.
 */
package com.dradaza.bible.adsystem.adApi;

import com.dradaza.bible.adsystem.bean.AdBean;
import com.dradaza.bible.adsystem.bean.EventPost;
import com.dradaza.bible.adsystem.network.TaskAdapter.RequestAsyncTask;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * ad request
 */
public interface AdService {

    @POST("/api/ad_defaults/view")
    RequestAsyncTask<BasicResponse<String>> sendShowEvent(@Body EventPost eventPost);

    @POST("/api/ad_defaults/click")
    RequestAsyncTask<BasicResponse<String>> sendClickEvent(@Body EventPost eventPost);

    /**
     * AdInterstitialImp.loadAdWithServer calls this and caches any non-empty list it returns.
     */
    @GET("/api/ad_defaults/")
    RequestAsyncTask<BasicResponse<ArrayList<AdBean>>> getInterstitialAds();
}
