package com.dradaza.bible.checkin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.team.InviteTeamCreateRequest;
import com.dradaza.bible.api.request.team.StudyGroupCreateRequest;
import com.dradaza.bible.entity.team.CreateGroupBean;
import com.dradaza.bible.ui.mydata.DataCenterActivity;
import com.dradaza.bible.ui.team.ReadTeamDetailActivity;
import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.ui.EncourageActivity;
import com.dradaza.bible.ui.TopicListActivity;
import com.dradaza.bible.ui.TopicMedalActivity;
import com.dradaza.bible.ui.checkin.CheckInActivityNew;
import com.dradaza.bible.ui.checkin.CheckinActivity;
import com.dradaza.bible.ui.checkin.CheckinPointDetailActivity;
import com.dradaza.bible.ui.checkin.CheckinPointGetActivity;
import com.dradaza.bible.ui.checkin.LentCalendarActivity;
import com.dradaza.bible.ui.checkin.ThoughtsActivity;
import com.dradaza.bible.ui.more.MoreFragment;
import com.dradaza.bible.entity.more.MoreItem;
import com.dradaza.bible.ui.dialog.HowAreYouV2Dialog;
import com.dradaza.bible.ui.dialog.TopicContentDialog;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import com.dradaza.bible.home.HomeJobsTest;
import com.dradaza.bible.ui.home.PrayDetailActivity;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.home.PrayBgViewModel;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.viewmodel.checkin.CheckInViewModel;
import com.dradaza.bible.viewmodel.checkin.WeekCheckInFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.dradaza.bible.ui.user.RegisterGuiActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The check-in, mood, thoughts, encouragement and topic jobs, through their screens, against the backend stand-in. */
public class CheckinJobsTest extends JobTest {
    private static UserCheckInBean today(CheckInActivityNew activity) {
        for (UserCheckInBean bean : activity.calendarAdapter.getCheckInList()) {
            if (new CheckInViewModel(activity.getApplication()).formatDate(bean.time)
                    .equals(new CheckInViewModel(activity.getApplication()).formatDate(System.currentTimeMillis()))) {
                return bean;
            }
        }
        return null;
    }

    /** The colour its window draws under a shown text, at the middle of what shows of it. */
    private static int under(TextView text) {
        View root = text.getRootView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        text.setVisibility(View.INVISIBLE);
        root.draw(new Canvas(shot));
        text.setVisibility(View.VISIBLE);
        Rect at = new Rect();
        text.getGlobalVisibleRect(at);
        return shot.getPixel(at.centerX(), at.centerY());
    }

    /** Job 1: the check-in page, opened from the more tab, checks today in, updates the grid and count, and syncs with the server once. */
    @Test
    public void checksInToday() throws Exception {
        LentCalendarActivity host = Robolectric.buildActivity(LentCalendarActivity.class, new Intent()).setup().get();
        MoreFragment more = new MoreFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, more).commitNow();
        more.handleMoreItem(new MoreItem(0, 1));
        Intent entry = shadowOf(host).getNextStartedActivity();
        ActivityController<CheckInActivityNew> page = Robolectric.buildActivity(CheckInActivityNew.class, entry).setup();
        await(() -> !SPUtil.getInstant().get("sync_service_checkin_data", true));
        DialogFragment mood = (DialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("HowAreYouV2Dialog");
        mood.dismiss();
        page.pause().resume();
        CheckInActivityNew activity = page.get();
        await(() -> today(activity) != null && today(activity).checkin == 1);
        assertEquals(7, activity.calendarAdapter.getCheckInList().size());
        assertEquals("1 days completed this week", activity.binding.tvCheckinTitle.getText().toString());
        assertEquals(1, rows("checkins").size());
        assertTrue(SPUtil.getInstant().get("check_in_data_local_save", "").contains("\"checkin\":1"));

        // One submission a day: opening the page again neither checks in nor counts again.
        CheckInActivityNew again = Robolectric.buildActivity(CheckInActivityNew.class, new Intent()).setup().get();
        await(() -> today(again));
        assertEquals(1, (int) SPUtil.getInstant().get("checkin_completed_number", 0));
        assertEquals(1, rows("checkins").size());
    }

