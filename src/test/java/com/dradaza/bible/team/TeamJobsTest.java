package com.dradaza.bible.team;

import android.os.Looper;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.AppTestRunner;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.api.request.user.UserCreateRequest;
import com.dradaza.bible.api.response.user.UserResponse;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.team.InviteJoinTeamActivity;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reading team job (issue 14), through the team screen against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class TeamJobsTest {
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

    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("never happened");
    }

    /** Job 8 (first part): a signed-in user creates a team and gets an invite carrying its link. */
    @Test
    public void createsATeamAndInvites() throws Exception {
        UserCreateRequest signUp = new UserCreateRequest();
        signUp.user_name = "tim";
        signUp.email = "tim@example.org";
        signUp.password = "secret1";
        signUp.login_type = "email";
        UserResponse user = new ApiClient(App.instance).executeRequest(signUp, new TypeToken<UserResponse>() {}.getType());
        UserManager.getInstance().saveUserInfo(user.getData());

        InviteJoinTeamActivity activity = Robolectric.buildActivity(InviteJoinTeamActivity.class).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.invite_btn).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonTitleMessageDialog") != null);
        assertTrue(activity.groupId > 0);
        CommonTitleMessageDialog invite = (CommonTitleMessageDialog)
                activity.getSupportFragmentManager().findFragmentByTag("CommonTitleMessageDialog");
        assertTrue(invite.message, invite.message.contains("http"));
    }
}
