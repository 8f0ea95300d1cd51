/*
 * Drives the account, more-tab, messages, reminders, overlay, data-center and edition screens end
 * to end under Robolectric. Each test builds real activities or a hosted MoreFragment, fills their
 * bound views and clicks them, then checks started intents, toasts, UserManager state, stored
 * preferences, scheduled alarms or database contents. Server replies arrive asynchronously, so
 * each test waits on a condition with await before asserting. Several tests first create accounts
 * or data through signUp or the app's ApiClient. Robolectric keeps started intents in a queue that
 * getNextStartedActivity pops, so each read must follow the click that caused it.
 */
package com.dradaza.bible.account;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradaza.bible.App;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.AboutUsActivity;
import com.dradaza.bible.ui.more.MoreFragment;
import com.dradaza.bible.ui.me.MyMessageActivity;
import com.dradaza.bible.ui.user.ForgetPasswordActivity;
import com.dradaza.bible.ui.user.LoginActivity;
import com.dradaza.bible.ui.user.RegisterActivity;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.ui.user.ThirdLoginActivity;
import com.bible.holybible.nkjv.dailyverse.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs run through the app's own screens against the backend stand-in. */
public class AccountJobsTest extends JobTest {
    /** The more tab, hosted as MainActivity hosts it. */
    static MoreFragment more() {
        // Any built activity can host the fragment. Robolectric's setup() drives it to the resumed
        // state first, so the fragment attaches to a live activity.
        AboutUsActivity host = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        MoreFragment more = new MoreFragment();
        // commitNow runs the transaction synchronously, so the fragment's view and binding exist
        // when more() returns. With a plain commit the caller's findViewById would run before the
        // view exists.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, more).commitNow();
        return more;
    }

    /**
     * Returns the text of the most recent toast, or null if none has been shown. The avatar test
     * relies on that null to know when a toast has appeared.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Job 1: sign up by email from the hub, log out, log in again; a wrong password is refused. */
    @Test
    public void signsUpLogsOutAndLogsIn() throws Exception {
        RegisterGuiActivity hub = Robolectric.buildActivity(RegisterGuiActivity.class).setup().get();
        // With the consent checkbox still unchecked, the email entry must start nothing. The
        // assertNull checks that the hub refuses to continue.
        hub.findViewById(R.id.ll_Login_email).performClick();
        assertNull(shadowOf(hub).getNextStartedActivity());
        hub.binding.checkBox.setChecked(true);
        hub.findViewById(R.id.ll_Login_email).performClick();
        // After checking the box, the same click must start RegisterActivity. That intent is then
        // used to build the register screen.
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        // The password for this account goes into countryEdit. The same value, secret1, logs the
        // account in later.
        register.binding.addressEdit.setText("hannah@example");
        register.binding.countryEdit.setText("secret1");
        // First attempt has no name, so the register_name_empty message must appear in cityText.
        register.findViewById(R.id.tv_register).performClick();
        assertEquals(register.getString(R.string.register_name_empty), register.binding.cityText.getText().toString());
        register.binding.cityEdit.setText("Hannah");
        // With a name but the short address, bottomView is shown rather than the screen finishing.
        register.findViewById(R.id.tv_register).performClick();
        assertEquals(View.VISIBLE, register.binding.bottomView.getVisibility());
        register.binding.addressEdit.setText("hannah@example.org");
        register.findViewById(R.id.tv_register).performClick();
        // Only the complete address lets registration reach the server. Success is observed as the
        // screen finishing, after which UserManager reports a signed-in user.
        await(register::isFinishing);
        assertTrue(UserManager.getInstance().isLoggedIn());
        // after signing in, the reminder times are fetched from the server
        await(() -> !com.dradaza.bible.utils.SPUtil.getInstant().get("notification_setting_open_model", "").isEmpty());

        MoreFragment more = more();
        // thirdText is visible while signed in, and secondText after exit, so the more tab
        // switches between the two with the sign-in state.
        assertEquals(View.VISIBLE, more.binding.thirdText.getVisibility());
        more.getView().findViewById(R.id.iv_more_exit).performClick();
        assertFalse(UserManager.getInstance().isLoggedIn());
        // A freshly built UserManager(0) must also report signed out. This shows that logout
        // changes the stored state, not only the in-memory singleton.
        assertFalse(new UserManager(0).isLoggedIn());
        assertEquals(View.VISIBLE, more.binding.secondText.getVisibility());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.inputFirst.setText("hannah@example.org");
        login.binding.inputSecond.setText("wrong12");
        login.findViewById(R.id.tv_login).performClick();
        // The wrong password must produce exactly this toast text and leave nobody signed in.
        await(() -> "wrong email or password".equals(toast()));
        assertFalse(UserManager.getInstance().isLoggedIn());
        login.binding.inputSecond.setText("secret1");
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
        assertEquals("Hannah", UserManager.getInstance().getUserName());
        // kept for the next start of the app, and the login screen closes itself while signed in
        assertEquals("Hannah", new UserManager(0).getUserName());
        // A LoginActivity opened while a user is signed in finishes during setup itself, so
        // isFinishing is already true.
        assertTrue(Robolectric.buildActivity(LoginActivity.class).setup().get().isFinishing());
    }

