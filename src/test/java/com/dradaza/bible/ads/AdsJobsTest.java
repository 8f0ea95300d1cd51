/*
 * Exercises three ad flows through real activities under Robolectric: the remove-ads screen's
 * layout and an unpaid purchase, house ads served through an article's interstitial placement
 * until each has been clicked, and the exit dialog with no native ad. Each test runs against the
 * backend reached through `server`, with `await`, `rows`, `touch` and `shownWhole` inherited from
 * JobTest.
 */
package com.dradaza.bible.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.adsystem.adApi.UrlProperty;
import com.dradaza.bible.adsystem.interstitial.AdInterstitialActivity;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.checkin.CheckinActivity;
import com.dradaza.bible.ui.dialog.ExitDialog;
import com.dradaza.bible.ui.dialog.InviteFeedbackDialog;
import com.dradaza.bible.ui.news.NewsDetailActivity;
import com.dradaza.bible.ui.removead.RemoveAdActivity;
import com.dradaza.bible.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The house ads, placements with no fill, and remove ads (a purchase the absent store leaves unpaid). */
public class AdsJobsTest extends JobTest {
    @Before
    public void start() throws Exception {
        // HOSTNAME is static, so it is set before each test body to point the ad system's requests
        // at this backend's base URL.
        UrlProperty.HOSTNAME = server.baseUrl();
    }

    /**
     * Job 3: the screen lists its monthly prices (as the app's start sets) whole, beside the billing note;
     * the price touched is the one bought, and buying is answered unpaid and ads stay.
     */
    @Test
    public void removeAdsPurchaseStaysUnpaid() {
        // Saved before buildActivity, so the value is already stored when the screen's setup runs.
        SPUtil.getInstant().save("remove_ad_test", 3);
        RemoveAdActivity screen = Robolectric.buildActivity(RemoveAdActivity.class).setup().get();
        // Runs work posted to the main looper during setup, so the grid and note are filled before
        // they are read.
        ShadowLooper.idleMainLooper();
        ViewGroup grid = screen.findViewById(R.id.sku_gridlayout);
        assertEquals(View.VISIBLE, grid.getVisibility());
        TextView note = screen.findViewById(R.id.my_purchase_descr_1);
        assertTrue(note.getText().toString().endsWith(screen.getString(R.string.my_purchaseamount_paragraph_month)));
        // cellAt is reused: first for the title, then for each price cell in turn.
        Rect noteAt = new Rect(), cellAt = new Rect(), bar = new Rect();
        screen.binding.toolbar.getRoot().getGlobalVisibleRect(bar);
        // The title's top at or below the toolbar's bottom means the toolbar does not hide it.
        assertTrue(shownWhole(screen.findViewById(R.id.my_purchase_title), cellAt) && cellAt.top >= bar.bottom);
        assertTrue(shownWhole(note, noteAt));
        // Grid children 5 and 8 are checked: each must end with the currency string, show whole on
        // exactly two lines, and not overlap the billing note.
        for (int cell : new int[] {5, 8}) {
            TextView third = (TextView) grid.getChildAt(cell);
            assertTrue(third.getText().toString().endsWith(screen.getString(R.string.audio_prime_money_char_1)));
            assertTrue(shownWhole(third, cellAt) && third.getLayout().getLineCount() == 2);
            assertFalse(Rect.intersects(noteAt, cellAt));
        }
        TextView cheapest = (TextView) grid.getChildAt(8);
        assertTrue(cheapest.getText().toString().startsWith("0.99"));
        // Touching the 0.99 cell selects it, so the buy event below must carry price=0.99.
        touch(cheapest);
        // The log is cleared after the selection, so entry 0 for the analytics tag is the event
        // from the continue button.
        ShadowLog.clear();
        touch(screen.findViewById(R.id.continue_btn));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("My_Purchase_buy Bundle[{price=0.99}]"));
        // The purchase fails: a failure toast, no removed-ads flag, and the screen stays open.
        assertEquals(screen.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        assertFalse(BillingManager2.isAdRemoved());
        assertFalse(screen.isFinishing());
    }

    /**
     * Job 1: the start's sync brings the house ads; an article's placement, with no fill from the ad
     * networks, shows each house ad's picture, and its show and click reach the backend; once both are
     * clicked the placement has no fill and shows nothing (job 2, interstitials).
     */
    @Test
    public void houseAdsShowAndReportUntilClicked() throws Exception {
        // Advances the main looper's clock by a second so startup timers can start the ad sync.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SharedPreferences cache = App.instance.getSharedPreferences("ad_system_cache", 0);
        // The cache holding the second house ad's image means both ads have arrived.
        await(() -> cache.getString("ads", "").contains("house_ad_2.png"));
        Intent open = new Intent(App.instance, NewsDetailActivity.class).putExtra("news_id", 2);
        // Two rounds, one per house ad; each round shows and clicks one ad.
        for (int ad = 1; ad <= 2; ad++) {
            NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
            await(() -> article.interstitialAd.interstitialAd.isReady());
            // The request code and RESULT_OK are what the test feeds the article to make it show
            // the interstitial.
            article.onActivityResult(1003, Activity.RESULT_OK, null);
            Intent shown = shadowOf(App.instance).getNextStartedActivity();
            assertEquals(AdInterstitialActivity.class.getName(), shown.getComponent().getClassName());
            AdInterstitialActivity screen = Robolectric.buildActivity(AdInterstitialActivity.class, shown).setup().get();
            ImageView image = screen.findViewById(R.id.image);
            assertEquals(90, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
            image.performClick();
            assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("https://www.example.org/"));
            // A final copy of the loop counter, for the lambda below.
            int n = ad;
            // After round k, both tables hold k rows, one view and one click per round.
            await(() -> rows("ad_views").size() == n && rows("ad_clicks").size() == n);
            // The k-th click row holds ad_id k, so ad 1 is shown before ad 2.
            assertEquals(ad, ((Number) rows("ad_clicks").get(ad - 1).get("ad_id")).intValue());
        }
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        // The placement never becomes ready here, so the test idles for a fixed second instead of
        // awaiting readiness.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        article.onActivityResult(1003, Activity.RESULT_OK, null);
        // With both ads clicked, the same result call starts nothing and the article stays open.
        assertNull(shadowOf(article).getNextStartedActivity());
        assertFalse(article.isFinishing());
    }

    /**
     * Job 2: from the app's start, a share asks for feedback before any ad; Back shows the exit dialog
     * with its picture, the native ad having no fill.
     */
    @Test
    public void sharePromptAndExitDialogWithoutAds() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of looper time let MainActivity's startup work finish before the check-in
        // screen is built.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        CheckinActivity checkin = Robolectric.buildActivity(CheckinActivity.class, new Intent()).setup().get();
        checkin.onActivityResult(4097, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof InviteFeedbackDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Back on the main screen opens the exit dialog; its picture shows and the ad container is
        // gone because no native ad was filled.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ExitDialog exit = main.exitDialog;
        assertTrue(exit.isShowing());
        assertEquals(View.VISIBLE, exit.topImage.getVisibility());
        assertEquals(View.GONE, exit.adContainer.getVisibility());
    }
}
