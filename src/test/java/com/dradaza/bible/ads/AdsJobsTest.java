package com.dradaza.bible.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.AppTestRunner;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;
import com.dradaza.bible.ui.removead.RemoveAdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Remove ads: the products, and a purchase that the absent store leaves unpaid. */
@RunWith(AppTestRunner.class)
public class AdsJobsTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(ApiRequest.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ApiRequest.BASE_URL_PROPERTY);
    }

    /** Job 3: the screen lists its products with prices; buying one is answered unpaid and ads stay. */
    @Test
    public void removeAdsPurchaseStaysUnpaid() {
        RemoveAdActivity screen = Robolectric.buildActivity(RemoveAdActivity.class).setup().get();
        ViewGroup grid = screen.findViewById(R.id.sku_gridlayout);
        assertEquals(View.VISIBLE, grid.getVisibility());
        TextView first = (TextView) grid.getChildAt(0);
        assertTrue(first.getText().toString().contains("49.99"));

        screen.findViewById(R.id.continue_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        assertFalse(BillingManager2.isAdRemoved());
        assertFalse(screen.isFinishing());
    }

    /** Job 2: an interstitial placement with no fill from the ad networks nor the house ads shows nothing and the screen goes on. */
    @Test
    public void interstitialWithNoFillShowsNothing() throws Exception {
        RemoveAdActivity screen = Robolectric.buildActivity(RemoveAdActivity.class).setup().get();
        InterstitialAdManager ads = new InterstitialAdManager(screen, "233763");
        assertTrue(ads.loadInterstitialAd());
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertFalse(ads.showInterstitialAd());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