    /** Job 2: a password is reset with the code mailed to the address, and the new one logs in. */
    @Test
    public void resetsPasswordByEmailCode() throws Exception {
        // signUp is not defined in this class, so it comes from the JobTest base. Its account
        // gives the reset flow an existing address.
        signUp("ruth@example.org", "oldpass1");
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        forget.binding.titleEdit.setText("ruth@example.org");
        // Before anything is sent, the send button carries the forget_send_code label.
        assertEquals(forget.getString(R.string.forget_send_code), ((android.widget.TextView) forget.findViewById(R.id.tv_forget_send_code_btn)).getText().toString());
        // The verification code reaches the test only as printed output. System.out is swapped for
        // an in-memory stream while the send click runs.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            forget.findViewById(R.id.tv_forget_send_code_btn).performClick();
            // The request is done once forget.userId becomes positive.
            await(() -> forget.userId > 0);
        } finally {
            // Restoring System.out in finally keeps later output normal even if the wait fails or
            // times out.
            System.setOut(out);
        }
        // After sending, the view bound as errorText is disabled.
        assertFalse(forget.binding.errorText.isEnabled());
        // The DOTALL regex keeps only the digits after the phrase for this address. If no such
        // line was printed, replaceAll returns the whole output unchanged, and the confirm step
        // then fails.
        String code = printed.toString().replaceAll("(?s).*verification code for ruth@example.org is (\\d+).*", "$1");
        forget.binding.linkEdit.setText(code);
        // The first confirm checks the code. rightLayout becoming visible is the sign that the
        // new-password fields are shown.
        forget.findViewById(R.id.tv_confirm).performClick();
        await(() -> forget.binding.rightLayout.getVisibility() == View.VISIBLE);
        forget.binding.contentEdit.setText("newpass1");
        forget.binding.authorEdit.setText("newpass2");
        // A confirmation that differs (newpass1 vs newpass2) must put the passowrd_again_error
        // message in titleText and keep the screen open.
        forget.findViewById(R.id.tv_confirm).performClick();
        assertEquals(forget.getString(R.string.passowrd_again_error), forget.binding.titleText.getText().toString());
        forget.binding.authorEdit.setText("newpass1");
        forget.findViewById(R.id.tv_confirm).performClick();
        // Matching passwords submit the reset. The screen finishing marks success, and logging in
        // with newpass1 afterwards proves the change.
        await(forget::isFinishing);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.inputFirst.setText("ruth@example.org");
        login.binding.inputSecond.setText("newpass1");
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    /** Job 3: Google and Facebook sign-in end in the app's failure toast and close, nobody signed in. */
    @Test
    public void thirdPartyLoginFailsPlainly() throws Exception {
        // Both providers run through the same steps. The type string picks which login button to
        // click and whether a sign-in result must be delivered.
        for (String type : new String[] {"google", "facebook"}) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById("google".equals(type) ? R.id.ll_login_google : R.id.ll_login_facebook).performClick();
            Intent next = shadowOf(login).getNextStartedActivity();
            ThirdLoginActivity third = Robolectric.buildActivity(ThirdLoginActivity.class, next).setup().get();
            if ("google".equals(type)) {
                // The Google path starts a sign-in activity for a result. Feeding it
                // RESULT_CANCELED with an empty intent makes the flow fail. The Facebook path gets
                // no result and must fail and finish on its own.
                org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(third).getNextStartedActivityForResult();
                shadowOf(third).receiveResult(signIn.intent, android.app.Activity.RESULT_CANCELED, new Intent());
            }
            await(third::isFinishing);
            // Every iteration must end with the R.string.failed toast. After both, nobody may be
            // signed in.
            assertEquals(third.getString(R.string.failed), toast());
        }
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    /** Signs a user up through the app's own API client. */

