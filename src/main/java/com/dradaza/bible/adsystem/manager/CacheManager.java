package com.dradaza.bible.adsystem.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.adsystem.AdSystemSdk;
import com.dradaza.bible.adsystem.adApi.AdHttpClient;
import com.dradaza.bible.adsystem.bean.AdBean;
import com.dradaza.bible.App;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The ad list last fetched from the ad server, kept in preferences with the time it came, and the
 * ads already clicked (not offered again). A list younger than an hour is used without asking.
 */
public class CacheManager {
    private static final long FRESH_MS = 60 * 60 * 1000L;
    private static CacheManager instance;
    private final SharedPreferences prefs;

    private CacheManager() {
        Context context = AdSystemSdk.mApp != null ? AdSystemSdk.mApp : App.instance;
        prefs = context.getSharedPreferences("ad_system_cache", Context.MODE_PRIVATE);
    }

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public boolean checkUseCacheAd() {
        return System.currentTimeMillis() - prefs.getLong("time", 0) < FRESH_MS;
    }

    /** The first cached ad not clicked yet, or null. */
    public AdBean getCacheAd() {
        List<AdBean> ads = GsonUtils.fromJson(prefs.getString("ads", "[]"), new TypeToken<ArrayList<AdBean>>() {}.getType());
        Set<String> clicked = prefs.getStringSet("clicked", new HashSet<>());
        if (ads != null) {
            for (AdBean ad : ads) {
                if (!clicked.contains(String.valueOf(ad._id))) {
                    return ad;
                }
            }
        }
        return null;
    }

    public void addCache(String json) {
        prefs.edit().putString("ads", json).putLong("time", System.currentTimeMillis()).apply();
    }

    public void addClick(int adId) {
        Set<String> clicked = new HashSet<>(prefs.getStringSet("clicked", new HashSet<>()));
        clicked.add(String.valueOf(adId));
        prefs.edit().putStringSet("clicked", clicked).apply();
    }

    /** Fetches the list again; an empty list (no fill) leaves the cache as it was. */
    public void syncCache() {
        AdHttpClient.getInstance().getAdService().getInterstitialAds().addTaskCallback(result -> {
            if (result.getResponse() != null && result.getResponse().getData() != null
                    && result.getResponse().getData().size() > 0) {
                addCache(GsonUtils.toJson(result.getResponse().getData()));
            }
        }).executeASync();
    }
}
