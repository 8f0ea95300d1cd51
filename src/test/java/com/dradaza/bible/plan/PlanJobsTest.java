/*
 * Drives the reading-plan features end to end under Robolectric. Each screen is built on its own,
 * its views are clicked, and the Intent it starts next is used to build the following screen. The
 * plan database, read through PlanDbManager's Single results, is the shared state the tests check.
 * Some tests also write to it directly (finishDays, deletePlan) in place of the screens that
 * would. Waits go through await with a supplier that yields null until the view or the database
 * has caught up. The SPUtil key TEST_Reversion, saved before MainActivity is built, chooses which
 * plan tab form openPlanTab hands back.
 */
package com.dradaza.bible.plan;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.databinding.PlanProgressBinding;
import com.dradaza.bible.databinding.RecyclerListBinding4;
import com.dradaza.bible.ui.plan.PlanAlarmSettingActivity;
import com.dradaza.bible.ui.plan.PlanCompletedListActivity;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.plan.PlanDetailActivity;
import com.dradaza.bible.ui.plan.PlanListMainNewFragment;
import com.dradaza.bible.ui.plan.PlanListWithClassificationActivity;
import com.dradaza.bible.ui.plan.v2.PlanMainV2Fragment;
import com.dradaza.bible.ui.plan.v2.PlanFinishEncourageActivity;
import com.dradaza.bible.ui.plan.v2.PlanReadActivity;
import com.dradaza.bible.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import com.dradaza.bible.JobTest;

import java.util.ArrayList;

import io.reactivex.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plan jobs through the app's screens and the local plan database, against the backend
 * stand-in (stubs/server).
 */
public class PlanJobsTest extends JobTest {
    /**
     * Turns a PlanDbManager Single into a plain value for assertions. The subscriber only fills a
     * one-slot box, and await then polls the box until the emitted value is there, whichever
     * thread delivers it.
     */
    private static <T> T get(Single<T> single) throws Exception {
        Object[] box = new Object[1];
        // Only the success value is captured. An error leaves the box empty, so await keeps
        // finding null.
        single.subscribe(v -> box[0] = v);
        return await(() -> (T) box[0]);
    }

