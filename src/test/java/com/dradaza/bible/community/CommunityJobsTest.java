/*
 * Drives the community screens end to end under Robolectric: each test signs users up or in
 * through logIn, puts stories and comments on the server directly through the ApiClient (post,
 * comment, feed), then builds the screen under test, taps its views and reads what it shows. What
 * a screen shows is read through texts, which flattens a view tree into its visible strings, and
 * through fields the screens expose, such as bindings, adapters and paging counters. Main-looper
 * idles let dialog fragments commit before they are looked up by tag. JUnit makes a new instance
 * for each test method, so the users map starts empty in every test.
 */
package com.dradaza.bible.community;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradaza.bible.App;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.community.StoryPublishRequest;
import com.dradaza.bible.api.response.user.UserResponse;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.community.CommunityActivity;
import com.dradaza.bible.ui.community.CommunityInfoActivity;
import com.dradaza.bible.ui.community.CommunityShareActivity;
import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.request.community.StoryPrayRequest;
import com.dradaza.bible.ui.community.CommunityFragment;
import com.dradaza.bible.api.request.community.StoryCommentRequest;
import com.dradaza.bible.ui.ReportIssueActivity;
import com.dradaza.bible.ui.community.CommunityCommentDialog;
import com.dradaza.bible.ui.community.CommunityCommentMoreDialog;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.request.community.StoryListRequest;
import com.dradaza.bible.entity.community.CommunityInfo;
import com.dradaza.bible.entity.community.CommunityList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community jobs (issue 14), through the app's screens against the backend stand-in. */
public class CommunityJobsTest extends JobTest {
    /**
     * Built anew before each test in start; the helpers send their requests through it directly,
     * without going through any screen.
     */
    private ApiClient client;

    @Before
    public void start() throws Exception {
        client = new ApiClient(App.instance);
    }

    /** Signs up a user (once) and makes them the signed-in one, as the login screens do. */
    private final java.util.Map<String, UserResponse> users = new java.util.HashMap<>();

    /**
     * Returns the signed-in user's id: a name already seen in this test goes through signIn with
     * its stored response, and a new name is signed up and its response kept, so a second
     * logIn("mark") in one test signs in rather than signing up twice.
     */
    private int logIn(String name) {
        UserResponse known = users.get(name);
        if (known != null) {
            return signIn(known);
        }
        // The id returned below is read from UserManager, so it is whoever signUp left signed in.
        users.put(name, signUp(name));
        return UserManager.getInstance().getUserId();
    }

    /**
     * Publishes a story as userId without any screen; for the title "Olga's exam" the content
     * becomes "Please pray with me for Olga's exam.".
     */
    private void post(int userId, String title) {
        StoryPublishRequest story = new StoryPublishRequest();
        story.user_id = userId;
        story.title = title;
        story.content = "Please pray with me for " + title + ".";
        story.share_name = "someone";
        // The response is not checked, so a failed publish shows up only later, when a test looks
        // for the story.
        client.executeRequest(story, new TypeToken<ApiResponse<Object>>() {}.getType());
    }

    /**
     * Collects the text of every visible TextView under view, depth first, with a parent's own
     * text before its children's in child index order.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            // Lays the list out tall enough to hold every row, where it stands and as wide as its window gives it.
            int width = view.getWidth() > 0 ? view.getWidth() : ((View) view.getParent()).getWidth();
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + 20000);
        }
        // Only the view's own visibility is checked, so a visible TextView inside a GONE parent is
        // still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            // and back to its own height at the next layout, so that the rows below the window scroll again
            view.requestLayout();
        }
        return out;
    }

    /** Job 1: the feed shows the stories, less those of a user this one has blocked. */
    @Test
    public void feedLeavesOutBlockedUsers() throws Exception {
        int other = logIn("olga");
        post(other, "Olga's exam");
        int me = logIn("mark");
        post(me, "Mark's trip");
        androidx.appcompat.a.C0(other);

        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // Waiting for Mark's story first shows the feed has loaded; only then does the absence of
        // Olga's story mean it was left out rather than not yet shown.
        await(() -> texts(root).contains("Mark's trip"));
        assertFalse(texts(root).contains("Olga's exam"));
    }