    private static String opened(android.app.Activity from) {
        // Pops the next started intent, so each call consumes one and calls must match clicks in
        // order. The greedy regex strips everything up to the last dot: ".ui.user.LoginActivity"
        // becomes "LoginActivity". It returns null when nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** Job 4: each entry of the more tab opens its screen; account entries ask a signed-out user to sign up. */
    @Test
    public void moreTabEntriesOpenTheirScreens() throws Exception {
        MoreFragment more = more();
        android.app.Activity host = more.requireActivity();
        more.getView().findViewById(R.id.tv_sign_in).performClick();
        // Signed out, the sign-in and sign-up links open their screens. The message entry also
        // sends the user to the sign-up hub.
        assertEquals("LoginActivity", opened(host));
        more.getView().findViewById(R.id.tv_sign_up).performClick();
        assertEquals("RegisterGuiActivity", opened(host));
        more.getView().findViewById(R.id.fl_more_message).performClick();
        assertEquals("RegisterGuiActivity", opened(host));
        // each entry's label breaks only between words
        ViewGroup grid = more.getView().findViewById(R.id.rv_settings);
        // The grid is filled asynchronously, so the test waits for at least one child before
        // checking labels.
        await(() -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.tv_more_item);
            // brokenWord must return null for every label. The label's own text is the failure
            // message, which names the offending entry.
            assertNull(label.getText().toString(), brokenWord(label, Float.MAX_VALUE));
        }
        // entries[i] and screens[i] are paired by index. Each MoreItem is built with type 0 and
        // the listed value, and must open the screen at the same index.
        int[][] entries = {{1}, {8}, {11}, {13}, {15}, {18}, {19}, {17}};
        String[] screens = {"CheckInActivityNew", "MyNotesActivity", "MultiEditionActivity", "NotificationSettingActivity",
                "InviteJoinTeamActivity", "AboutUsActivity", "CommunityActivity", "RegisterGuiActivity"};
        for (int i = 0; i < entries.length; i++) {
            more.handleMoreItem(new com.dradaza.bible.entity.more.MoreItem(0, entries[i][0]));
            String screen = opened(host);
            // A screen passes if its name is exact or has "V2" appended. Index 3 also accepts
            // NotificationSettingV2Activity, because appending gives
            // "NotificationSettingActivityV2", which would not match it.
            assertTrue(screens[i] + " <> " + screen, screens[i].equals(screen) || (screens[i] + "V2").equals(screen)
                    || (i == 3 && "NotificationSettingV2Activity".equals(screen)));
        }
        signUp("eve@example.org", "secret1");
        // The same entry (17) that sent a signed-out user to RegisterGuiActivity opens
        // RemoveAdActivity once signUp has signed someone in.
        more.handleMoreItem(new com.dradaza.bible.entity.more.MoreItem(0, 17));
        assertEquals("RemoveAdActivity", opened(host));
        more.getView().findViewById(R.id.fl_more_message).performClick();
        assertEquals("MyMessageActivity", opened(host));
        // feedback opens the server's survey page
        more.handleMoreItem(new com.dradaza.bible.entity.more.MoreItem(0, 14));
        // Feedback starts its screen only after a server reply. await returns the intent once it
        // is non-null, and its "url" extra must point under the server's /files/ path.
        Intent survey = await(() -> shadowOf(host).getNextStartedActivity());
        assertTrue(survey.getStringExtra("url"), survey.getStringExtra("url").startsWith(server.baseUrl() + "/files/"));
    }

