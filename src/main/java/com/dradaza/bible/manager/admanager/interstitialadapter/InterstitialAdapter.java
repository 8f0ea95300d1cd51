package com.dradaza.bible.manager.admanager.interstitialadapter;

/**
 * Common contract that each ad provider adapter implements, so callers can load, check, show and
 * read errors uniformly.
 */
public interface InterstitialAdapter {

    boolean hasFailed();

    boolean isLoaded();

    boolean show();

    int getErrorCode();

    String getErrorMessage();

    void resetErrorCode();

    void setListener(InterstitialListener listener);

    String getAdUnitId();

    String getProviderName();

    boolean loadAd();
}
