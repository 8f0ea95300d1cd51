/*
 * Robolectric tests that drive the app from the splash screen into MainActivity. They cover the
 * country-dependent privacy prompt, tab switching, the exit dialog on Back, the mood picker opened
 * by an intent flag, and the extras that pick a tab or start another activity. Each test stores or
 * builds its input, then advances the main looper with idle so delayed work runs. It then inspects
 * dialogs by tag, the visible fragment through shown, and the shadows' started-activity records.
 * Stored mood data is polled with await and rows from JobTest.
 */
package com.dradaza.bible.start;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.entity.LauncherBridgeBean;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.dialog.ExitDialog;
import com.dradaza.bible.ui.dialog.HowAreYouContentV2Dialog;
import com.dradaza.bible.ui.dialog.HowAreYouV2Dialog;
import com.dradaza.bible.ui.dialog.PrivacyPolicyDialog;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8: from the launcher to the main screen, run through LaunchActivity and MainActivity. */
public class StartJobsTest extends JobTest {
    /**
     * Moves the simulated clock forward so delayed posts come due, then drains whatever those
     * tasks posted in turn; without the second step, work queued during the first could stay
     * pending.
     */
    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first visible fragment in the support fragment manager, or null when none is
     * visible; the tab checks expect one tab fragment to be visible at a time.
     */
    private static Fragment shown(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** Job 1 and 3: outside the privacy countries the splash (launch ad without fill) goes on to the main screen on home. */
    @Test
    public void splashGoesToTheMainScreenOnHome() {
        // Saved before the activity is built so the splash reads it at start; here GB stands for a
        // country without the privacy prompt.
        SPUtil.getInstant().save("current_country_name", "GB");
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Nine simulated seconds let the splash stop waiting for a launch ad and start the next
        // activity.
        idle(9);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the intent is replayed into a new
        // MainActivity to follow the flow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(2);
        Fragment home = shown(main);
        assertNotNull(home);
        assertTrue(home.getClass().getSimpleName(), home.getClass().getSimpleName().startsWith("NewHomeFragment"));
    }

    /** Job 2: a first open from a privacy country shows the policy; agreeing goes on to the main screen. */
    @Test
    public void privacyDialogThenMainScreen() {
        SPUtil.getInstant().save("current_country_name", "US");
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle(1);
        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) splash.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog");
        assertNotNull(dialog);
        // Nine more seconds pass with the dialog still open and nothing starts, which shows the
        // splash waits for the user instead of timing out.
        idle(9);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // thirdText is the control clicked to agree in this flow.
        dialog.binding.thirdText.performClick();
        idle(9);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static MainActivity main(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(2);
        return main;
    }

    /** Job 4: each tab of the bar shows its fragment. */
    @Test
    public void tabsShowTheirFragments() {
        MainActivity main = main(new Intent());
        String[] expected = {"ReadFragment", "VoiceFragment", "SearchFragment", "MoreFragment", "BNewsFragment", "Plan", "CommunityFragment", "NewHomeFragment"};
        // Runs parallel to expected: tag 8 shows ReadFragment, 2 shows VoiceFragment and so on,
        // ending on 7 to return home; startsWith lets class names with suffixes pass.
        int[] tags = {8, 2, 3, 9, 5, 6, 10, 7};
        for (int i = 0; i < tags.length; i++) {
            main.switchTab(tags[i], null, 0, 0);
            idle(1);
            Fragment f = shown(main);
            assertNotNull("tag " + tags[i], f);
            assertTrue(f.getClass().getSimpleName(), f.getClass().getSimpleName().startsWith(expected[i]));
        }
    }

    /** Job 5: Back on home shows the exit dialog; confirming closes the app. */
    @Test
    public void backOnHomeAsksBeforeLeaving() {
        MainActivity main = main(new Intent());
        idle(2);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ExitDialog dialog = main.exitDialog;
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.exit_title), dialog.titleView.getText().toString());
        // The not-show-again row is hidden on this exit dialog.
        assertEquals(View.GONE, dialog.notShowAgainLayout.getVisibility());
        assertFalse(main.isFinishing());
        dialog.confirmView.performClick();
        assertTrue(main.isFinishing());
    }

    /** Job 7: opened with the how-are-you flag, a mood picked shows its dialog with a verse, and closing it stores and sends the mood; Skip closes the picker. */
    @Test
    public void howAreYouAtAppOpenTakesAMood() throws Exception {
        Intent open = new Intent().putExtra("is_show_how_are_you", true);
        MainActivity main = main(open);
        HowAreYouV2Dialog dialog = (HowAreYouV2Dialog) main.getSupportFragmentManager().findFragmentByTag("HowAreYouV2Dialog");
        // Clicks the third mood in the grid, which the checks below tie to mood id 3 and the
        // anxious verses.
        dialog.binding.gridLayout.getChildAt(2).performClick();
        idle(1);
        HowAreYouContentV2Dialog content = (HowAreYouContentV2Dialog) main.getSupportFragmentManager().findFragmentByTag("HowAreYouContentV2Dialog");
        // one of the anxious mood's verses (assets/howareyou), under its reference
        String verse = java.util.Map.of("Philippians 4:6-7", "Be careful for nothing", "1 Peter 5:7", "Casting all your care upon him",
                "Matthew 6:34", "Take therefore no thought").get(content.binding.rightView.getText().toString());
        // Map.get gives null for a reference outside the three, so the assert fails with that
        // reference as its message.
        assertNotNull(content.binding.rightView.getText().toString(), verse);
        assertTrue(content.binding.leftView.getText().toString().startsWith(verse));
        // the verse sits in its card, and the card ends above Close
        int[] card = new int[2], close = new int[2];
        content.binding.buttonLayout.getLocationOnScreen(card);
        content.binding.titleView.getLocationOnScreen(close);
        assertSame(content.binding.buttonLayout, content.binding.leftView.getParent());
        // The card's bottom edge, its top y plus its height, must sit at or above the top of
        // Close.
        assertTrue(card[1] + content.binding.buttonLayout.getHeight() <= close[1]);
        // titleView acts as Close, and clicking it is what stores and sends the mood.
        content.binding.titleView.performClick();
        await(() -> rows("mood_feedback").size() == 1);
        // String.valueOf of a number read back as 3.0 gives "3.0", so the suffix is stripped
        // before comparing with "3".
        assertEquals("3", String.valueOf(rows("mood_feedback").get(0).get("mood_id")).replace(".0", ""));
        // The mood also lands in the locally saved check-in JSON as "mood":3.
        await(() -> SPUtil.getInstant().get("check_in_data_local_save", "").contains("\"mood\":3"));
        assertFalse(dialog.isAdded());
        // The same flagged intent opens the picker again, this time to test Skip, which is
        // firstText.
        HowAreYouV2Dialog again = (HowAreYouV2Dialog) main(open).getSupportFragmentManager().findFragmentByTag("HowAreYouV2Dialog");
        again.binding.firstText.performClick();
        idle(1);
        assertFalse(again.isAdded());
    }

    /** Job 6: the extras LaunchActivity forwards route MainActivity to the matching tab. */
    @Test
    public void extrasRouteToTheirScreens() {
        // tagFlag 6 picks the Plan tab, matching tag 6 in the tab table above.
        assertTrue(shown(main(new Intent().putExtra("tagFlag", 6))).getClass().getSimpleName().startsWith("Plan"));
        LauncherBridgeBean search = new LauncherBridgeBean();
        search.setGotoSearch(true);
        assertTrue(shown(main(new Intent().putExtra("launcher_bridge_bean", search))) instanceof com.dradaza.bible.ui.SearchFragment);
        // The crossword action leaves the main screen, so the started activity is read from the
        // application's shadow.
        main(new Intent().putExtra("action", "action_enter_crossword"));
        assertEquals(com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