    /** Job 4 (profile): the picture a signed-in user picks is uploaded; its address on the server becomes the avatar. */
    @Test
    public void avatarPictureIsUploaded() throws Exception {
        signUp("mia@example.org", "secret1");
        MoreFragment more = more();
        // selectPicture is called as a signed-in user would start picking. The intent it starts is
        // not read here.
        more.selectPicture();
        java.io.File picked = new java.io.File(App.instance.getFilesDir(), "avatar.jpg");
        // Writes a real 8x8 JPEG at quality 90, so the upload sends a decodable image file.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The crop result is fed in directly. The picked file goes into cropFile and
        // onActivityResult gets REQUEST_CROP, RESULT_OK and null data, skipping the system crop
        // screen.
        more.getChoosePictureUtils().cropFile = picked;
        more.onActivityResult(com.dradaza.bible.utils.ChoosePictureUtils.REQUEST_CROP, android.app.Activity.RESULT_OK, null);
        // The upload finishes asynchronously, and its toast is the signal. toast() returns null
        // until one is shown, and that toast must be success_text.
        await(() -> toast() != null);
        assertEquals(more.getString(R.string.success_text), toast());
        String avatar = ((com.dradaza.bible.entity.UserInfo) UserManager.getInstance().userInfo).getImages();
        // The stored avatar must be a server address ending in .jpg. The address itself is used as
        // the failure message.
        assertTrue(avatar, avatar.startsWith(server.baseUrl() + "/") && avatar.endsWith(".jpg"));
    }