    /** Job 2: a mood picked in the dialog shows its verse, and is stored, sent, and shown on the check-in page. */
    @Test
    public void picksAMood() throws Exception {
        ActivityController<CheckInActivityNew> page = Robolectric.buildActivity(CheckInActivityNew.class, new Intent()).setup();
        CheckInActivityNew activity = page.get();
        HowAreYouV2Dialog dialog = await(() -> (HowAreYouV2Dialog) activity.getSupportFragmentManager().findFragmentByTag("HowAreYouV2Dialog"));
        assertEquals(activity.getString(R.string.skip_text), dialog.binding.firstText.getText().toString());
        dialog.binding.gridLayout.getChildAt(7).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        com.dradaza.bible.ui.dialog.HowAreYouContentV2Dialog content = (com.dradaza.bible.ui.dialog.HowAreYouContentV2Dialog)
                activity.getSupportFragmentManager().findFragmentByTag("HowAreYouContentV2Dialog");
        // one of the happy mood's verses (assets/howareyou), under its reference
        String verse = Map.of("Philippians 4:4", "Rejoice in the Lord alway", "Psalms 118:24", "This is the day which the LORD hath made",
                "Nehemiah 8:10", "Then he said unto them").get(content.binding.rightView.getText().toString());
        assertNotNull(content.binding.rightView.getText().toString(), verse);
        assertTrue(content.binding.leftView.getText().toString().startsWith(verse));
        content.binding.titleView.performClick();
        await(() -> rows("mood_feedback").size() == 1);
        assertEquals("8", String.valueOf(rows("mood_feedback").get(0).get("mood_id")).replace(".0", ""));
        page.pause().resume();
        await(() -> today(activity) != null && today(activity).checkin == 1);
        assertEquals(8, today(activity).mood);
        assertEquals(R.drawable.ic_mood_8, shadowOf(activity.binding.ivCheckinMood.getDrawable()).getCreatedFromResId());
    }

