package com.dradaza.bible.quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradaza.bible.App;
import com.dradaza.bible.adsystem.interstitial.AdInterstitialActivity;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.checkin.CheckinSubmitRequest;
import com.dradaza.bible.api.response.user.UserResponse;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.checkin.CheckInActivityNew;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.entity.quiz.QuizQuestionItemBean;
import com.dradaza.bible.ui.quiz2.QuizDetailActivity;
import com.dradaza.bible.ui.quiz2.QuizEncourageActivity;
import com.dradaza.bible.ui.quiz2.QuizHomeActivity;
import com.dradaza.bible.ui.quiz2.QuizItemFragment;
import com.dradaza.bible.ui.quiz2.QuizLoadDataActivity;
import com.dradaza.bible.ui.quiz2.QuizStartCountdownActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The quiz jobs, from the loading screen through the home, a level and its result. */
public class QuizJobsTest extends JobTest {
    @Before
    public void start() throws Exception {
        // The rank is asked for by device id, which a device has.
        Settings.Secure.putString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    static Intent next(Activity activity, Class<?> type) throws Exception {
        return await(() -> {
            Intent i = shadowOf(activity).getNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(type.getName()) ? i : null;
        });
    }

    /** The next screen an activity opens, past the house ad that shows first when it has loaded by then (that depends on timing): closed by touch. */
    static Intent nextPastAd(Activity activity, Class<?> type) throws Exception {
        Intent i = await(() -> shadowOf(activity).getNextStartedActivity());
        if (!i.getComponent().getClassName().equals(AdInterstitialActivity.class.getName())) {
            return i;
        }
        touch(Robolectric.buildActivity(AdInterstitialActivity.class, i).setup().get().findViewById(R.id.close_btn));
        return next(activity, type);
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the quiz from the home tab's entry, as a user does. */
    static QuizHomeActivity home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_home_quiz).performClick();
        QuizLoadDataActivity load = Robolectric.buildActivity(QuizLoadDataActivity.class,
                next(main, QuizLoadDataActivity.class)).setup().get();
        Intent home = next(load, QuizHomeActivity.class);
        QuizHomeActivity activity = Robolectric.buildActivity(QuizHomeActivity.class, home).setup().get();
        await(() -> activity.quizBean);
        return activity;
    }

    /** From the countdown screen of the started intent to the question screen. */
    static QuizDetailActivity countdown(Intent start) throws Exception {
        QuizStartCountdownActivity countdown = Robolectric.buildActivity(QuizStartCountdownActivity.class, start).setup().get();
        idleFor(4100);
        return Robolectric.buildActivity(QuizDetailActivity.class, next(countdown, QuizDetailActivity.class)).setup().get();
    }

    /** Picks an option (A = 0) of the current question by touch, sees it taken, and confirms it. */
    static void answer(QuizDetailActivity detail, int option) {
        idleFor(1000);
        QuizItemFragment page = (QuizItemFragment) detail.pagerAdapter.getCurrentFragment();
        touch(page.viewBinding.rootLayout.getChildAt(option));
        assertEquals(option, page.selectedOption);
        touch(detail.viewBinding.mRoot);
        idleFor(1600);
    }

    /** Job 1: the data loads from the server, then the home shows the levels and the calendar. */
    @Test
    public void opensQuizHome() throws Exception {
        QuizHomeActivity activity = home();
        assertEquals(3, activity.binding.quizList.getChildCount());
        assertEquals(View.VISIBLE, activity.binding.quizCalendar.getVisibility());
        // the week's seven days show their numbers whole, each on one line
        ViewGroup week = activity.binding.quizCalendar.findViewById(R.id.rv_quiz_calendar);
        assertEquals(7, week.getChildCount());
        for (int i = 0; i < 7; i++) {
            TextView day = week.getChildAt(i).findViewById(R.id.tv_quiz_calendar_day);
            assertTrue(day.getLineCount() == 1 && day.getTextSize() >= 12 && day.getWidth() - day.getTotalPaddingLeft()
                    - day.getTotalPaddingRight() >= day.getPaint().measureText(day.getText().toString()));
        }
    }

