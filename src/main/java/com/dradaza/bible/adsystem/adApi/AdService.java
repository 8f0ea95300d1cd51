package com.dradaza.bible.adsystem.adApi;

import com.dradaza.bible.adsystem.bean.AdBean;
import com.dradaza.bible.adsystem.bean.EventPost;
import com.dradaza.bible.adsystem.network.TaskAdapter.RequestAsyncTask;

import java.util.ArrayList;

import retrofit2.http.a;
import retrofit2.http.f;
import retrofit2.http.o;

/**
 * ad request
 */
public interface AdService {

    /**
     * Show and click reports post the same EventPost body to different paths. The ad list is
     * fetched with a GET to the base path.
     */
    @o("/api/ad_defaults/view")
    RequestAsyncTask<BasicResponse<String>> sendShowEvent(@a EventPost eventPost);

    @o("/api/ad_defaults/click")
    RequestAsyncTask<BasicResponse<String>> sendClickEvent(@a EventPost eventPost);

    @f("/api/ad_defaults/")
    RequestAsyncTask<BasicResponse<ArrayList<AdBean>>> getInterstitialAds();
}
