/*
 * Drives the reading-team flows end to end under Robolectric: creating a team from the invite
 * screen, a second user joining through a tapped share link that passes through the launch screen,
 * a member's reading counting toward team awards and the reward claim, and the cases of an unknown
 * team and a full one. Accounts are made through the API client and cached by name, so calling
 * logIn again for the same name signs that account back in rather than signing up twice. Teams and
 * memberships are set up with direct API requests (createTeam, join) before any activity is built,
 * so each screen loads data the server already holds. Each test then builds activities, advances
 * the main looper or waits on a condition, and checks fragments found by tag or views in the
 * layout.
 */
package com.dradaza.bible.team;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.read.ReadCountPostRequest;
import com.dradaza.bible.api.request.team.InviteTeamCreateRequest;
import com.dradaza.bible.api.request.team.InviteUserTeamRequest;
import com.dradaza.bible.api.request.team.StudyGroupCreateRequest;
import com.dradaza.bible.entity.team.CreateGroupBean;
import com.dradaza.bible.entity.team.GroupIdBean;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.dialog.ConfirmDialog;
import com.dradaza.bible.ui.dialog.ReadTeamShareDialog;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.ui.dialog.TeamMemberDialog;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.ui.team.ReadTeamDetailActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.api.response.user.UserResponse;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.team.InviteJoinTeamActivity;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reading team job (issue 14), through the team screen against the backend stand-in. */
public class TeamJobsTest extends JobTest {
    /** Job 8 (first part): a signed-in user creates a team and gets an invite carrying its link. */
    @Test
    public void createsATeamAndInvites() throws Exception {
        // tim becomes the current user before the activity is built, so the invite screen loads
        // with that account.
        logIn("tim");
        InviteJoinTeamActivity activity = Robolectric.buildActivity(InviteJoinTeamActivity.class).setup().get();
        // The real sleep gives work running off the main thread time to finish, and idling the
        // main looper then runs anything queued on it, before the button is clicked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.invite_btn).performClick();
        // Clicking invite ends with a CommonTitleMessageDialog added under that tag; the test
        // waits for it instead of assuming the click finishes synchronously.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonTitleMessageDialog") != null);
        // By then the activity's groupId field holds a positive id, meaning a team was created.
        assertTrue(activity.groupId > 0);
        CommonTitleMessageDialog invite = (CommonTitleMessageDialog)
                activity.getSupportFragmentManager().findFragmentByTag("CommonTitleMessageDialog");
        // The message doubles as the assertion text so a failure prints the invite body; it must
        // contain a web scheme prefix.
        assertTrue(invite.message, invite.message.contains("http"));
    }

    /**
     * One client shared by the helpers; executeRequest hands back the parsed ApiResponse directly,
     * so helpers read results without callbacks.
     */
    private final ApiClient client = new ApiClient(App.instance);

    /**
     * Accounts already created in this test instance, keyed by name, so each name signs up at most
     * once.
     */
    private final java.util.Map<String, UserResponse> users = new java.util.HashMap<>();

    /** Signs a user up (once) and makes them the signed-in one, as the login screens do; the user's id. */
    private int logIn(String name) {
        // A known name is signed back in with its stored response, and signIn's result is returned
        // as the user's id.
        if (users.containsKey(name)) {
            return signIn(users.get(name));
        }
        // First use of a name: sign up, remember the response, then read the id from UserManager,
        // where the sign-up left this user as the current one.
        users.put(name, signUp(name));
        return UserManager.getInstance().getUserId();
    }

    /**
     * Creates a team led by the given user id purely through the API and returns the id the server
     * assigns; no screen is involved.
     */
    private int createTeam(int leader) {
        StudyGroupCreateRequest create = new StudyGroupCreateRequest();
        create.user_id = leader;
        ApiResponse<CreateGroupBean> made = client.executeRequest(create, new TypeToken<ApiResponse<CreateGroupBean>>() {}.getType());
        return made.getData().getId();
    }

    /**
     * Adds the user to the team through the API; the response is not read, so a refused join only
     * shows up in later assertions.
     */
    private void join(int user, int groupId) {
        InviteTeamCreateRequest join = new InviteTeamCreateRequest();
        join.user_id = user;
        join.group_id = groupId;
        client.executeRequest(join, new TypeToken<ApiResponse<GroupIdBean>>() {}.getType());
    }

