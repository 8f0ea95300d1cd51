package com.dradaza.bible.ui;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.read.ReadCountPostRequest;
import com.dradaza.bible.api.response.user.UserResponse;
import com.dradaza.bible.viewmodel.mydata.MyDataViewModel;

import org.junit.Before;
import org.junit.Test;
import com.dradaza.bible.JobTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The account part's jobs whose code is in the build, run through the app's own classes against
 * the backend stand-in.
 */
public class AccountPartTest extends JobTest {
    @Before
    public void setDevice() throws Exception {
        // Robolectric's device has no ANDROID_ID; the data center asks by device id.
        android.provider.Settings.Secure.putString(App.instance.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "account-test-device");
    }

    /** Job 9: the data center's reading stats are the signed-in user's, read from the server. */
    @Test
    public void dataCenterCountsComeFromTheServer() {
        ApiClient client = new ApiClient(App.instance);
        UserResponse user = signUp("hannah");
        assertNotNull(user);

        MyDataViewModel model = new MyDataViewModel(App.instance);
        model.loadReadCount();
        assertNotNull(model.readCount);
        assertEquals("0", model.readCount.getTimes());

        ReadCountPostRequest read = new ReadCountPostRequest();
        read.chapter = 3;
        read.space = 16;
        client.executeRequest(read, new com.google.gson.reflect.TypeToken<com.dradaza.bible.api.ApiResponse<Object>>() {}.getType());
        model.loadReadCount();
        assertEquals("1", model.readCount.getTimes());
        assertEquals("1", model.readCount.getReaded());
    }

    /** Job 9: the check-in strip is seven consecutive days. */
    @Test
    public void dataCenterCheckinStripIsSevenDays() {
        MyDataViewModel model = new MyDataViewModel(App.instance);
        model.loadCheckinRange();
        assertEquals(7, model.checkins.size());
        long first = Long.parseLong(model.checkins.get(0).getCheckin_date());
        long last = Long.parseLong(model.checkins.get(6).getCheckin_date());
        long days = Math.round((last - first) / 86_400_000.0);
        assertEquals(6, days);
    }
}