    /** Job 3: a thought written on the prayer page shows on the check-in page and in the thoughts screen; the prayer opened
     *  from the check-in page shows its verse readable on each prayer background. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void writesAThought() throws Exception {
        PrayDetailActivity pray = Robolectric.buildActivity(PrayDetailActivity.class,
                new Intent().putExtra("extra_write_thoughts", true)).setup().get();
        String thought = "Grateful for this morning, for a quiet night's rest and for the walk to work";
        pray.binding.thoughtsEdit.setText(thought);
        pray.binding.hintText.performClick();
        await(() -> rows("thoughts").size() == 1);
        assertTrue(pray.isFinishing());

        CheckInActivityNew activity = Robolectric.buildActivity(CheckInActivityNew.class, new Intent()).setup().get();
        await(() -> today(activity) != null);
        int card = pray.isMorningMode() ? R.id.ll_checkin_day : R.id.ll_checkin_night;
        assertEquals(android.view.View.VISIBLE, activity.binding.llCheckinThoughts.getVisibility());
        activity.findViewById(card).performClick();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThoughtsActivity.class.getName(), shown.getComponent().getClassName());
        ThoughtsActivity thoughts = Robolectric.buildActivity(ThoughtsActivity.class, shown).setup().get();
        assertEquals(thought, thoughts.binding.firstText.getText().toString());
        // the thought, over several lines, shows whole in the window and apart from Close below it
        shadowOf(Looper.getMainLooper()).idle();
        TextView words = thoughts.binding.firstText;
        Rect at = new Rect(), close = new Rect();
        assertTrue(words.getLineCount() > 1 && shownWhole(words, at));
        assertTrue(thoughts.binding.fourthText.getGlobalVisibleRect(close) && at.bottom <= close.top);

        // once home has today's verse and the splash has downloaded the prayer backgrounds, the prayer opened from the
        // check-in page takes one of them at random each time; its verse reads on each (4.5:1 or better)
        Robolectric.buildActivity(MainActivity.class).setup();
        await(Utils::getCurrentOneDay);
        PrayBgViewModel.downloadPrayBgImages(new PrayBgViewModel(App.instance));
        Set<Integer> backgrounds = new HashSet<>();
        for (int i = 0; i < 40 && backgrounds.size() < 2; i++) {
            touch(activity.binding.textThird);
            PrayDetailActivity prayer = Robolectric.buildActivity(PrayDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            await(() -> prayer.binding.getRoot().getTag(R.id.glide_on_resource_ready));
            TextView verse = await(() -> prayer.binding.countText.getText().length() > 0 ? prayer.binding.countText : null);
            int background = under(verse);
            assertTrue(ColorUtils.calculateContrast(verse.getCurrentTextColor(), background) >= 4.5);
            backgrounds.add(background);
            prayer.finish();
        }
        assertEquals(2, backgrounds.size());
    }

    /** Job 1 in the did-you-know form (the splash's TestDYK draw 1): the verse related to the fact the splash showed
     *  last reads on its panel, and touched, opens the reading page at that verse. */
    @Test
    public void didYouKnowVerseOpensTheReadingPage() throws Exception {
        SPUtil.getInstant().save("TestDYK", 1);
        SPUtil.getInstant().save("do_you_know_last_content_key", 4);
        CheckInActivityNew activity = Robolectric.buildActivity(CheckInActivityNew.class, new Intent()).setup().get();
        touch(await(() -> (HowAreYouV2Dialog) activity.getSupportFragmentManager().findFragmentByTag("HowAreYouV2Dialog")).binding.firstText);
        TextView link = (TextView) activity.binding.verseLayout.getChildAt(0);
        assertEquals("John 11:35", link.getText().toString());
        assertTrue(ColorUtils.calculateContrast(link.getCurrentTextColor(), under(link)) >= 4.5);
        touch(link);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView title = await(() -> main.readFragment.getView() == null ? null : main.readFragment.getView().findViewById(R.id.tv_read_title));
        await(() -> "John 11".equals(title.getText().toString()));
        // the verse shows on the reading page, whole
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ArrayList<View> verse = new ArrayList<>();
        main.readFragment.contentRecyclerView.findViewsWithText(verse, "Jesus wept.", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(verse.size() == 1 && shownWhole(verse.get(0), new Rect()));
    }

    /** Job 1 in the did-you-know form on a device in Tagalog, a language the facts don't come in: the page opens, with no fact. */
    @Test
    @Config(qualifiers = "+tl")
    public void didYouKnowPanelOpensWithNoFactsForTheLanguage() throws Exception {
        SPUtil.getInstant().save("TestDYK", 1);
        CheckInActivityNew activity = Robolectric.buildActivity(CheckInActivityNew.class, new Intent()).setup().get();
        touch(await(() -> (HowAreYouV2Dialog) activity.getSupportFragmentManager().findFragmentByTag("HowAreYouV2Dialog")).binding.firstText);
        assertEquals(View.VISIBLE, activity.binding.llDoYouKnowLayout.getVisibility());
        assertEquals(0, activity.binding.verseLayout.getChildCount());
    }

    /** Job 4: in a full team, the check-in task opens the older check-in page: it checks in, opens the encouragement and shows
     *  the week and the points; the points history, a share from get points that joins it, and my data with the streak. */
    @Test
    public void checksInWithPoints() throws Exception {
        ApiClient client = new ApiClient(App.instance);
        StudyGroupCreateRequest create = new StudyGroupCreateRequest();
        create.user_id = signUp("ann").getData().getUserId();
        ApiResponse<CreateGroupBean> made = client.executeRequest(create, new TypeToken<ApiResponse<CreateGroupBean>>() {}.getType());
        for (String name : new String[] {"ben", "cam"}) {
            InviteTeamCreateRequest join = new InviteTeamCreateRequest();
            join.user_id = signUp(name).getData().getUserId();
            join.group_id = made.getData().getId();
            client.executeRequest(join, new TypeToken<ApiResponse<Object>>() {}.getType());
        }
        ReadTeamDetailActivity team = Robolectric.buildActivity(ReadTeamDetailActivity.class,
                new Intent().putExtra("groupid", made.getData().getId())).setup().get();
        await(() -> team.binding.layoutBottom.getChildCount() == 3 ? team.binding.layoutBottom.getChildAt(0) : null).findViewById(R.id.task_btn).performClick();
        CheckinActivity activity = Robolectric.buildActivity(CheckinActivity.class, shadowOf(team).getNextStartedActivity()).setup().get();
        Intent encourage = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(EncourageActivity.class.getName(), encourage.getComponent().getClassName());
        assertEquals("checkin", encourage.getStringExtra("from"));
        assertEquals(1, encourage.getIntExtra("checindays", 0));
        await(() -> " 10".equals(activity.binding.checkinPointNum.getText().toString()));
        assertTrue(activity.checkinWeeks.get(activity.checkinWeeks.size() - 1).loaded);
        // the week's tips icon opens the rules: what a check-in and a share earn
        android.view.View week = activity.binding.checkinDateViewpager.findViewWithTag(activity.binding.checkinDateViewpager.getCurrentItem());
        touch(week.findViewById(R.id.tips_icon));
        com.dradaza.bible.ui.dialog.CheckinPointDialog rules = (com.dradaza.bible.ui.dialog.CheckinPointDialog)
                activity.getSupportFragmentManager().findFragmentByTag("CheckinPointDialog");
        TextView said = (TextView) ((ViewGroup) rules.binding.thirdFrame.getChildAt(0)).getChildAt(0);
        assertTrue(said.isShown());
        assertTrue(said.getText().toString().contains("earn 10 points"));
        touch(rules.binding.firstFrame);

        activity.binding.checkinPointLayout.performClick();
        CheckinPointDetailActivity points = Robolectric.buildActivity(CheckinPointDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        await(() -> "10".equals(points.binding.pointNum.getText().toString()));
        android.view.View row = await(() -> points.binding.pointDetailView.getChildAt(0));
        assertEquals(com.dradaza.bible.utils.TimeUtils.getDateString(System.currentTimeMillis()),
                ((TextView) row.findViewById(R.id.time)).getText().toString());
        points.findViewById(R.id.get_point_btn).performClick();
        Intent earn = shadowOf(points).getNextStartedActivity();
        assertEquals(CheckinPointGetActivity.class.getName(), earn.getComponent().getClassName());
        CheckinPointGetActivity share = Robolectric.buildActivity(CheckinPointGetActivity.class, earn).setup().get();
        share.findViewById(R.id.btn_invite).performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.dradaza.bible.ui.dialog.ShareDialog);
        await(() -> rows("shares").size() == 1);
        CheckinPointDetailActivity history = Robolectric.buildActivity(CheckinPointDetailActivity.class, new Intent()).setup().get();
        await(() -> "20".equals(history.binding.pointNum.getText().toString()) && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) history.binding.pointDetailView.getAdapter()).getData().size() == 2);