    /** Job 1 without the server: the levels come from the bundled file. */
    @Test
    public void fallsBackToBundledQuizzes() throws Exception {
        System.setProperty(ApiRequest.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        QuizLoadDataActivity load = Robolectric.buildActivity(QuizLoadDataActivity.class,
                new Intent(App.instance, QuizLoadDataActivity.class).putExtra("version", 1)).setup().get();
        QuizHomeActivity home = Robolectric.buildActivity(QuizHomeActivity.class, next(load, QuizHomeActivity.class)).setup().get();
        assertTrue(await(() -> home.quizBean).list.size() > 0);
        assertTrue(home.binding.quizList.getChildCount() > 0);
    }

    /** Job 1 with three discover quizzes that all arrive unlocked, as the server marks its one: the data still loads and the home opens. */
    @Test
    @SuppressWarnings("unchecked")
    public void loadsDiscoverQuizzesThatArriveUnlocked() throws Exception {
        java.lang.reflect.Field field = server.getClass().getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(server);
        field = store.getClass().getDeclaredField("seed");
        field.setAccessible(true);
        java.util.List<Object> quizzes = (java.util.List<Object>) ((Map<String, Object>) field.get(store)).get("quizzes");
        for (int id = 5; id <= 6; id++) {
            Map<String, Object> discover = new LinkedHashMap<>((Map<String, Object>) quizzes.get(3));
            discover.put("id", id);
            discover.put("name", "Discover " + id);
            quizzes.add(discover);
        }
        assertEquals(3, home().quizBean.list.stream().filter(q -> q.level == 0).count());
    }

    /** Job 5: the rank line places the signed-in user behind the users with more points on the server; ties don't count. */
    @Test
    public void showsRankFromStoredPoints() throws Exception {
        ApiClient client = new ApiClient(App.instance);
        UserResponse[] users = new UserResponse[3];
        for (int i = 0; i < users.length; i++) {
            users[i] = signUp("player" + i);
        }
        CheckinSubmitRequest checkin = new CheckinSubmitRequest();
        checkin.user_id = users[0].getData().getUserId();
        client.executeRequest(checkin, new TypeToken<ApiResponse<Object>>() {}.getType());
        signIn(users[1]);
        QuizHomeActivity activity = home();
        String second = activity.getString(R.string.point_rank, "2");
        await(() -> second.equals(activity.binding.rankText.getText().toString()) ? true : null);
    }

    /** Job 1 signed in: the home shows the user's own picture. */
    @Test
    public void showsSignedInUsersPicture() throws Exception {
        UserResponse ruth = signUp("ruth");
        ruth.getData().setImages(server.baseUrl() + "/files/oneday_1.png");
        signIn(ruth);
        QuizHomeActivity activity = home();
        await(() -> activity.binding.ivMyIcon.getDrawable());
    }

    /** Job 5 as a guest: the guest's check-in is counted in the rank asked by device id, one place higher. */
    @Test
    public void guestCheckinRaisesRank() throws Exception {
        rows("users").add(new LinkedHashMap<>(Map.of("user_id", 1)));
        rows("checkins").add(new LinkedHashMap<>(Map.of("owner", "1", "checkin_date", java.time.LocalDate.now().toString())));
        QuizHomeActivity before = home();
        await(() -> before.getString(R.string.point_rank, "2").equals(before.binding.rankText.getText().toString()) ? true : null);
        Robolectric.buildActivity(CheckInActivityNew.class).setup();
        await(() -> rows("checkins").size() == 2);
        QuizHomeActivity after = Robolectric.buildActivity(QuizHomeActivity.class).setup().get();
        await(() -> after.getString(R.string.point_rank, "1").equals(after.binding.rankText.getText().toString()) ? true : null);
    }

    /** Job 2: a level is played: a wrong answer (option D, chosen by touch) and a question left to time out use up chances, and four misses of its seven
     *  questions fail it; the fail page says "Not passed" and names the answers needed, in the window, and retries the level. */
    @Test
    public void playsLevel() throws Exception {
        QuizHomeActivity home = home();
        home.binding.quizList.getChildAt(0).performClick();
        QuizDetailActivity detail = countdown(next(home, QuizStartCountdownActivity.class));
        assertEquals(1, detail.quizItem.level);
        answer(detail, 3);
        idleFor(16000);
        assertEquals(2, detail.quizItem.chances);
        // one life left shows, the lost ones are gone
        assertNotNull(((ImageView) detail.findViewById(R.id.error_count_1)).getDrawable());
        assertTrue(detail.findViewById(R.id.error_count_1).isShown() && !detail.findViewById(R.id.error_count_2).isShown());
        assertEquals(2, detail.viewBinding.pager.getCurrentItem());
        answer(detail, 1);
        answer(detail, 1);
        assertEquals(0, detail.quizItem.rightCount);
        Intent failed = next(detail, QuizEncourageActivity.class);
        assertFalse(failed.getBooleanExtra("is_success", true));
        QuizEncourageActivity result = Robolectric.buildActivity(QuizEncourageActivity.class, failed).setup().get();
        await(() -> result.getString(R.string.quiz_encourage_fail_descr_2, "5").equals(result.viewBinding.subTitle.getText().toString()) ? true : null);
        // the page says it failed, and why, inside the window
        assertEquals(result.getString(R.string.quiz_failed), result.viewBinding.participantsView.getText().toString());
        assertTrue(shownWhole(result.viewBinding.participantsView, new Rect()) && shownWhole(result.viewBinding.subTitle, new Rect()));
        assertTrue(result.findViewById(R.id.try_again_btn).isShown());
        result.findViewById(R.id.try_again_btn).performClick();
        shadowOf(detail).receiveResult(new Intent(detail, QuizEncourageActivity.class), Activity.RESULT_OK,
                shadowOf(result).getResultIntent());
        assertEquals(1, ((QuizItemBean) nextPastAd(detail, QuizStartCountdownActivity.class).getSerializableExtra("itembean")).level);
    }

    /** Job 3: a level answered right passes, gives a skip coupon and opens the next level, where the coupon skips a question. */
    @Test
    public void passesLevelAndUsesCoupon() throws Exception {
        QuizHomeActivity home = home();
        home.binding.quizList.getChildAt(0).performClick();
        QuizDetailActivity detail = countdown(next(home, QuizStartCountdownActivity.class));
        for (int question = 0; question < 7; question++) {
            answer(detail, 0);
        }
        assertEquals(7, detail.quizItem.rightCount);
        QuizEncourageActivity result = Robolectric.buildActivity(QuizEncourageActivity.class,
                next(detail, QuizEncourageActivity.class)).setup().get();
        idleFor(600);
        assertEquals(result.getString(R.string.success_text), result.viewBinding.participantsView.getText().toString());
        assertTrue(shownWhole(result.viewBinding.participantsView, new Rect()));
        assertEquals(1, result.quizViewModel.getSkipCount());
        await(() -> result.viewBinding.badgeView.getText().toString().equals(result.getString(R.string.next_level)) ? true : null);
        result.findViewById(R.id.return_or_next_btn).performClick();
        shadowOf(detail).receiveResult(new Intent(detail, QuizEncourageActivity.class), Activity.RESULT_OK,
                shadowOf(result).getResultIntent());
        Intent level2 = next(detail, QuizStartCountdownActivity.class);
        assertEquals(2, ((QuizItemBean) level2.getSerializableExtra("itembean")).level);

        QuizDetailActivity detail2 = countdown(level2);
        idleFor(1000);
        QuizItemFragment page = (QuizItemFragment) detail2.pagerAdapter.getCurrentFragment();
        assertTrue(page.viewBinding.actionText.getText().toString().endsWith("(1)"));
        page.viewBinding.actionLayout.performClick();
        idleFor(100);
        assertEquals(0, detail2.quizViewModel.getSkipCount());
        assertEquals(1, detail2.quizItem.rightCount);
    }

    /** Job 2: back pressed as a question comes up, before its clock starts, holds the clock while the quit dialog is open. */
    @Test
    public void quitDialogHoldsTheClock() throws Exception {
        QuizHomeActivity home = home();
        home.binding.quizList.getChildAt(0).performClick();
        QuizDetailActivity detail = countdown(next(home, QuizStartCountdownActivity.class));
        idleFor(300);
        touch(detail.findViewById(R.id.close_btn));
        idleFor(20000);
        assertEquals(detail.maxChances, detail.quizItem.chances);
        assertEquals(0, detail.viewBinding.pager.getCurrentItem());
    }

    /** Job 3, back from the result page of a passed level: the finished level's clock stays stopped, so no answer is counted again. */
    @Test
    public void finishedLevelStaysFinished() throws Exception {
        QuizHomeActivity home = home();
        home.binding.quizList.getChildAt(0).performClick();
        QuizStartCountdownActivity countdown = Robolectric.buildActivity(QuizStartCountdownActivity.class,
                next(home, QuizStartCountdownActivity.class)).setup().get();
        idleFor(4100);
        org.robolectric.android.controller.ActivityController<QuizDetailActivity> screen =
                Robolectric.buildActivity(QuizDetailActivity.class, next(countdown, QuizDetailActivity.class)).setup();
        QuizDetailActivity detail = screen.get();
        for (int question = 0; question < 7; question++) {
            answer(detail, 0);
        }
        next(detail, QuizEncourageActivity.class);
        screen.pause().resume();
        idleFor(16000);
        assertEquals(7, detail.quizItem.rightCount);
        assertEquals(4, detail.quizItem.chances);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** Job 4: the daily challenge of the calendar day opens once level 3 is reached; it has two chances, a failed try names the
     *  answers needed, and is retried. Each countdown, the levels' and the daily's, names its own level. */
    @Test
    public void playsDailyChallenge() throws Exception {
        QuizHomeActivity first = home();
        QuizRepositoryViewModel quizzes = new QuizRepositoryViewModel(first.getApplication());
        for (QuizItemBean item : first.quizBean.list) {
            if (item.level == 1 || item.level == 2) {
                item.isPass = 1;
                Object[] saved = new Object[1];
                quizzes.loadQuizFor(item).subscribe(bean -> saved[0] = bean);
                await(() -> saved[0]);
            }
        }
        QuizHomeActivity home = Robolectric.buildActivity(QuizHomeActivity.class).setup().get();
        QuizItemBean daily = await(() -> home.selectedQuizItem);
        assertEquals(1, daily.isDailyChallenge);
        assertTrue(home.isUnlocked);
        // each level's countdown names its own level
        for (int level = 1; level <= 3; level++) {
            home.binding.quizList.getChildAt(level - 1).performClick();
            if (level < 3) { // a passed level asks first
                await(() -> (CommonTitleMessageDialog) home.getSupportFragmentManager().findFragmentByTag("CommonTitleMessageDialog")).leftClickListener.onClick(null);
            }
            QuizStartCountdownActivity shown = Robolectric.buildActivity(QuizStartCountdownActivity.class, next(home, QuizStartCountdownActivity.class)).setup().get();
            assertEquals(home.getString(R.string.level_text, "" + level), shown.viewBinding.statValue2.getText().toString());
        }
        home.quizItemLayout.performClick();
        Intent start = next(home, QuizStartCountdownActivity.class);
        assertEquals(home.getString(R.string.level_text, "0"), Robolectric.buildActivity(QuizStartCountdownActivity.class, start).setup().get()
                .viewBinding.statValue2.getText().toString());
        QuizDetailActivity detail = countdown(start);
        assertEquals(2, detail.maxChances);
        answer(detail, 1);
        answer(detail, 1);
        Intent failed = next(detail, QuizEncourageActivity.class);
        assertFalse(failed.getBooleanExtra("is_success", true));
        QuizEncourageActivity result = Robolectric.buildActivity(QuizEncourageActivity.class, failed).setup().get();
        await(() -> result.getString(R.string.quiz_encourage_fail_descr_2, "1").equals(result.viewBinding.subTitle.getText().toString()) ? true : null);
        assertEquals(1, SPUtil.getInstant().get("quiz_user_days_streak", 0).intValue());
        assertFalse(result.findViewById(R.id.return_or_next_btn).isShown());
        result.findViewById(R.id.try_again_btn).performClick();
        shadowOf(detail).receiveResult(new Intent(detail, QuizEncourageActivity.class), Activity.RESULT_OK,
                shadowOf(result).getResultIntent());
        assertEquals(daily.id, ((QuizItemBean) next(detail, QuizStartCountdownActivity.class).getSerializableExtra("itembean")).id);
    }

    /** Rules: each right answer of a played day scores 10; the coupon count stays at or above 0; failures count per level. */
    @Test
    public void scoresAndCounts() throws Exception {
        QuizRepositoryViewModel quizzes = new QuizRepositoryViewModel(RuntimeEnvironment.getApplication());
        QuizItemBean day = new QuizItemBean();
        day.list = new ArrayList<>();
        for (int right : new int[] {1, 1, 0}) {
            QuizQuestionItemBean question = new QuizQuestionItemBean();
            question.isRight = right;
            day.list.add(question);
        }
        Object[] saved = new Object[1];
        quizzes.updateItem(day).subscribe(item -> saved[0] = item);
        await(() -> saved[0]);
        assertEquals(20, quizzes.getTotalScore());
        quizzes.updateSkipCount(false);
        assertEquals(0, quizzes.getSkipCount());
        quizzes.incrementFailCount(2);
        quizzes.incrementFailCount(2);
        assertEquals(2, quizzes.getFailCount(2));
        assertEquals(0, quizzes.getFailCount(1));
    }
}
