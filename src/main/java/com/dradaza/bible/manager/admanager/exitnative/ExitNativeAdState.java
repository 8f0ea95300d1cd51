/*
 * Mutable per-source slot for an exit-dialog ad, shared by the manager and the listeners. isReady
 * is true when an ad is stored and not marked expired. A Facebook NativeAd must also still be
 * loaded and not invalidated.
 */
package com.dradaza.bible.manager.admanager.exitnative;

import com.facebook.ads.NativeAd;
import com.dradaza.bible.entity.AdModel;

public final class ExitNativeAdState {
    public Object ad;
    public boolean expired;
    public AdModel adModel;
    public boolean failed;
    public final boolean isReady()
    {
        boolean adNotNull = this.ad != null;
        boolean ready = adNotNull && !this.expired;
        boolean returnValue = ready;
        // Other ad objects, such as AdMob native ads, are judged only by the two flags.
        if (ready && this.ad instanceof NativeAd)
        {
            NativeAd nativeAd = (NativeAd) this.ad;
            if (!nativeAd.isAdLoaded() || nativeAd.isAdInvalidated())
            {
                returnValue = false;
            }
        }
        return returnValue;
    }
}
