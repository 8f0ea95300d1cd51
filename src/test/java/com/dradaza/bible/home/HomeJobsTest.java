package com.dradaza.bible.home;

import android.app.Activity;
import android.content.Intent;
import com.dradaza.bible.ui.home.PrayDetailActivity;
import com.dradaza.bible.ui.home.v4.PagerDiscoverActivity;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradaza.bible.AppTestRunner;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.bible.holybible.nkjv.dailyverse.R;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class HomeJobsTest {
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

    static void idle(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    static <T> T await(java.util.concurrent.Callable<T> value) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.call();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(10);
        }
        throw new AssertionError("nothing arrived");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 1: the home tab shows today's verse card, the prayer button and the entries. */
    @Test
    public void homeTabShowsTodaysVerse() throws Exception {
        Activity a = home();
        assertTrue(text(a, R.id.tv_home_one_day_title).contains("John 3:16"));
        assertEquals(a.getString(R.string.start_text), text(a, R.id.goto_pray_btn));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_home_quiz).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_home_checkin).getVisibility());
    }

    static Activity home() throws Exception {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> text(a, R.id.tv_home_one_day_content).contains("God so loved the world"));
        return a;
    }

    /** Job 5: the home guide shows on the first open of the home tab, and not on the next. */
    @Test
    public void homeGuideShownOnce() throws Exception {
        MainActivity first = (MainActivity) home();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNotNull(first.homeFragment.getChildFragmentManager().findFragmentByTag("HomeGuideDialog"));
        assertFalse(SPUtil.getInstant().get("home_guide_dialog_showed", true));
        MainActivity second = (MainActivity) home();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull(second.homeFragment.getChildFragmentManager().findFragmentByTag("HomeGuideDialog"));
    }
}
