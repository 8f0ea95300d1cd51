/*
 * Holds the state that every provider adapter shares: the listener, the ad unit id and the last
 * load error. It implements the interface's plain accessors as final methods, so subclasses only
 * supply loading, showing and readiness.
 */
package com.dradaza.bible.manager.admanager.interstitialadapter;

import com.dradaza.bible.entity.AdModel;

public abstract class BaseInterstitialAdapter implements InterstitialAdapter {

    public InterstitialListener listener;
    public AdModel model;
    public String adUnitId;
    /**
     * -1 means no recorded error; resetErrorCode restores it but leaves errorMessage and failed as
     * they are.
     */
    public int errorCode = -1;
    public String errorMessage = "";
    public boolean failed = false;
    public long loadedAtMillis;

    public BaseInterstitialAdapter(AdModel model) {
        this.model = model;
        // Set in the super constructor, so it is already available to subclass field initializers.
        this.adUnitId = model.adId;
    }

    @Override
    public final boolean hasFailed() {
        return failed;
    }

    @Override
    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final void resetErrorCode() {
        this.errorCode = -1;
    }

    @Override
    public final void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }

}