    private static androidx.fragment.app.Fragment openPlanTab(boolean v2) {
        // Must be saved before MainActivity is built. With 1 the tab is cast to PlanMainV2Fragment
        // by the callers, with 0 to PlanListMainNewFragment.
        SPUtil.getInstant().save("TEST_Reversion", v2 ? 1 : 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchTab(6, null, 0, 0);
        // Runs the posted main-thread work of the tab switch so that planFragment is attached and
        // has its views.
        shadowOf(Looper.getMainLooper()).idle();
        return main.planFragment;
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches any descendant whose text contains the string, ignoring case, so "Day 1" also
        // hits longer labels.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Job 1: the plan tab lists the groups (both A/B forms); a group opens the list of its plans. */
    @Test
    public void browsesPlanGroups() throws Exception {
        // The old form is gone through first, and then the V2 form is opened in a second
        // MainActivity.
        openGroup();
        PlanMainV2Fragment v2 = (PlanMainV2Fragment) openPlanTab(true);
        // Page 1 of the V2 pager holds the groups and plans; page 0 is My plans, as showsMyPlans
        // checks after its explore tap.
        v2.binding.viewPager.setCurrentItem(1, false);
        await(() -> shows(v2.getView(), "Seven Days of Hope") ? true : null);
    }

    /** The first group's plans, opened from the old form's plan tab by a tap on the group. */
    private static PlanListWithClassificationActivity openGroup() throws Exception {
        PlanListMainNewFragment tab = (PlanListMainNewFragment) openPlanTab(false);
        RecyclerView groups = tab.binding.recyclerView;
        // Rows appear only after the group data has loaded, so the test waits for a first child
        // before reading texts or clicking.
        await(() -> groups.getChildCount() > 0 ? true : null);
        assertTrue(shows(groups, "Peace"));
        // no plan joined yet: the prompt stands in the my-plans place
        await(() -> tab.binding.emptyText.isShown() ? true : null);
        assertEquals("You have no plans yet. Choose one below to start reading.", tab.binding.emptyText.getText().toString());
        // Row 0 is the first group, and its click only records an Intent on the shadow. The list
        // screen is then built by hand from that Intent.
        groups.getChildAt(0).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(PlanListWithClassificationActivity.class.getName(), next.getComponent().getClassName());
        PlanListWithClassificationActivity plans = Robolectric.buildActivity(PlanListWithClassificationActivity.class, next).setup().get();
        await(() -> shows(plans.getWindow().getDecorView(), "Seven Days of Hope") ? true : null);
        return plans;
    }

    /** Taps a list's row and opens the plan detail it starts. */
    private static PlanDetailActivity tapPlan(android.app.Activity list, RecyclerView rows, int position) throws Exception {
        // The RecyclerView lays out only visible rows, so the row is scrolled in first.
        // findViewByPosition stays null until the next layout, which is why the lookup is awaited.
        rows.scrollToPosition(position);
        await(() -> rows.getLayoutManager().findViewByPosition(position)).performClick();
        return openDetail(shadowOf(list).getNextStartedActivity());
    }

    /** Joins plans 1 to count, as Start on each plan's detail does. */
    private static void joinPlans(int count) throws Exception {
        for (int id = 1; id <= count; id++) {
            openDetail(id).binding.tvFirst.performClick();
            // A lambda may only capture an effectively final local, so the changing loop counter
            // is copied here.
            int joined = id;
            // Each pass waits until exactly id plans are joined before opening the next detail.
            // Joins therefore happen strictly in id order.
            await(() -> get(PlanDbManager.getInstance().getMePlan()).size() == joined ? true : null);
        }
    }

    /** Job 3: the V2 My plans page: empty, its explore button opens explore; then the joined plans with their day. */
    @Test
    public void showsMyPlans() throws Exception {
        PlanMainV2Fragment empty = (PlanMainV2Fragment) openPlanTab(true);
        TextView explore = empty.getView().findViewById(R.id.plan_my_empty_explore_btn);
        assertTrue(explore.isShown());
        assertEquals("Find a new plan", explore.getText().toString());
        TextView prompt = empty.getView().findViewById(R.id.plan_my_empty_text);
        assertTrue(prompt.isShown());
        assertEquals("You have not joined a plan yet.", prompt.getText().toString());
        explore.performClick();
        // The explore button switches the pager of the same fragment to page 1 rather than
        // starting a screen.
        assertEquals(1, empty.binding.viewPager.getCurrentItem());

        joinPlans(2);
        // The tab is rebuilt after joining, so the joined plans come from a fresh load of the
        // database.
        PlanMainV2Fragment tab = (PlanMainV2Fragment) openPlanTab(true);
        await(() -> shows(tab.getView(), "Seven Days of Hope") ? true : null);
        assertTrue(shows(tab.getView(), "Day 1"));
        assertFalse(tab.getView().findViewById(R.id.plan_my_empty_explore_btn).isShown());
        assertEquals("Read", ((TextView) tab.getView().findViewById(R.id.plan_my_card_read_btn)).getText().toString());
    }

    /** Job 5: a reminder switched off and saved shows off when its screen opens again. */
    @Test
    public void switchesAReminderOff() throws Exception {
        PlanDetailActivity detail = openDetail(1);
        PlanAlarmSettingActivity on = reminder(detail);
        // The toggle starts unchecked here, so this first click switches it on. Done saves that
        // state.
        on.binding.toggleButton.performClick();
        on.findViewById(R.id.done_btn).performClick();
        PlanAlarmSettingActivity off = reminder(detail);
        // Reopening reads the saved state back. Checked proves the first save took, before the
        // second round switches it off.
        assertTrue(off.binding.toggleButton.isChecked());
        off.binding.toggleButton.performClick();
        off.findViewById(R.id.done_btn).performClick();
        assertFalse(reminder(detail).binding.toggleButton.isChecked());
    }

    /** Job 2, old form: the my-plans entry lists the joined plans; a plan's Continue opens its day in the read tab (request 1297). */
    @Test
    public void opensMyPlansList() throws Exception {
        joinPlans(2);
        PlanListMainNewFragment tab = (PlanListMainNewFragment) openPlanTab(false);
        // The my-plans entry is shown only when plans are joined; joinPlans(2) above provides
        // them.
        assertTrue(tab.binding.actionLayout.isShown() && shows(tab.binding.actionLayout, "My Plans"));
        tab.binding.actionLayout.performClick();
        MainActivity main = (MainActivity) tab.getActivity();
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        PlanCompletedListActivity list = Robolectric.buildActivity(PlanCompletedListActivity.class, listIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(list.binding.recyclerView, "Seven Days of Hope"));
        // Position 1 is the second joined plan in this list, so the read tab is expected to show a
        // day of that plan.
        PlanDetailActivity detail = tapPlan(list, list.binding.recyclerView, 1);
        // startTime is awaited as a sign that the detail has loaded its progress. Only then does
        // tvFirst act as Continue.
        await(() -> detail.startTime > 0 ? true : null);
        detail.binding.tvFirst.performClick();
        // Screens built by Robolectric.buildActivity do not pass results to each other. The
        // detail's result is handed to the list, and the list's result to MainActivity, by hand.
        shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        shadowOf(main).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Lets MainActivity act on the result, switching to the read tab and loading the plan's
        // day.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.readFragment.planInfoLayout.isShown());
        assertTrue(shows(main.readFragment.getView(), "Psalms 1:1-6"));
    }

    /** The rejoin rule: a quit plan offers Start again, and joining it again starts with nothing read. */
    @Test
    public void rejoinsAQuitPlan() throws Exception {
        openDetail(1).binding.tvFirst.performClick();
        // The inverted form waits until the plan list is no longer empty, meaning the Start tap
        // has been saved.
        await(() -> get(PlanDbManager.getInstance().getMePlan()).isEmpty() ? null : true);
        finishDays(1);
        // What the quit confirmation does (job 5).
        get(PlanDbManager.getInstance().deletePlan(1));
        PlanDetailActivity detail = openDetail(1);
        assertEquals("Start", detail.binding.tvFirst.getText().toString());
        detail.binding.tvFirst.performClick();
        await(() -> "Continue".equals(detail.binding.tvFirst.getText().toString()) ? true : null);
        assertEquals(1, get(PlanDbManager.getInstance().getMePlan()).size());
        // Zero finished parts after rejoining shows that day 1's earlier status did not carry
        // over.
        await(() -> get(PlanDbManager.getInstance().getFinishedPartCount(1)) == 0 ? true : null);
    }

    private static PlanDetailActivity openDetail(int planId) throws Exception {
        return openDetail(new Intent().putExtra(PlanDetailActivity.PLAN_ID_KEY, planId));
    }

    private static PlanDetailActivity openDetail(Intent intent) throws Exception {
        PlanDetailActivity detail = Robolectric.buildActivity(PlanDetailActivity.class, intent).setup().get();
        // The detail is returned only after its day rows have loaded; with fewer days the caller's
        // size checks would race the load.
        await(() -> detail.adapter.getData().isEmpty() ? null : detail);
        return detail;
    }

    /** Job 2: a plan's detail shows its days; Start joins it, the button then reads Continue. */
    @Test
    public void opensAPlanAndJoinsIt() throws Exception {
        PlanDetailActivity detail = openDetail(1);
        // Plan 1 has three days. The percentages in dayProgress follow from this: one day gives
        // 33, two give 67, three give 100.
        assertEquals(3, detail.adapter.getData().size());
        assertEquals("Start", detail.binding.tvFirst.getText().toString());
        // The share entry of the header waits for some progress.
        assertEquals(View.GONE, detail.headerBinding.gotoMydataBtn.getVisibility());
        detail.binding.tvFirst.performClick();
        await(() -> "Continue".equals(detail.binding.tvFirst.getText().toString()) ? true : null);
        // Only one plan was joined here, so index 0 is plan 1.
        assertEquals(1, get(PlanDbManager.getInstance().getMePlan()).get(0).getPlan_id());
    }

    /** Job 4: a day's pages (commentary, then each part) are read; done marks the day and shows progress. */
    @Test
    public void readsAPlanDayAndMarksItDone() throws Exception {
        openDetail(1).binding.tvFirst.performClick();
        await(() -> get(PlanDbManager.getInstance().getMePlan()).isEmpty() ? null : true);
        ArrayList<PartForDayPlan> day1 = new ArrayList<>();
        // All parts of plan 1 are loaded, and only those of day 1 are passed to the reader with a
        // start index of 0.
        for (PartForDayPlan part : get(PlanDbManager.getInstance().getPartForDayWithPlanId(1))) {
            if (part.getDay() == 1) {
                day1.add(part);
            }
        }
        PlanReadActivity read = Robolectric.buildActivity(PlanReadActivity.class,
                new Intent().putExtra("data", day1).putExtra("index", 0)).setup().get();
        RecyclerListBinding4 pages = read.mDataBindingLayout;
        // Day 1 gives two pages, yet reading them finishes only one part further down. That
        // matches the first page being commentary.
        assertEquals("Day 1 • 1/2", pages.title.getText().toString());
        pages.more.performClick();
        assertEquals("Day 1 • 2/2", pages.title.getText().toString());
        // A tap on the last page has no next page. It marks the day done and starts the
        // encouragement screen, which is awaited since the save is asynchronous.
        pages.more.performClick();
        Intent next = await(() -> shadowOf(read).getNextStartedActivity());
        assertEquals(PlanFinishEncourageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, (long) get(PlanDbManager.getInstance().getFinishedPartCount(1)));

        PlanFinishEncourageActivity done = Robolectric.buildActivity(PlanFinishEncourageActivity.class, next).setup().get();
        PlanProgressBinding progress = (PlanProgressBinding) done.binding;
        await(() -> progress.subTitleView.getText().length() > 0 ? true : null);
        // One of plan 1's three days is done: 1/3 is 33.3%, shown as "33".
        assertEquals("33", progress.subTitleView.getText().toString());
        assertEquals("Good start!", progress.dateView.getText().toString());
    }

    /** Job 5: two plans joined from the plan tab; one's reminder set at a time picked (alarm then), the other quit after its confirmation. */
    @Test
    public void setsAReminderAndQuitsAPlan() throws Exception {
        PlanListWithClassificationActivity plans = openGroup();
        // Position 0 of the first group is the plan titled Seven Days of Hope, as the alarm
        // screen's title checks below.
        PlanDetailActivity hope = tapPlan(plans, plans.binding.recyclerView, 0);
        hope.binding.tvFirst.performClick();
        PlanDetailActivity comfort = tapPlan(plans, plans.binding.recyclerView, 1);
        comfort.binding.tvFirst.performClick();
        // Both Start taps save in the background, so the count of two is awaited before the
        // reminder screens are opened.
        await(() -> get(PlanDbManager.getInstance().getMePlan()).size() == 2 ? true : null);

        PlanAlarmSettingActivity alarm = reminder(hope);
        assertEquals("Seven Days of Hope", ((CommonActivity) alarm).binding.toolbar.titleText.getText().toString());
        alarm.binding.tvSetDailyTime.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker's hour and minute, and the positive-button call applies them as if OK
        // were pressed. The pick also switches the reminder on.
        picker.updateTime(21, 35);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertTrue(alarm.binding.toggleButton.isChecked());
        alarm.findViewById(R.id.done_btn).performClick();
        ShadowAlarmManager alarms = shadowOf(App.instance.getSystemService(android.app.AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm planAlarm = alarms.getScheduledAlarms().stream()
                .filter(a -> shadowOf(a.operation).getSavedIntent().getIntExtra("requestcode", 0) == 4098).findFirst().get();
        // %tR formats the trigger time as hour:minute in the default time zone, so a 21:35 pick
        // reads "21:35".
        assertEquals("21:35", String.format("%tR", planAlarm.getTriggerAtMs()));

        PlanAlarmSettingActivity quit = reminder(comfort);
        // by touch on the dialog's words: "Cancel" keeps the plan, "Quit" removes it
        quit.findViewById(R.id.delete_plan_btn).performClick();
        // word asserts which label holds the Cancel text before touch acts on it. Cancelling must
        // leave both plans joined.
        touch(word(confirmation(quit).binding.titleView, quit.getString(R.string.cancel_button)));
        assertEquals(2, get(PlanDbManager.getInstance().getMePlan()).size());
        quit.findViewById(R.id.delete_plan_btn).performClick();
        touch(word(confirmation(quit).binding.secondText, quit.getString(R.string.global_quit)));
        // The screen finishes after the quit is saved. Only then is the remaining plan read, and
        // it must be plan 1.
        await(() -> quit.isFinishing() ? true : null);
        assertEquals(1, get(PlanDbManager.getInstance().getMePlan()).get(0).getPlan_id());
        // the quit plan's detail closes
        shadowOf(comfort).receiveResult(quit.getIntent(), shadowOf(quit).getResultCode(), null);
        assertTrue(comfort.isFinishing());
    }

    /** The reminder screen, opened from a plan detail's title bar. */
    private static PlanAlarmSettingActivity reminder(PlanDetailActivity detail) {
        ((CommonActivity) detail).binding.toolbar.iconTwo.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The reminder screen is keyed by the planId extra, and 0 would mean it is missing. The
        // assertion ties the screen to the detail's own plan.
        assertEquals(detail.planId, next.getIntExtra("planId", 0));
        return Robolectric.buildActivity(PlanAlarmSettingActivity.class, next).setup().get();
    }

    private static TextView word(TextView label, String text) {
        // Checks that the label holds the expected text first. A dialog whose buttons changed
        // places then fails here instead of touching the wrong word.
        assertEquals(text, label.getText().toString());
        return label;
    }

    private static CommonTitleMessageDialog confirmation(PlanAlarmSettingActivity screen) {
        // The dialog is a fragment shown by a commit posted to the main looper. Without idling,
        // findFragmentByTag can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (CommonTitleMessageDialog) screen.getSupportFragmentManager().findFragmentByTag("CommonTitleMessageDialog");
    }

    /** Marks the given days of plan 1 read, as the reader's done button does. */
    private static void finishDays(int... days) throws Exception {
        ArrayList<PartForDayPlan> parts = new ArrayList<>();
        for (PartForDayPlan part : get(PlanDbManager.getInstance().getPartForDayWithPlanId(1))) {
            for (int day : days) {
                // Each part is compared with every requested day. A day listed twice adds its
                // parts twice, and no days saves an empty list.
                if (part.getDay() == day) {
                    // Status 1 is the value these tests use for a read part. getFinishedPartCount
                    // and the progress pages count it.
                    part.setStatus(1);
                    parts.add(part);
                }
            }
        }
        get(PlanDbManager.getInstance().savePartForDayList(parts));
    }

    private static PlanProgressBinding encourage() throws Exception {
        PlanFinishEncourageActivity page = Robolectric.buildActivity(PlanFinishEncourageActivity.class,
                new Intent().putExtra("plan_name", "Seven Days of Hope").putExtra("plan_id", 1)).setup().get();
        PlanProgressBinding binding = (PlanProgressBinding) page.binding;
        // The subtitle fills in after the progress loads, and an empty text means not yet loaded.
        return await(() -> binding.subTitleView.getText().length() > 0 ? binding : null);
    }

    /** Day progress: finished days over the plan's days, on the detail page and the encouragement page. */
    @Test
    public void dayProgress() throws Exception {
        openDetail(1).binding.tvFirst.performClick();
        await(() -> get(PlanDbManager.getInstance().getMePlan()).isEmpty() ? null : true);
        finishDays(1);
        PlanDetailActivity detail = openDetail(1);
        // One of three days done gives 33%. The header text is awaited because progress loads
        // after the days.
        await(() -> "33% finished".equals(detail.headerBinding.myFinishedProgressTitle.getText().toString()) ? true : null);
        assertEquals(View.VISIBLE, detail.headerBinding.gotoMydataBtn.getVisibility());
        assertEquals("Share", ((android.widget.TextView) detail.findViewById(com.bible.holybible.nkjv.dailyverse.R.id.bottom_share_btn)).getText().toString());
        // With progress made, tvFirst reads Back and tvSecond appears. In opensAPlanAndJoinsIt,
        // before any day is read, it reads Start.
        assertEquals("Back", detail.binding.tvFirst.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.tvSecond.getVisibility());
        assertEquals("Good start!", encourage().dateView.getText().toString());
        finishDays(2);
        PlanProgressBinding twoDays = encourage();
        // Two of three days gives 66.7%, shown rounded as "67".
        assertEquals("67", twoDays.subTitleView.getText().toString());
        assertEquals("Halfway there!", twoDays.dateView.getText().toString());
    }

    /** Finishing the last day completes the plan; Read Again clears it so it can be started anew. */
    @Test
    public void finishingTheLastDayCompletesThePlan() throws Exception {
        openDetail(1).binding.tvFirst.performClick();
        await(() -> get(PlanDbManager.getInstance().getMePlan()).isEmpty() ? null : true);
        // All three days are marked read, which is what makes the plan count as complete.
        finishDays(1, 2, 3);
        PlanProgressBinding done = encourage();
        assertEquals("100", done.subTitleView.getText().toString());
        assertEquals("Find a new plan", done.percentProgress.getText().toString());

        PlanDetailActivity detail = openDetail(1);
        await(() -> "Read Again".equals(detail.binding.tvFirst.getText().toString()) ? true : null);
        assertEquals("You finished the whole plan!", detail.binding.tvSecond.getText().toString());
        // Read Again clears the plan's progress. The button goes back to Start and the finished
        // part count to zero, both awaited since the reset saves in the background.
        detail.binding.tvFirst.performClick();
        await(() -> "Start".equals(detail.binding.tvFirst.getText().toString()) ? true : null);
        await(() -> get(PlanDbManager.getInstance().getFinishedPartCount(1)) == 0 ? true : null);
    }
}