    /**
     * Collects, depth first, the text of each visible TextView under view into out and returns
     * out; visibility is checked on each node alone, so a visible TextView inside a hidden parent
     * is still collected.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        // The instanceof check sits in the loop condition, so a plain view ends the loop at once
        // without a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Job 8 (join): a second user opens the app through the invite link, is asked to join the leader's team, and joins. */
    @Test
    public void secondUserJoinsThroughTheLink() throws Exception {
        // ann signs up and creates the team; ben then signs up and becomes the current user, so
        // the link is opened as ben.
        int groupId = createTeam(logIn("ann"));
        int ben = logIn("ben");
        SPUtil.getInstant().save("current_country_name", "GB");
        // The team link is URL-encoded and nested as the link parameter of an outer link, carrying
        // the sharing_group feature and the group_id in its own query.
        Uri link = Uri.parse("https://links.example/?link=" + Uri.encode("https://www.app.example/?feature=sharing_group&group_id=" + groupId));
        // tapped as a link: the system finds the activity that answers it
        Intent tap = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // Asks the package manager which activity answers the tap, so the manifest's intent filter
        // is checked rather than naming the activity directly.
        List<ResolveInfo> found = App.instance.getPackageManager().queryIntentActivities(tap, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(LaunchActivity.class.getName(), found.get(0).activityInfo.name);
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class, tap.setClassName(App.instance, found.get(0).activityInfo.name)).setup().get();
        // Advances the main looper's clock by nine seconds so timed work on the launch screen
        // runs, including starting its next activity.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        // MainActivity is built from the very intent the launch screen started, so whatever the
        // launch screen passed on reaches it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("TeamMemberDialog") != null);
        TeamMemberDialog ask = (TeamMemberDialog) main.getSupportFragmentManager().findFragmentByTag("TeamMemberDialog");
        // The question names the team's leader, ann, found from the group id carried by the link.
        assertEquals("Join ann's team?", ask.content);
        // firstFrame accepts; after the join, a new TeamMemberDialog replaces the asking one under
        // the same tag.
        ask.binding.firstFrame.performClick();
        // Both conditions are needed: a dialog is present under the tag, and it is a different
        // instance from ask.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("TeamMemberDialog") != ask
                && main.getSupportFragmentManager().findFragmentByTag("TeamMemberDialog") != null);
        TeamMemberDialog joined = (TeamMemberDialog) main.getSupportFragmentManager().findFragmentByTag("TeamMemberDialog");
        // Two members (ann and ben) leave one more needed, since a team counts as full at three,
        // as the last test checks.
        assertEquals("1 more members needed", joined.content);
        assertEquals(2, joined.members.size());
        // Asks the server which team ben belongs to, confirming the join was stored and not only
        // shown.
        InviteUserTeamRequest mine = new InviteUserTeamRequest();
        mine.user_id = ben;
        ApiResponse<GroupIdBean> stored = client.executeRequest(mine, new TypeToken<ApiResponse<GroupIdBean>>() {}.getType());
        assertEquals(groupId, stored.getData().getGroupId());
    }

    /** Job 8 (progress, reward): a member's reading shows on the team screen and reaches the first award; the
     *  rewarded ad has no fill, so that way claims nothing; sharing claims it when the user comes back. */
    @Test
    public void teamProgressAndRewardClaim() throws Exception {
        // ann leads and ben joins; ben is left signed in, so the reads below are posted while ben
        // is the current user.
        int groupId = createTeam(logIn("ann"));
        join(logIn("ben"), groupId);
        // Five reads, chapters 1 to 5 with space 1, give ben a count of 5; ben's row later shows
        // both 5/7 and 5.
        for (int chapter = 1; chapter <= 5; chapter++) {
            ReadCountPostRequest read = new ReadCountPostRequest();
            read.chapter = chapter;
            read.space = 1;
            client.executeRequest(read, new TypeToken<ApiResponse<Object>>() {}.getType());
        }
        // Switches back to ann, the leader, who opens the team screen.
        logIn("ann");
        ActivityController<ReadTeamDetailActivity> controller = Robolectric.buildActivity(ReadTeamDetailActivity.class,
                new Intent().putExtra("groupid", groupId)).setup();
        ReadTeamDetailActivity team = controller.get();
        // The third child of awardLayout holds the award buttons; it is taken before data loads,
        // and the wait below checks it fills to four children.
        ViewGroup awards = (ViewGroup) team.binding.awardLayout.getChildAt(2);
        // Two rows in layoutBottom means both members have loaded; row index 1 is expected to be
        // ben's.
        await(() -> team.binding.layoutBottom.getChildCount() == 2 && awards.getChildCount() == 4);
        List<String> ben = texts(team.binding.layoutBottom.getChildAt(1), new ArrayList<>());
        assertTrue(ben.toString(), ben.contains("ben") && ben.contains("Read a chapter") && ben.contains("5/7") && ben.contains("5"));
        // With five reads the first award is reached and enabled, while the second is not.
        assertTrue(awards.getChildAt(0).isEnabled());
        assertFalse(awards.getChildAt(1).isEnabled());

        // First try: ivThird is the rewarded-ad way; with no ad fill the dialog closes within two
        // seconds of looper time and no ReadTeamShareDialog appears, so nothing is claimed.
        awards.getChildAt(0).performClick();
        ConfirmDialog way = (ConfirmDialog) ShadowDialog.getLatestDialog();
        way.binding.ivThird.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(way.isShowing());
        assertEquals(null, team.getSupportFragmentManager().findFragmentByTag("ReadTeamShareDialog"));

        // Second try takes the ivSecond way, which leads to the share dialog.
        awards.getChildAt(0).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.ivSecond.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ((ShareDialog) ShadowDialog.getLatestDialog()).binding.llShareWhatsapp.performClick();
        // Pausing and resuming the activity plays the part of leaving for the sharing app and
        // coming back.
        controller.pause().resume();
        ShadowActivity.IntentForResult encourage;
        // Skips other activities started for a result until one with request code 4097; the shadow
        // returns null once its queue is empty, so such a request must have been started.
        do {
            encourage = shadowOf(team).getNextStartedActivityForResult();
        } while (encourage.requestCode != 4097);
        // Returning RESULT_OK for that request completes the claim: the reward's share dialog
        // appears and the first award turns disabled.
        shadowOf(team).receiveResult(encourage.intent, Activity.RESULT_OK, null);
        await(() -> team.getSupportFragmentManager().findFragmentByTag("ReadTeamShareDialog") != null && !awards.getChildAt(0).isEnabled());
        // The first award's prize is shown as the dialog's subtitle.
        assertEquals("7-day audio pass", ((ReadTeamShareDialog) team.getSupportFragmentManager().findFragmentByTag("ReadTeamShareDialog")).subtitle);
    }

    /** A link to a team that doesn't exist: the team's lookup fails, and the app asks nothing (and throws nothing). */
    @Test
    public void aMissingTeamsLinkAsksNothing() throws Exception {
        // Opens the main screen directly with a group_id extra for a team that does not exist,
        // bypassing the launch screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("group_id", "999")).setup().get();
        // Waits until dialogHelper no longer shows, so the lookup has completed before the
        // assertion.
        await(() -> !main.dialogHelper.isShowing());
        // No join dialog was added after the failed lookup.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("TeamMemberDialog"));
    }

    /** Rules: a team is full at three; the link then offers a stranger no join, and takes a member to their team. */
    @Test
    public void aTeamOfThreeIsFull() throws Exception {
        // ann, ben and cam make three members; dan is signed in last as an outsider.
        int groupId = createTeam(logIn("ann"));
        join(logIn("ben"), groupId);
        join(logIn("cam"), groupId);
        logIn("dan");
        MainActivity stranger = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("group_id", "" + groupId)).setup().get();
        await(() -> stranger.getSupportFragmentManager().findFragmentByTag("TeamMemberDialog") != null);
        TeamMemberDialog full = (TeamMemberDialog) stranger.getSupportFragmentManager().findFragmentByTag("TeamMemberDialog");
        // At three members the dialog states the team is full and offers no join, while still
        // listing all three.
        assertEquals("This team is full", full.content);
        assertEquals(3, full.members.size());

        // ben, already a member, now opens the same link.
        logIn("ben");
        MainActivity member = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("group_id", "" + groupId)).setup().get();
        // A member gets no dialog; MainActivity starts InviteJoinTeamActivity instead, and the
        // wait holds until that start appears. Each check consumes one recorded start, so other
        // started activities are skipped.
        await(() -> {
            Intent next = shadowOf(member).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(InviteJoinTeamActivity.class.getName());
        });
    }
}
