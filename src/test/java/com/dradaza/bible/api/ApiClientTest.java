/*
 * Drives ApiClient end to end: each test starts a fresh BackendServer, points the app at it
 * through the base-URL property, and clears that property afterwards. Calls are enqueued with a
 * Seen callback; await then pumps the main looper until onFinish has run. The tests cover email
 * sign-up, login and refusal, cached replies served after the server is stopped, and how
 * buildRequest splits fields into the path, the query string or a multipart form.
 */
package com.dradaza.bible.api;

import android.os.Looper;

import com.dradaza.bible.App;
import com.dradaza.bible.api.request.HomepageConfigRequest;
import com.dradaza.bible.api.request.messages.MessageListRequest;
import com.dradaza.bible.api.request.user.UserCreateRequest;
import com.dradaza.bible.api.response.user.UserResponse;
import com.dradaza.bible.entity.TopicBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradaza.bible.AppTestRunner;

import java.util.ArrayList;

import backend.BackendServer;
import okhttp3.MultipartBody;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's ApiClient against the backend stand-in (stubs/server), started in-process on a free
 * loopback port; the system property api.base.url points the app at it.
 */
@RunWith(AppTestRunner.class)
public class ApiClientTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        // Set after start, so the URL carries the port the server actually bound.
        System.setProperty(ApiRequest.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // The property is cleared after the stop, so later code cannot reach the stopped server's
        // URL.
        server.stop();
        System.clearProperty(ApiRequest.BASE_URL_PROPERTY);
    }

    /** What one enqueue reported, in order. */
    static class Seen<T extends ApiResponse> extends ApiCallback<T> {
        /**
         * Each field keeps only the last value reported; onFailure records the code and drops the
         * message.
         */
        T success;
        int failureCode;
        boolean finished;

        @Override
        public void onSuccess(T response) {
            success = response;
        }

        @Override
        public void onFailure(int code, String msg) {
            failureCode = code;
        }

        /**
         * finished is the flag await polls, so a test waits for the end of a call whether it
         * succeeded or failed.
         */
        @Override
        public void onFinish() {
            finished = true;
        }
    }

    /**
     * Polls up to 500 times, idling the main looper to deliver posted callbacks, then sleeping 10
     * ms so the network thread can progress: about five seconds in all before the assertion fails
     * with its message.
     */
    private static void await(Seen<?> seen) throws InterruptedException {
        for (int i = 0; i < 500 && !seen.finished; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the callback never finished", seen.finished);
    }

    /**
     * The same builder serves sign-up and login; passing a null name gives the login form used
     * below.
     */
    private static UserCreateRequest emailUser(String name, String email, String password) {
        UserCreateRequest rq = new UserCreateRequest();
        rq.user_name = name;
        rq.email = email;
        rq.password = password;
        rq.login_type = "email";
        return rq;
    }

    @Test
    public void registersAndLogsInByEmail() throws Exception {
        ApiClient client = new ApiClient(App.instance);
        // The empty braces create an anonymous subclass, which keeps UserResponse in its generic
        // superclass, where reflection can read it.
        Seen<UserResponse> registered = new Seen<UserResponse>() {};
        client.enqueue(emailUser("ruth", "ruth@example.org", "secret1"), registered);
        await(registered);
        assertNotNull(registered.success);
        assertEquals("ruth", registered.success.getData().getUserName());
        assertFalse(registered.success.getToken().isEmpty());

        Seen<UserResponse> loggedIn = new Seen<UserResponse>() {};
        // The same email and password with no name log in to the account just created, so the user
        // ids match.
        client.enqueue(emailUser(null, "ruth@example.org", "secret1"), loggedIn);
        await(loggedIn);
        assertEquals(registered.success.getData().getUserId(), loggedIn.success.getData().getUserId());

        Seen<UserResponse> refused = new Seen<UserResponse>() {};
        // A wrong password yields no success and a 401 failure code.
        client.enqueue(emailUser(null, "ruth@example.org", "wrong"), refused);
        await(refused);
        assertNull(refused.success);
        assertEquals(401, refused.failureCode);
    }

    @Test
    public void cachedReplyIsServedWithinSaveTimeAndFailureReachesTheCallback() throws Exception {
        ApiClient client = new ApiClient(App.instance);
        Seen<ApiResponse<ArrayList<TopicBean>>> first = new Seen<ApiResponse<ArrayList<TopicBean>>>() {};
        // This first call with argument 2 fills the stored reply that the next call reuses.
        client.enqueue(new HomepageConfigRequest(2), first);
        await(first);
        assertFalse(first.success.getData().isEmpty());

        server.stop();
        // within saveTime the stored reply answers, with no server to ask
        Seen<ApiResponse<ArrayList<TopicBean>>> again = new Seen<ApiResponse<ArrayList<TopicBean>>>() {};
        // The test expects enqueue to return null when the stored reply answers.
        assertNull(client.enqueue(new HomepageConfigRequest(2), again));
        await(again);
        assertEquals(first.success.getData().get(0).getTitle(), again.success.getData().get(0).getTitle());

        // an uncached request with the server down ends in onFailure
        Seen<ApiResponse<ArrayList<TopicBean>>> down = new Seen<ApiResponse<ArrayList<TopicBean>>>() {};
        // Argument 1 has no stored reply, so the call needs the stopped server and fails with code
        // -1.
        client.enqueue(new HomepageConfigRequest(1), down);
        await(down);
        assertNull(down.success);
        assertEquals(-1, down.failureCode);
    }

    @Test
    public void apiParamGoesIntoThePathAndOtherFieldsIntoQueryOrForm() {
        ApiClient client = new ApiClient(App.instance);
        MessageListRequest list = new MessageListRequest();
        list.user_id = 42;
        list.edition_id = 3;
        // buildRequest only builds the OkHttp request; nothing is sent.
        Request get = client.buildRequest(list);
        assertEquals("GET", get.method());
        // user_id becomes a path segment and is left out of the query, while edition_id stays a
        // query parameter.
        assertEquals("/api/messages/42/", get.url().encodedPath());
        assertEquals("3", get.url().queryParameter("edition_id"));
        assertNull(get.url().queryParameter("user_id"));

        UserCreateRequest create = emailUser("naomi", "naomi@example.org", "pw");
        Request post = client.buildRequest(create);
        // A create request is sent as a multipart form; each part is found by the name in its
        // Content-Disposition header.
        assertTrue(post.body() instanceof MultipartBody);
        MultipartBody form = (MultipartBody) post.body();
        boolean hasEmail = false;
        for (MultipartBody.Part part : form.parts()) {
            String disposition = part.headers().get("Content-Disposition");
            hasEmail |= disposition.contains("name=\"email\"");
            // remark is never set by emailUser, so a part for it would mean null fields get sent.
            assertFalse("null fields are not sent", disposition.contains("name=\"remark\""));
        }
        assertTrue(hasEmail);
    }
}