    /** Job 4 (profile): a photo picked from the gallery goes on to the crop screen. */
    @Test
    public void pickedPictureGoesToCrop() throws Exception {
        signUp("lea@example.org", "secret1");
        MoreFragment more = more();
        more.selectPicture();
        // The intent selectPicture started for a result is read back here, so the result can be
        // delivered to the same request.
        Intent pick = shadowOf(more.requireActivity()).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(App.instance.getCacheDir(), "photo.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(more.requireActivity()).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        // The next started-for-result intent must be the camera CROP action.
        Intent crop = shadowOf(more.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // the check Android makes as the intent leaves an app that targets 7.0 or later (Robolectric skips it)
        android.os.StrictMode.enableDeathOnFileUriExposure();
        try {
            crop.prepareToLeaveProcess(more.requireContext());
        } finally {
            // Disabled in finally so the strict-mode setting cannot leak into later tests.
            android.os.StrictMode.disableDeathOnFileUriExposure();
        }
    }

    /** Job 5: a like on my note shows in my messages; deleting it empties the list. */
    @Test
    public void listsAndDeletesMessages() throws Exception {
        com.dradaza.bible.api.ApiClient client = new com.dradaza.bible.api.ApiClient(App.instance);
        // Typing replies as ApiResponse<Object> makes Gson turn JSON objects into maps and JSON
        // numbers into Double. That is why the note id is read from a Map and converted through
        // Number.
        java.lang.reflect.Type plain = new com.google.gson.reflect.TypeToken<com.dradaza.bible.api.ApiResponse<Object>>() {}.getType();
        // Anna owns the note and later reads the messages, so her UserInfo is kept.
        com.dradaza.bible.entity.UserInfo anna = signUp("anna@example.org", "secret1").getData();
        com.dradaza.bible.api.request.note.AddNotebookRequest note = new com.dradaza.bible.api.request.note.AddNotebookRequest();
        note.user_id = anna.getUserId();
        note.content = "God is love";
        note.edition_id = com.dradaza.bible.dao.bible.BibleDbHelper.getInstance().getCurrentBibleEditionId();
        // The raw response data of the saved note supplies its noteBookId for the like.
        Object saved = ((com.dradaza.bible.api.ApiResponse<?>) client.executeRequest(note, plain)).getData();
        com.dradaza.bible.entity.UserInfo ben = signUp("ben@example.org", "secret1").getData();
        com.dradaza.bible.api.request.note.AddLikeRequest like = new com.dradaza.bible.api.request.note.AddLikeRequest();
        like.user_id = ben.getUserId();
        like.user_name = "ben";
        // noteBookId arrives as a Double under the Object type. intValue turns it into the int the
        // like request needs.
        like.note_book_id = ((Number) ((java.util.Map<?, ?>) saved).get("noteBookId")).intValue();
        like.edition_id = note.edition_id;
        like.chapter_name = "1 John";
        like.chapter = 62;
        like.space = 4;
        like.sentence = 8;
        client.executeRequest(like, plain);
        // Ben was signed up last, so Anna is saved back as the current user before her messages
        // screen loads.
        UserManager.getInstance().saveUserInfo(anna);

        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        // The message list loads asynchronously. Exactly one item, Ben's like, must arrive.
        await(() -> messages.messageAdapter.getItemCount() == 1);
        androidx.recyclerview.widget.RecyclerView list = messages.binding.recyclerView;
        // A fixed 1080x1920 measure and layout makes the RecyclerView create child views, so
        // getChildAt(0) exists.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("ben", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.nickname)).getText().toString());
        // a tap takes the reader to the liked verse
        com.dradaza.bible.entity.MessageItemBean liked = (com.dradaza.bible.entity.MessageItemBean) messages.messageAdapter.getItem(0);
        // The item must carry the like's chapter, space and sentence, 62, 4 and 8, joined with
        // spaces.
        assertEquals("62 4 8", liked.chapterId + " " + liked.space + " " + liked.sentence);
        list.getChildAt(0).findViewById(R.id.news_delete).performClick();
        // Tapping delete on the only row must empty the adapter once the server confirms.
        await(() -> messages.messageAdapter.getItemCount() == 0);
    }

    /** Job 10: terms, privacy and content policy open in the web page screen, with their titles. */
    @Test
    public void aboutOpensPolicyPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // buttons[i] and titles[i] are paired by index. Each button must open a web page screen
        // whose title is the matching string.
        int[] buttons = {R.id.term_policy_btn, R.id.privacy_policy_btn, R.id.content_policy_btn};
        int[] titles = {R.string.terms_of_service, R.string.privacy_policy, R.string.content_policy};
        for (int i = 0; i < buttons.length; i++) {
            about.findViewById(buttons[i]).performClick();
            Intent page = shadowOf(about).getNextStartedActivity();
            com.dradaza.bible.ui.WebViewActivity web = Robolectric.buildActivity(com.dradaza.bible.ui.WebViewActivity.class, page).setup().get();
            assertEquals(about.getString(titles[i]), web.titleText.getText().toString());
            // The web view must have loaded exactly the url extra passed in the intent.
            assertEquals(page.getStringExtra("url"), shadowOf(web.webView).getLastLoadedUrl());
        }
    }

    /** Job 7: in both settings forms the morning and evening reminder times are set and their alarms scheduled at them. */
    @Test
    public void remindersAreScheduledAsSet() throws Exception {
        Class<?>[] forms = {com.dradaza.bible.ui.settings.NotificationSettingActivity.class,
                com.dradaza.bible.ui.settings.NotificationSettingV2Activity.class};
        signUp("joy@example.org", "secret1");
        // nothing stored: the signed-in user's times come from the server; once saved, the local ones win
        String[] shown = {"07:00", "06:30"};
        for (int f = 0; f < forms.length; f++) {
            // The cast is unchecked, but each entry of forms is an activity class.
            android.app.Activity settings = Robolectric.buildActivity((Class<? extends android.app.Activity>) forms[f]).setup().get();
            String expected = shown[f];
            // The time text is filled in asynchronously, so the test waits until the morning time
            // equals the expected one.
            await(() -> expected.equals(((android.widget.TextView) settings.findViewById(R.id.morning_verse_push_time)).getText().toString()));
            assertEquals(settings.getString(R.string.my_settings_push_morning_title), ((android.widget.TextView) settings.findViewById(R.id.morning_reminder_title)).getText().toString());
            // A positive intrinsic width shows the switch image has a drawable.
            assertTrue(((android.widget.ImageView) settings.findViewById(R.id.morning_verse_open_status_swtich)).getDrawable().getIntrinsicWidth() > 0);
            // Each row is {view id, hour, minute}. Morning is set to 6:30 and night to 21:15.
            int[][] picks = {{R.id.morning_verse_push_time, 6, 30}, {R.id.night_verse_push_time, 21, 15}};
            for (int[] pick : picks) {
                settings.findViewById(pick[0]).performClick();
                android.app.TimePickerDialog dialog = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
                dialog.updateTime(pick[1], pick[2]);
                dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                // The field must show the pick zero-padded: 6 and 30 become "06:30".
                assertEquals(String.format("%02d:%02d", pick[1], pick[2]), ((android.widget.TextView) settings.findViewById(pick[0])).getText().toString());
            }
            settings.findViewById(R.id.done_btn).performClick();
            java.util.List<String> times = new java.util.ArrayList<>();
            for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((android.app.AlarmManager)
                    settings.getSystemService(android.content.Context.ALARM_SERVICE)).getScheduledAlarms()) {
                // Trigger times are formatted in the default time zone, matching how the pick was
                // entered. Alarms from both forms collect here, and both set the same times.
                times.add(new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(alarm.getTriggerAtMs())));
            }
            // Both picked times must appear among the scheduled alarms, whatever other alarms
            // exist. The whole list is the failure message.
            assertTrue(times.toString(), times.contains("06:30") && times.contains("21:15"));
        }
    }

    /** Job 8: with the overlay feature on, the main screen opens the lock-screen overlay guide; once seen it is switched off. */
    @Test
    public void overlayGuideShowsOnce() {
        // Both preferences are set first, so needsOverlayPermission reports true and the main
        // screen offers the guide.
        com.dradaza.bible.utils.SPUtil.getInstant().save("overlay_window_show", true);
        com.dradaza.bible.utils.SPUtil.getInstant().save("overlay_guide_is_show_three_times", true);
        assertTrue(com.dradaza.bible.ui.overlay.OverlayWindowHelper.INSTANCE.needsOverlayPermission());
        android.app.Activity main = Robolectric.buildActivity(com.dradaza.bible.ui.MainActivity.class).setup().get();
        Intent guide;
        // MainActivity may start other screens first. Intents are popped until one whose class
        // contains "OverlayGuide".
        do {
            guide = shadowOf(main).getNextStartedActivity();
        } while (guide != null && !guide.getComponent().getClassName().contains("OverlayGuide"));
        android.app.Activity shown = Robolectric.buildActivity(com.dradaza.bible.ui.overlay.OverlayGuideActivity.class, guide).setup().get();
        // Showing the guide counts once and turns the feature off. needsOverlayPermission then
        // reports false, so it will not show again.
        assertEquals(1, (int) com.dradaza.bible.utils.SPUtil.getInstant().get("overlay_guide_count", 0));
        assertFalse(com.dradaza.bible.ui.overlay.OverlayWindowHelper.INSTANCE.needsOverlayPermission());
        assertEquals(shown.getString(R.string.skip_text), ((android.widget.TextView) shown.findViewById(R.id.tv_over_guide_skip)).getText().toString());
        // Continue opens the permission page with the guide over it: its switch and hand show
        shown.findViewById(R.id.tv_guide_continue).performClick();
        Intent window;
        // Continue may start more than one screen. Intents are drained until the
        // OverlayWindowGuideActivity one.
        do {
            window = shadowOf(shown).getNextStartedActivity();
        } while (!window.getComponent().getClassName().endsWith("OverlayWindowGuideActivity"));
        android.app.Activity over = Robolectric.buildActivity(com.dradaza.bible.ui.overlay.OverlayWindowGuideActivity.class, window).setup().get();
        for (int id : new int[] {R.id.iv_over_checkbox, R.id.iv_over_hand}) {
            // The checkbox and hand images must both have drawables with positive width.
            assertTrue(((android.widget.ImageView) over.findViewById(id)).getDrawable().getIntrinsicWidth() > 0);
        }
        // Skip must finish the guide screen.
        shown.findViewById(R.id.tv_over_guide_skip).performClick();
        assertTrue(shown.isFinishing());
    }

    /** Job 9: the data center shows my prayer and check-in stats; step 2 stays locked until step 1 is done. */
    @Test
    public void dataCenterShowsStatsAndUnlocksSteps() throws Exception {
        // The device gets a fixed ANDROID_ID before the account is created and the screen loaded.
        android.provider.Settings.Secure.putString(App.instance.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "account-device");
        com.dradaza.bible.entity.UserInfo me = signUp("mary@example.org", "secret1").getData();
        com.dradaza.bible.ui.mydata.DataCenterActivity center = Robolectric.buildActivity(com.dradaza.bible.ui.mydata.DataCenterActivity.class).setup().get();
        // A non-empty fourth block title marks the stats as loaded. Only then is the locked first
        // step clicked.
        await(() -> !center.binding.includeFourth.titleView.getText().toString().isEmpty());
        center.binding.flFirst.performClick();
        // Before any activity, tapping step one shows the lock toast, formatted with "1" and "2".
        assertEquals(String.format(center.getString(R.string.complete_step_x_unlock_x), "1", "2"), toast());

        com.dradaza.bible.api.ApiClient client = new com.dradaza.bible.api.ApiClient(App.instance);
        java.lang.reflect.Type plain = new com.google.gson.reflect.TypeToken<com.dradaza.bible.api.ApiResponse<Object>>() {}.getType();
        com.dradaza.bible.api.request.pray.PrayerCountUpdateRequest pray = new com.dradaza.bible.api.request.pray.PrayerCountUpdateRequest();
        pray.user_id = me.getUserId();
        // One prayer with status 1 and one check-in are recorded for Mary directly through the
        // API.
        pray.status = 1;
        client.executeRequest(pray, plain);
        com.dradaza.bible.api.request.checkin.CheckinSubmitRequest checkin = new com.dradaza.bible.api.request.checkin.CheckinSubmitRequest();
        checkin.user_id = me.getUserId();
        client.executeRequest(checkin, plain);
        // A new DataCenterActivity is built so the stats are fetched again after the new records.
        com.dradaza.bible.ui.mydata.DataCenterActivity again = Robolectric.buildActivity(com.dradaza.bible.ui.mydata.DataCenterActivity.class).setup().get();
        // llSecond becoming visible marks the unlocked second step. The prayer text must then show
        // a count of "1" and flFirst must be gone.
        await(() -> again.binding.llSecond.getVisibility() == View.VISIBLE);
        assertEquals(String.format(again.getString(R.string.pray_data_descr1), "1"), again.binding.includeFourth.titleView.getText().toString());
        assertEquals(View.GONE, again.binding.flFirst.getVisibility());
    }

    /** Job 6: the editions listed by the server are shown; one is downloaded from the server and reading switches to it. */
    @Test
    public void downloadsAndSwitchesEdition() throws Exception {
        // The service binding must be registered before the edition screen starts, or its
        // bindService call would find nothing.
        bindDownloadService();
        com.dradaza.bible.dao.bible.BibleDbHelper.getInstance().init(App.instance);
        com.dradaza.bible.ui.me.MultiEditionActivity editions = Robolectric.buildActivity(com.dradaza.bible.ui.me.MultiEditionActivity.class).setup().get();
        // The test needs both the server's edition list and a bound download service before any
        // row is clicked.
        await(() -> !editions.adapter.beans.isEmpty() && editions.connection.binder != null);
        assertEquals("World English Bible", editions.adapter.beans.get(0).getEditionName());
        // the first edition's description, two lines, fits its row
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(com.dradaza.bible.home.HomeJobsTest.wordsFit(editions.binding.multiEditionList.getChildAt(0).findViewById(R.id.bible_descr)));
        // The first click on the row starts the download. The wait ends once BibleDbHelper lists
        // at least one downloaded database.
        editionRow(editions, "World English Bible").performClick();
        await(() -> com.dradaza.bible.dao.bible.BibleDbHelper.getInstance().getDownloadDb() != null
                && !com.dradaza.bible.dao.bible.BibleDbHelper.getInstance().getDownloadDb().isEmpty());
        // The second click on the now-downloaded row switches to it. Idling one second lets work
        // posted with a delay run before the checks.
        editionRow(editions, "World English Bible").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("World English Bible", com.dradaza.bible.dao.bible.BibleDbHelper.getInstance().getCurrentBibleEdtionName());
        // The first verse returned for the new edition must be its opening text, which proves
        // reading now uses the downloaded database.
        assertEquals("In the beginning, God created the heavens and the earth.",
                com.dradaza.bible.dao.bible.DaoManager.getInstance().queryInChapterContent(1L, 1).get(0).getContent());
    }

    /** A download that finishes while the edition list has not come (no server here) is passed over, not a crash. */
    @Test
    public void downloadEndsBeforeEditionListLoads() {
        // The API base URL is redirected through the system property, so the edition list never
        // arrives and editions stays null.
        System.setProperty(com.dradaza.bible.api.ApiRequest.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        com.dradaza.bible.ui.me.MultiEditionActivity editions = Robolectric.buildActivity(com.dradaza.bible.ui.me.MultiEditionActivity.class).setup().get();
        // The broadcast uses the completion action with the app's package as category and a
        // complete_url. The receiver must handle it with no list loaded.
        editions.sendBroadcast(new Intent("com.offine.bible.download.complete").addCategory(editions.getPackageName())
                .putExtra("complete_url", "http://127.0.0.1:9/files/web.db"));
        shadowOf(Looper.getMainLooper()).idle();
        // The activity must survive the broadcast, and the list must still be unloaded.
        assertNull(editions.editions);
    }

    /** The bound download service, held here: its binder holds it only weakly. */
    static com.dradaza.bible.service.DownloadService downloadService;

    /** Lets the edition screen bind the download service, as the system would. */
    public static void bindDownloadService() {
        android.app.Application app = App.instance;
        // The service is built, created and started with flags 0 and start id 1. It is stored in
        // downloadService so the weakly held instance stays reachable.
        com.dradaza.bible.service.DownloadService service = downloadService = Robolectric.buildService(com.dradaza.bible.service.DownloadService.class).create().startCommand(0, 1).get();
        Intent bind = new Intent(app, com.dradaza.bible.service.DownloadService.class);
        // Registers the service's own onBind binder with the shadow application. A later
        // bindService for this intent gets that binder and the component.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
    }

    public static View editionRow(com.dradaza.bible.ui.me.MultiEditionActivity editions, String name) {
        androidx.recyclerview.widget.RecyclerView list = editions.binding.multiEditionList;
        // Measures and lays out at a fixed 1080x1920 so the RecyclerView creates its visible rows
        // before they are searched.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // found is never cleared, but the method returns at the first row that adds a match.
            // Each row is searched once.
            list.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        // No visible row shows the name, so the calling test fails here.
        throw new AssertionError("no edition row");
    }
}