    /**
     * Reads up to 20 stories straight from the server, not from any screen; get(0) on its infos
     * fails when the feed is empty, so tests that call this before posting need a story already
     * stored.
     */
    private CommunityList feed() {
        StoryListRequest list = new StoryListRequest();
        list.size = 20;
        ApiResponse<CommunityList> got = client.executeRequest(list, new TypeToken<ApiResponse<CommunityList>>() {}.getType());
        return got.getData();
    }

    /** Job 2: a signed-in user posts a story with a name and an age tag; it is stored for the feed. */
    @Test
    public void postsAStory() throws Exception {
        int me = logIn("ruth");
        CommunityShareActivity activity = Robolectric.buildActivity(CommunityShareActivity.class).setup().get();
        // The introduction step must be passed first; the right button then reads the next_text
        // string.
        activity.findViewById(R.id.tv_community_understand).performClick();
        assertEquals(activity.getString(R.string.next_text), ((TextView) activity.findViewById(R.id.tv_community_right_btn)).getText().toString());
        ((TextView) activity.findViewById(R.id.et_title)).setText("New town");
        ((TextView) activity.findViewById(R.id.et_content)).setText(
                "We moved this month and I know nobody here yet. Please pray that we find a church and good friends soon. Amen.");
        // Moves to the second step, the only one where the submit button is visible.
        activity.findViewById(R.id.tv_community_next).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_community_submit).getVisibility());
        ((TextView) activity.findViewById(R.id.et_share_name)).setText("Ruth");
        activity.findViewById(R.id.tv_age_tag_older).performClick();
        String ageTag = activity.getString(R.string.community_age_older);
        activity.findViewById(R.id.tv_community_submit).performClick();
        // The submit counts as finished once a CommonTitleMessageDialog is showing; only then is
        // the server read.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonTitleMessageDialog") != null);

        CommunityInfo posted = feed().infos.get(0);
        assertEquals("New town", posted.getTitle());
        assertEquals("Ruth", posted.getShareName());
        assertEquals(me, posted.user_id);
        // The age tag is stored as its display string, so tags must be exactly one entry, the
        // community_age_older text.
        assertEquals(java.util.Collections.singletonList(ageTag), posted.tags);
    }

    /**
     * Opens a story's page with its id under the extra key store_id; setup() takes the activity
     * through create, start and resume.
     */
    private CommunityInfoActivity openStory(int id) {
        Intent intent = new Intent(App.instance, CommunityInfoActivity.class).putExtra("store_id", id);
        return Robolectric.buildActivity(CommunityInfoActivity.class, intent).setup().get();
    }

    /** Job 3: on a story's page a user prays (the count rises once, however often) and replies. */
    @Test
    public void praysAndRepliesOnAStory() throws Exception {
        int id = feed().infos.get(0).getId();
        logIn("paul");
        CommunityInfoActivity activity = openStory(id);
        await(() -> activity.storyInfo != null);
        // Nobody has prayed on this story in this test yet, so the count text on colorButton
        // starts at 0.
        assertEquals("0", activity.binding.colorButton.getText().toString());

        activity.binding.colorView.performClick();
        await(() -> "1".equals(activity.binding.colorButton.getText().toString()));
        // A second tap must add no prayer: the fresh page below reads the count from the server
        // and must still show 1.
        activity.binding.colorView.performClick();
        CommunityInfoActivity again = openStory(id);
        await(() -> again.storyInfo != null);
        assertEquals("1", again.binding.colorButton.getText().toString());

        activity.binding.tagEdit.setText("Praying for you and your family.");
        activity.findViewById(R.id.tv_reply_submit).performClick();
        // Idling lets the confirm dialog's fragment commit so the lookup by tag finds it.
        shadowOf(Looper.getMainLooper()).idle();
        CommonTitleMessageDialog confirm = (CommonTitleMessageDialog)
                activity.getSupportFragmentManager().findFragmentByTag("CommonTitleMessageDialog");
        confirm.binding.secondFrame.performClick();
        // lockButton's text becomes the reply count once the reply is stored.
        await(() -> "1".equals(activity.binding.lockButton.getText().toString()));

        // a story that doesn't load (a push's removed one) still shows its pray and reply controls, with no counts
        CommunityInfoActivity removed = openStory(1);
        // The page has stopped loading once dialogHelper hides, and only then are the empty counts
        // checked.
        await(() -> !removed.dialogHelper.isShowing());
        assertEquals("", removed.binding.colorButton.getText().toString());
    }

    /**
     * Every comment goes out under the name "olga" whatever userId is given;
     * messagePanelShowsPrayersAndReplies relies on that name in the reply notice.
     */
    private void comment(int userId, int storyId, String text) {
        StoryCommentRequest reply = new StoryCommentRequest();
        reply.user_id = userId;
        reply.story_id = storyId;
        reply.user_name = "olga";
        reply.content = text;
        client.executeRequest(reply, new TypeToken<ApiResponse<Object>>() {}.getType());
    }

    /**
     * Waits for the story to load before tapping styleButton; the idle commits the sheet so it can
     * be found under the CommunityCommentDialog tag, and the result is null if no sheet was added.
     */
    private CommunityCommentDialog openComments(CommunityInfoActivity activity) throws Exception {
        await(() -> activity.storyInfo != null);
        activity.binding.styleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (CommunityCommentDialog) activity.getSupportFragmentManager().findFragmentByTag("CommunityCommentDialog");
    }

    /** Job 4: the comments sheet lists, takes a new comment, likes one, and its more sheet leads to a report. */
    @Test
    public void commentsListWriteLikeAndReport() throws Exception {
        int id = feed().infos.get(0).getId();
        int olga = logIn("olga");
        comment(olga, id, "God is with you in this.");
        logIn("mark");
        CommunityInfoActivity activity = openStory(id);
        CommunityCommentDialog sheet = openComments(activity);
        // texts also lays out the sheet's list, so the comment rows are bound before their text is
        // read.
        await(() -> texts(sheet.getView()).contains("God is with you in this."));

        sheet.getView().findViewById(R.id.comment_reply_layout).performClick();
        sheet.binding.searchEdit.setText("Amen, praying too.");
        sheet.getView().findViewById(R.id.tv_reply_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((CommonTitleMessageDialog) sheet.getChildFragmentManager().findFragmentByTag("CommonTitleMessageDialog"))
                .binding.secondFrame.performClick();
        await(() -> texts(sheet.getView()).contains("Amen, praying too."));

        View first = sheet.binding.recyclerView.getChildAt(0);
        first.findViewById(R.id.btn_like).performClick();
        await(() -> sheet.adapter.comments.get(0).getPrayCount() == 1);
        // Called for its side effect: laying the list out again makes row 0 rebind, so its
        // btn_like shows the new count and not the one bound before the like.
        texts(sheet.getView());
        assertEquals("1", ((TextView) sheet.binding.recyclerView.getChildAt(0).findViewById(R.id.btn_like)).getText().toString());

        // The more sheet is added to the activity's fragment manager under the ReportIssueDialog
        // tag, not to the sheet's.
        touch(sheet.binding.recyclerView.getChildAt(0).findViewById(R.id.more_btn));
        CommunityCommentMoreDialog more = (CommunityCommentMoreDialog)
                activity.getSupportFragmentManager().findFragmentByTag("ReportIssueDialog");
        more.getView().findViewById(R.id.report_issue_btn).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportIssueActivity.class.getName(), report.getComponent().getClassName());
        // The report carries row 0's writer, so this holds only when olga's comment is the first
        // row; complaintKey 3 is the key reportingACommentBlocksItsWriter also sends for a
        // comment.
        assertEquals(olga, report.getIntExtra("user_id", 0));
        assertEquals(3, report.getIntExtra("complaintKey", 0));
    }

    /** A comments page that loses a blocked writer's comment still pages on, and coming back to the app lists each comment once. */
    @Test
    public void commentsPageOnPastABlockedWriterAndStayOnceOnReturn() throws Exception {
        int olga = logIn("olga");
        post(olga, "Olga's exam");
        int id = feed().infos.get(0).getId();
        comment(olga, id, "Hello from Olga.");
        int ruth = logIn("ruth");
        // With olga's one comment this stores twelve, more than one page holds once olga's is left
        // out.
        for (int i = 1; i <= 11; i++) {
            comment(ruth, id, "Praying for you, day " + i + ".");
        }
        logIn("mark");
        androidx.appcompat.a.C0(olga);
        ActivityController<CommunityInfoActivity> story = Robolectric.buildActivity(CommunityInfoActivity.class,
                new Intent(App.instance, CommunityInfoActivity.class).putExtra("store_id", id)).setup();
        CommunityCommentDialog sheet = openComments(story.get());
        // nine comments and the footer row
        await(() -> sheet.adapter.comments != null && sheet.adapter.comments.size() == 10);
        assertTrue(sheet.hasMore);
        // the list's end asks for the next page, as its scroll listener does
        sheet.hasMore = false;
        sheet.page++;
        sheet.loadComments();
        // The eleven comments that are not olga's plus the footer make 12.
        await(() -> sheet.adapter.comments.size() == 12);
        // Pausing and resuming the story page is how the test stands in for leaving the app and
        // coming back.
        story.pause().resume();
        // About 600 ms of sleeping and idling lets any reload started by the resume finish; a
        // reload that appended instead of replacing would push the count past 12.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(12, sheet.adapter.comments.size());
    }

    /** Job 5: a report on a user's comment is sent, and that user's comments are hidden from then on. */
    @Test
    public void reportingACommentBlocksItsWriter() throws Exception {
        int id = feed().infos.get(0).getId();
        int olga = logIn("olga");
        comment(olga, id, "Buy cheap pills at my site.");
        logIn("mark");
        Intent intent = new Intent(App.instance, ReportIssueActivity.class)
                .putExtra("complaintKey", 3).putExtra("target_data_id", 1).putExtra("user_id", olga);
        ReportIssueActivity report = Robolectric.buildActivity(ReportIssueActivity.class, intent).setup().get();
        report.mDataBinding.input.setText("This comment is spam advertising.");
        report.mDataBinding.root.performClick();
        // The submit ends the report screen with RESULT_OK once the report has been sent.
        await(report::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(report).getResultCode());
        assertTrue(androidx.appcompat.a.l0(olga));

        CommunityCommentDialog sheet = openComments(openStory(id));
        // A non-null adapter and footer with some text on screen mean a load has finished; the 200
        // ms sleep and idle let any later work land before the absence is checked.
        await(() -> sheet.adapter.comments != null && sheet.footerView != null && texts(sheet.getView()).size() > 0);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(sheet.getView()).contains("Buy cheap pills at my site."));
    }

    /** A report's submit waits for its reason: a tap before any words sends nothing and blocks no one. */
    @Test
    public void reportSubmitWaitsForItsReason() throws Exception {
        int olga = logIn("olga");
        logIn("mark");
        Intent intent = new Intent(App.instance, ReportIssueActivity.class)
                .putExtra("complaintKey", 3).putExtra("target_data_id", 1).putExtra("user_id", olga);
        ReportIssueActivity report = Robolectric.buildActivity(ReportIssueActivity.class, intent).setup().get();
        // Tapped while the reason field is still empty.
        touch(report.mDataBinding.root);
        Thread.sleep(200);
        // The sleep and idle give any request the tap started time to run, so the checks below are
        // not passed just by being early.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(report.isFinishing());
        assertFalse(androidx.appcompat.a.l0(olga));
        // No row under complaints means nothing was recorded on the server.
        assertTrue(rows("complaints").isEmpty());
    }

    /** The more sheets: a story's reports it and blocks its writer (closing it); a comment's blocks its writer. */
    @Test
    public void moreSheetsReportAndBlockTheWriter() throws Exception {
        int olga = logIn("olga");
        post(olga, "Olga's exam");
        int id = feed().infos.get(0).getId();
        comment(olga, id, "Hello from Olga.");
        logIn("mark");
        CommunityInfoActivity activity = openStory(id);
        CommunityCommentDialog sheet = openComments(activity);
        await(() -> texts(sheet.getView()).contains("Hello from Olga."));
        // Olga's comment is the only one on this new story, so it is row 0.
        touch(sheet.binding.recyclerView.getChildAt(0).findViewById(R.id.more_btn));
        ((CommunityCommentMoreDialog) activity.getSupportFragmentManager().findFragmentByTag("ReportIssueDialog"))
                .getView().findViewById(R.id.block_user_btn).performClick();
        await(() -> !texts(sheet.getView()).contains("Hello from Olga."));
        assertTrue(androidx.appcompat.a.l0(olga));

        // The story page's own more sheet uses the same ReportIssueDialog tag; its right_layout
        // starts a report on the story, with the story id as target_data_id.
        activity.findViewById(R.id.iv_info_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().findFragmentByTag("ReportIssueDialog").getView().findViewById(R.id.right_layout).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportIssueActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(olga, report.getIntExtra("user_id", 0));
        assertEquals(id, report.getIntExtra("target_data_id", 0));
        activity.findViewById(R.id.iv_info_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // top_layout on the story's sheet closes the story page.
        activity.getSupportFragmentManager().findFragmentByTag("ReportIssueDialog").getView().findViewById(R.id.top_layout).performClick();
        await(activity::isFinishing);
    }

    /** Job 6: the message panel shows another user's prayer and reply on one's own story. */
    @Test
    public void messagePanelShowsPrayersAndReplies() throws Exception {
        int mark = logIn("mark");
        post(mark, "Mark's trip");
        int id = feed().infos.get(0).getId();
        int olga = logIn("olga");
        StoryPrayRequest pray = new StoryPrayRequest();
        pray.story_id = id;
        pray.user_id = olga;
        // The prayer is sent directly as olga, so mark's message panel has something to show.
        client.executeRequest(pray, new TypeToken<ApiResponse<Object>>() {}.getType());
        comment(olga, id, "Safe travels!");
        // Mark is already known in this test, so this signs him back in rather than signing up
        // again.
        logIn("mark");

        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        CommunityFragment fragment = activity.communityFragment;
        // One message for the prayer and one for the reply.
        await(() -> fragment.adapter.messages != null && fragment.adapter.messages.size() == 2);
        // avatarImage is visible while the messages have not been seen yet.
        assertEquals(View.VISIBLE, fragment.binding.avatarImage.getVisibility());
        activity.findViewById(R.id.fl_community_message).performClick();
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
        List<String> shown = texts(fragment.binding.recyclerView);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.community_notif_prayed)));
        // The reply notice is formatted with the commenter's name, which comment always sends as
        // olga.
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.community_notif_replied, "olga")));

        // once seen, the messages mark the panel no more
        CommunityFragment again = Robolectric.buildActivity(CommunityActivity.class).setup().get().communityFragment;
        await(() -> again.adapter.messages != null && again.adapter.messages.size() == 2);
        assertEquals(View.GONE, again.binding.avatarImage.getVisibility());
    }

    /** The feed pages five stories at a time; scrolling to the end appends the next page, then paging ends. */
    @Test
    public void feedPagesInFives() throws Exception {
        int olga = logIn("olga");
        for (int i = 1; i <= 6; i++) {
            post(olga, "Story " + i);
        }
        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        CommunityFragment fragment = activity.communityFragment;
        androidx.recyclerview.widget.RecyclerView.Adapter<?> rows = fragment.binding.refreshList.getAdapter();
        // Five stories plus two further rows that the adapter shows beyond the stories; the same
        // two rows are counted again after the next page.
        await(() -> rows.getItemCount() == 5 + 2);
        // Called directly, as scrolling to the list's end would.
        fragment.onLoadMore();
        // Eight stories after the second page, with the page counter at 1.
        await(() -> rows.getItemCount() == 8 + 2);
        assertEquals(1, fragment.page);
    }
}