        activity.binding.myDataBtn.performClick();
        DataCenterActivity data = Robolectric.buildActivity(DataCenterActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String streak = String.format(data.getString(R.string.checkin_data_lianxu), "1");
        await(() -> streak.equals(data.binding.includeFirst.titleView.getText().toString()));
    }

    /** Job 4 as a guest, who checked in yesterday: once the check-in page has read the device's week, a share from get points
     *  is the device's, as its check-ins are, and raises the points history by 10. */
    @Test
    public void guestShareRaisesThePoints() throws Exception {
        android.provider.Settings.Secure.putString(App.instance.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        rows("checkins").add(new LinkedHashMap<>(Map.of("owner", "device-1", "checkin_date", java.time.LocalDate.now().minusDays(1).toString(),
                "status", 1, "createdAt", java.time.Instant.now().minus(Duration.ofDays(1)).toString())));
        CheckinActivity activity = Robolectric.buildActivity(CheckinActivity.class, new Intent()).setup().get();
        await(() -> activity.binding.checkinPointNum.getText().length() > 0);
        CheckinPointDetailActivity before = Robolectric.buildActivity(CheckinPointDetailActivity.class, new Intent()).setup().get();
        int points = Integer.parseInt(await(() -> before.binding.pointNum.getText().length() > 0 ? before.binding.pointNum.getText().toString() : null));
        CheckinPointGetActivity share = Robolectric.buildActivity(CheckinPointGetActivity.class, new Intent()).setup().get();
        share.findViewById(R.id.btn_invite).performClick();
        await(() -> rows("shares").size() == 1);
        CheckinPointDetailActivity after = Robolectric.buildActivity(CheckinPointDetailActivity.class, new Intent()).setup().get();
        await(() -> String.valueOf(points + 10).equals(after.binding.pointNum.getText().toString()));
    }

    /** Job 4 with 16 check-ins: the points history shows 15, and scrolled to its end adds the 16th under them. */
    @Test
    public void pointsHistoryAddsItsNextPage() throws Exception {
        String owner = String.valueOf(signUp("dee").getData().getUserId());
        for (int d = 16; d > 0; d--) {
            rows("checkins").add(new LinkedHashMap<>(Map.of("owner", owner, "checkin_date", java.time.LocalDate.now().minusDays(d).toString(),
                    "status", 1, "createdAt", java.time.Instant.now().minus(Duration.ofDays(d)).toString())));
        }
        CheckinPointDetailActivity points = Robolectric.buildActivity(CheckinPointDetailActivity.class, new Intent()).setup().get();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> list = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) points.binding.pointDetailView.getAdapter();
        await(() -> list.getData().size() == 15);
        points.binding.pointDetailView.scrollBy(0, 100000);
        await(() -> list.getData().size() == 16);
    }

