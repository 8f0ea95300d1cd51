package com.dradaza.bible.manager.admanager.interstitialadapter;

import com.dradaza.bible.entity.AdModel;
import com.dradaza.bible.manager.admanager.interstitialadapter.AdMobAppOpenAdapter;
import com.dradaza.bible.manager.admanager.interstitialadapter.AdMobInterstitialAdapter;
import com.dradaza.bible.manager.admanager.interstitialadapter.FacebookInterstitialAdapter;
import com.dradaza.bible.manager.admanager.interstitialadapter.InterstitialAdapter;
import com.dradaza.bible.manager.admanager.interstitialadapter.InterstitialListener;
import com.dradaza.bible.manager.admanager.interstitialadapter.TradPlusInterstitialAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's multi-source ad group: one adapter per configured ad model, in config (priority)
 * order. The first loaded adapter is the one shown.
 */
public final class InterstitialAdGroup {
    public final List<InterstitialAdapter> adapterList;
    public final List<AdModel> models;

    public InterstitialAdGroup(List<AdModel> models) {
        this.models = models;
        List<InterstitialAdapter> adapters = new ArrayList<>();
        for (AdModel model : models) {
            if (model == null || model.adType == null) {
                continue;
            }
            switch (model.adType) {
                case "admob":
                    adapters.add("app_open".equals(model.adFormat)
                            ? new AdMobAppOpenAdapter(model) : new AdMobInterstitialAdapter(model));
                    break;
                case "facebook":
                    adapters.add(new FacebookInterstitialAdapter(model));
                    break;
                case "tradplus":
                    adapters.add(new TradPlusInterstitialAdapter(model));
                    break;
            }
        }
        this.adapterList = adapters;
    }

    /** Loads every adapter that holds no usable ad. */
    public void loadAds(InterstitialListener listener, boolean isPreload) {
        for (InterstitialAdapter adapter : adapters()) {
            if (!adapter.isLoaded()) {
                adapter.setListener(listener);
                adapter.loadAd();
            }
        }
    }

    /** Reloads the adapters whose ad has expired or is missing. */
    public void reloadAds(InterstitialListener listener) {
        loadAds(listener, false);
    }

    /** Shows the first loaded adapter and returns it, or null when none shows. */
    public InterstitialAdapter showFirstLoaded(InterstitialListener listener) {
        for (InterstitialAdapter adapter : adapters()) {
            if (adapter.isLoaded()) {
                adapter.setListener(listener);
                if (adapter.show()) {
                    return adapter;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<InterstitialAdapter> adapters() {
        return adapterList;
    }
}
