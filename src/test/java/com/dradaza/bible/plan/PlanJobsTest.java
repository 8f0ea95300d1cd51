package com.dradaza.bible.plan;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.App;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.databinding.PlanProgressBinding;
import com.dradaza.bible.databinding.RecyclerListBinding4;
import com.dradaza.bible.ui.plan.PlanAlarmSettingActivity;
import com.dradaza.bible.ui.plan.PlanCompletedListActivity;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.plan.PlanDetailActivity;
import com.dradaza.bible.ui.plan.PlanListMainNewFragment;
import com.dradaza.bible.ui.plan.PlanListWithClassificationActivity;
import com.dradaza.bible.ui.plan.v2.PlanMainV2Fragment;
import com.dradaza.bible.ui.plan.v2.PlanFinishEncourageActivity;
import com.dradaza.bible.ui.plan.v2.PlanReadActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.viewmodel.plan.PlanListViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import com.dradaza.bible.JobTest;

import java.util.ArrayList;

import io.reactivex.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plan jobs through the app's screens and the local plan database, against the backend
 * stand-in (stubs/server).
 */
public class PlanJobsTest extends JobTest {
    private static <T> T get(Single<T> single) throws Exception {
        Object[] box = new Object[1];
        single.subscribe(v -> box[0] = v);
        return await(() -> (T) box[0]);
    }