    /** Job 5: the encouragement page after a check-in, a prayer, a share and a chapter marked read. */
    @Test
    public void showsEncouragement() throws Exception {
        String[][] cases = {{"checkin", "4 days in a row"}, {"pray", "May God bless your day"},
                {"share", "Sharing a verse can brighten someone's day"}, {"markread", "Keep going! You are on book 1 of 66."}};
        for (String[] c : cases) {
            EncourageActivity page = Robolectric.buildActivity(EncourageActivity.class, new Intent()
                    .putExtra("from", c[0]).putExtra("checindays", 4).putExtra("chapterid", 1L)).setup().get();
            TextView subtitle = page.binding.subTitleText;
            await(() -> c[1].equals(subtitle.getText().toString()));
            TextView go = page.binding.continueBtn;
            assertEquals("pray".equals(c[0]) ? page.getString(R.string.continue_text) : null, go.isShown() ? go.getText().toString() : null);
        }
    }

    /** Job 6: the topic list from the server, a topic's content, shared as an image, and the medals page. */
    @Test
    public void browsesTopicsAndMedals() throws Exception {
        TopicListActivity list = Robolectric.buildActivity(TopicListActivity.class, new Intent()).setup().get();
        ViewGroup flow = await(() -> list.binding.flowLayout.getChildCount() > 0 ? list.binding.flowLayout : null);
        flow.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TopicContentDialog card = (TopicContentDialog) list.getSupportFragmentManager().getFragments().get(0);
        // the card's verse, with its like and share controls, shows once asked for; a like changes the like's picture
        touch(card.binding.frameContainer);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return card.binding.imageThird.isShown();
        });
        assertEquals(R.drawable.icon_like_black_normal, shadowOf(card.binding.imageThird.getDrawable()).getCreatedFromResId());
        // the verse shows whole, scrolling in the card, and its reference under it scrolls in, inside the window
        TextView verse = card.binding.textFifth, reference = card.binding.textFourth;
        assertEquals(verse.getLayout().getHeight() + verse.getTotalPaddingTop() + verse.getTotalPaddingBottom(), verse.getHeight());
        reference.requestRectangleOnScreen(new android.graphics.Rect(0, 0, reference.getWidth(), reference.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reference.getText().length() > 0 && reference.getHeight() > 0 && shownWhole(reference, new android.graphics.Rect()));
        touch(card.binding.imageThird);
        assertEquals(R.drawable.icon_like_checked, shadowOf(card.binding.imageThird.getDrawable()).getCreatedFromResId());
        // shared as an image, the long verse (Philippians 4:6-7) and the footer show whole on the card, the picture shared,
        // as it opens and with the picture picker open, in each style the picker's Arrange page offers (default, date, card; the date card at the room's height)
        touch(card.getView().findViewById(R.id.share_image_btn));
        NewShareContentDialog share = await(() -> (NewShareContentDialog) list.getSupportFragmentManager().findFragmentByTag("NewShareContentDialog"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((TextView) share.shareCardView.findViewById(R.id.tv_share_content)).getText().toString().endsWith("through Christ Jesus."));
        assertTrue(HomeJobsTest.cardWhole(share.shareCardView.getChildAt(0)));
        touch(share.shareItemView.findViewById(R.id.ll_share_edit_image_layout));
        for (int style : new int[]{1, 3, 2}) {
            share.onStyleChange(style);
            assertTrue(HomeJobsTest.cardWhole(share.shareCardView.getChildAt(0)));
        }
        list.binding.contentInclude.iconOne.performClick();
        assertEquals(RegisterGuiActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        signUp("ruth");
        list.binding.contentInclude.iconOne.performClick();
        Intent medals = shadowOf(list).getNextStartedActivity();
        assertEquals(TopicMedalActivity.class.getName(), medals.getComponent().getClassName());
        TopicMedalActivity medalPage = Robolectric.buildActivity(TopicMedalActivity.class, medals).setup().get();
        await(() -> medalPage.binding.title.getText().toString().endsWith("earned"));
        assertEquals(medalPage.getString(R.string.topic_medal_title), ((TextView) ((ViewGroup) medalPage.binding.getRoot()).getChildAt(1)).getText().toString());
    }

    /** The streak rule: check-ins on consecutive days make the streak, and the server's count joins the page's completed count. */
    @Test
    public void streakJoinsTheServerCount() throws Exception {
        Map<String, Object> yesterday = new LinkedHashMap<>();
        yesterday.put("owner", com.dradaza.bible.utils.MyEnvironment.getDeviceId(App.instance)); // a guest's check-ins are its device's
        yesterday.put("checkin_date", java.time.LocalDate.now().minusDays(1).toString());
        yesterday.put("status", 1);
        rows("checkins").add(yesterday);
        CheckinActivity old = Robolectric.buildActivity(CheckinActivity.class, new Intent()).setup().get();
        Intent encourage = await(() -> shadowOf(old).getNextStartedActivity());
        assertEquals(2, encourage.getIntExtra("checindays", 0));

        ActivityController<CheckInActivityNew> page = Robolectric.buildActivity(CheckInActivityNew.class, new Intent()).setup();
        await(() -> !SPUtil.getInstant().get("sync_service_checkin_data", true));
        page.pause().resume();
        await(() -> today(page.get()) != null && today(page.get()).checkin == 1);
        assertEquals("2 days completed this week", page.get().binding.tvCheckinTitle.getText().toString());
    }

    /** The rules: a week runs Sunday to Saturday whatever the day, and days without a check-in stay empty. */
    @Test
    public void weekGridFollowsTheCalendarWeek() throws Exception {
        CheckInViewModel model = new CheckInViewModel(org.robolectric.RuntimeEnvironment.getApplication());
        LinkedHashMap<String, UserCheckInBean> map = new LinkedHashMap<>();
        Calendar wed = Calendar.getInstance();
        wed.set(2026, Calendar.DECEMBER, 16, 10, 0);
        UserCheckInBean done = new UserCheckInBean();
        done.checkin = 1;
        done.time = wed.getTimeInMillis();
        map.put(model.formatDate(wed.getTimeInMillis()), done);
        for (int day : new int[]{13, 16, 19}) {
            Calendar c = Calendar.getInstance();
            c.set(2026, Calendar.DECEMBER, day, 22, 30);
            ArrayList<UserCheckInBean> week = new WeekCheckInFunction(model, c.getTimeInMillis()).apply(map);
            assertEquals(7, week.size());
            assertEquals("2026-12-13", model.formatDate(week.get(0).time));
            assertEquals("2026-12-19", model.formatDate(week.get(6).time));
            assertEquals(1, week.get(3).checkin);
            assertEquals(0, week.get(4).checkin);
        }
        assertTrue(model.checkInToday(map));
        int days = map.size();
        assertTrue(model.checkInToday(map));
        assertEquals(days, map.size());
        assertEquals(1, map.get(model.formatDate(System.currentTimeMillis())).checkin);
    }
}