    private static androidx.fragment.app.Fragment openPlanTab(boolean v2) {
        SPUtil.getInstant().save("TEST_Reversion", v2 ? 1 : 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchTab(6, null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main.planFragment;
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Job 1: the plan tab lists the groups (both A/B forms); a group opens the list of its plans. */
    @Test
    public void browsesPlanGroups() throws Exception {
        PlanListMainNewFragment tab = (PlanListMainNewFragment) openPlanTab(false);
        RecyclerView groups = tab.binding.recyclerView;
        await(() -> groups.getChildCount() > 0 ? true : null);
        assertTrue(shows(groups, "Peace"));
        groups.getChildAt(0).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(PlanListWithClassificationActivity.class.getName(), next.getComponent().getClassName());
        PlanListWithClassificationActivity plans = Robolectric.buildActivity(PlanListWithClassificationActivity.class, next).setup().get();
        await(() -> shows(plans.getWindow().getDecorView(), "Seven Days of Hope") ? true : null);

        PlanMainV2Fragment v2 = (PlanMainV2Fragment) openPlanTab(true);
        v2.binding.viewPager.setCurrentItem(1, false);
        await(() -> shows(v2.getView(), "Seven Days of Hope") ? true : null);
    }

    /** Job 3: a joined plan is on the My plans page with its day's reading. */
    @Test
    public void showsMyPlans() throws Exception {
        openDetail(1).binding.tvFirst.performClick();
        await(() -> get(PlanDbManager.getInstance().getMePlan()).isEmpty() ? null : true);
        PlanMainV2Fragment tab = (PlanMainV2Fragment) openPlanTab(true);
        await(() -> shows(tab.getView(), "Seven Days of Hope") ? true : null);
        assertEquals("Read", ((android.widget.TextView) tab.getView().findViewById(com.bible.holybible.nkjv.dailyverse.R.id.plan_my_card_read_btn)).getText().toString());
    }

    /** The rejoin rule: a quit plan offers Start again, and joining it again starts with nothing read. */
    @Test
    public void rejoinsAQuitPlan() throws Exception {
        openDetail(1).binding.tvFirst.performClick();
        await(() -> get(PlanDbManager.getInstance().getMePlan()).isEmpty() ? null : true);
        finishDays(1);
        // What the quit confirmation does (job 5).
        get(PlanDbManager.getInstance().deletePlan(1));
        PlanDetailActivity detail = openDetail(1);
        assertEquals("Start", detail.binding.tvFirst.getText().toString());
        detail.binding.tvFirst.performClick();
        await(() -> "Continue".equals(detail.binding.tvFirst.getText().toString()) ? true : null);
        assertEquals(1, get(PlanDbManager.getInstance().getMePlan()).size());
        await(() -> get(PlanDbManager.getInstance().getFinishedPartCount(1)) == 0 ? true : null);
    }

    private static PlanDetailActivity openDetail(int planId) throws Exception {
        PlanDetailActivity detail = Robolectric.buildActivity(PlanDetailActivity.class,
                new Intent().putExtra(PlanDetailActivity.PLAN_ID_KEY, planId)).setup().get();
        await(() -> detail.adapter.getData().isEmpty() ? null : detail);
        return detail;
    }

    /** Job 2: a plan's detail shows its days; Start joins it, the button then reads Continue. */
    @Test
    public void opensAPlanAndJoinsIt() throws Exception {
        PlanDetailActivity detail = openDetail(1);
        assertEquals(3, detail.adapter.getData().size());
        assertEquals("Start", detail.binding.tvFirst.getText().toString());
        // The share entry of the header waits for some progress.
        assertEquals(View.GONE, detail.headerBinding.gotoMydataBtn.getVisibility());
        detail.binding.tvFirst.performClick();
        await(() -> "Continue".equals(detail.binding.tvFirst.getText().toString()) ? true : null);
        assertEquals(1, get(PlanDbManager.getInstance().getMePlan()).get(0).getPlan_id());
    }

    /** Job 4: a day's pages (commentary, then each part) are read; done marks the day and shows progress. */
    @Test
    public void readsAPlanDayAndMarksItDone() throws Exception {
        openDetail(1).binding.tvFirst.performClick();
        await(() -> get(PlanDbManager.getInstance().getMePlan()).isEmpty() ? null : true);
        ArrayList<PartForDayPlan> day1 = new ArrayList<>();
        for (PartForDayPlan part : get(PlanDbManager.getInstance().getPartForDayWithPlanId(1))) {
            if (part.getDay() == 1) {
                day1.add(part);
            }
        }
        PlanReadActivity read = Robolectric.buildActivity(PlanReadActivity.class,
                new Intent().putExtra("data", day1).putExtra("index", 0)).setup().get();
        RecyclerListBinding4 pages = read.mDataBindingLayout;
        assertEquals("Day 1 • 1/2", pages.title.getText().toString());
        pages.more.performClick();
        assertEquals("Day 1 • 2/2", pages.title.getText().toString());
        pages.more.performClick();
        Intent next = await(() -> shadowOf(read).getNextStartedActivity());
        assertEquals(PlanFinishEncourageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, (long) get(PlanDbManager.getInstance().getFinishedPartCount(1)));

        PlanFinishEncourageActivity done = Robolectric.buildActivity(PlanFinishEncourageActivity.class, next).setup().get();
        PlanProgressBinding progress = (PlanProgressBinding) done.binding;
        await(() -> progress.subTitleView.getText().length() > 0 ? true : null);
        assertEquals("33", progress.subTitleView.getText().toString());
        assertEquals("Good start!", progress.dateView.getText().toString());
    }

    /** Job 5: the reminder is set (alarm scheduled); quitting after the confirmation removes the plan. */
    @Test
    public void setsAReminderAndQuitsAPlan() throws Exception {
        PlanBean plan = firstPlan();
        get(PlanDbManager.getInstance().savePlan(plan.toPlanItem()));
        Intent intent = new Intent().putExtra("title", plan.getPlan_name()).putExtra("planId", plan.getPlanId());
        PlanAlarmSettingActivity alarm = Robolectric.buildActivity(PlanAlarmSettingActivity.class, intent).setup().get();
        alarm.binding.toggleButton.setChecked(true);
        alarm.findViewById(com.bible.holybible.nkjv.dailyverse.R.id.done_btn).performClick();
        assertTrue(SPUtil.getInstant().get("notification_setting_open_model", "").contains("08:00"));
        ShadowAlarmManager alarms = shadowOf(App.instance.getSystemService(android.app.AlarmManager.class));
        assertNotNull(alarms.getNextScheduledAlarm());

        PlanAlarmSettingActivity quit = Robolectric.buildActivity(PlanAlarmSettingActivity.class, intent).setup().get();
        quit.findViewById(com.bible.holybible.nkjv.dailyverse.R.id.delete_plan_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.dradaza.bible.ui.dialog.CommonTitleMessageDialog dialog = (com.dradaza.bible.ui.dialog.CommonTitleMessageDialog)
                quit.getSupportFragmentManager().findFragmentByTag("CommonTitleMessageDialog");
        dialog.leftClickListener.onClick(null);
        await(() -> quit.isFinishing() ? true : null);
        assertTrue(get(PlanDbManager.getInstance().getMePlan()).isEmpty());
    }

    /** Job 6: the completed plans are listed; a tap opens that plan's detail. */
    @Test
    public void listsCompletedPlans() throws Exception {
        ArrayList<PlanBean> done = new ArrayList<>();
        done.add(firstPlan());
        PlanCompletedListActivity list = Robolectric.buildActivity(PlanCompletedListActivity.class,
                new Intent().putExtra("plan_completed_list", done)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        ArrayList<View> shown = new ArrayList<>();
        row.findViewsWithText(shown, "Seven Days of Hope", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PlanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(PlanDetailActivity.PLAN_ID_KEY, 0));
    }

    private PlanBean firstPlan() throws Exception {
        PlanListViewModel groupsModel = new PlanListViewModel(App.instance);
        groupsModel.loadPlanGroups();
        return await(groupsModel.groupListLiveData::getValue).get(0).getList().get(0);
    }

    /** Marks the given days of plan 1 read, as the reader's done button does. */
    private static void finishDays(int... days) throws Exception {
        ArrayList<PartForDayPlan> parts = new ArrayList<>();
        for (PartForDayPlan part : get(PlanDbManager.getInstance().getPartForDayWithPlanId(1))) {
            for (int day : days) {
                if (part.getDay() == day) {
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
        return await(() -> binding.subTitleView.getText().length() > 0 ? binding : null);
    }

    /** Day progress: finished days over the plan's days, on the detail page and the encouragement page. */
    @Test
    public void dayProgress() throws Exception {
        openDetail(1).binding.tvFirst.performClick();
        await(() -> get(PlanDbManager.getInstance().getMePlan()).isEmpty() ? null : true);
        finishDays(1);
        PlanDetailActivity detail = openDetail(1);
        await(() -> "33% finished".equals(detail.headerBinding.myFinishedProgressTitle.getText().toString()) ? true : null);
        assertEquals(View.VISIBLE, detail.headerBinding.gotoMydataBtn.getVisibility());
        assertEquals("Share", ((android.widget.TextView) detail.findViewById(com.bible.holybible.nkjv.dailyverse.R.id.bottom_share_btn)).getText().toString());
        assertEquals("Back", detail.binding.tvFirst.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.tvSecond.getVisibility());
        assertEquals("Good start!", encourage().dateView.getText().toString());
        finishDays(2);
        PlanProgressBinding twoDays = encourage();
        assertEquals("67", twoDays.subTitleView.getText().toString());
        assertEquals("Halfway there!", twoDays.dateView.getText().toString());
    }

    /** Finishing the last day completes the plan; Read Again clears it so it can be started anew. */
    @Test
    public void finishingTheLastDayCompletesThePlan() throws Exception {
        openDetail(1).binding.tvFirst.performClick();
        await(() -> get(PlanDbManager.getInstance().getMePlan()).isEmpty() ? null : true);
        finishDays(1, 2, 3);
        PlanProgressBinding done = encourage();
        assertEquals("100", done.subTitleView.getText().toString());
        assertEquals("Find a new plan", done.percentProgress.getText().toString());

        PlanDetailActivity detail = openDetail(1);
        await(() -> "Read Again".equals(detail.binding.tvFirst.getText().toString()) ? true : null);
        assertEquals("You finished the whole plan!", detail.binding.tvSecond.getText().toString());
        detail.binding.tvFirst.performClick();
        await(() -> "Start".equals(detail.binding.tvFirst.getText().toString()) ? true : null);
        await(() -> get(PlanDbManager.getInstance().getFinishedPartCount(1)) == 0 ? true : null);
    }
}
