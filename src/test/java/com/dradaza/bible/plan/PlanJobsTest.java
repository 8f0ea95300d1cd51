package com.dradaza.bible.plan;

import android.os.Looper;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.dao.plan.PlanItem;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.entity.plan.PlanGroupBean;
import com.dradaza.bible.viewmodel.plan.PlanDayViewModel;
import com.dradaza.bible.viewmodel.plan.PlanItemObserver;
import com.dradaza.bible.viewmodel.plan.PlanListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradaza.bible.AppTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import backend.BackendServer;
import io.reactivex.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plan jobs whose code is in the build so far, through the app's view models and the local
 * plan database, against the backend stand-in (stubs/server).
 */
@RunWith(AppTestRunner.class)
public class PlanJobsTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(ApiRequest.BASE_URL_PROPERTY, server.baseUrl());
        // The plan database is a process-wide singleton; each test's application gets its own.
        Field field = PlanDbManager.class.getDeclaredField("mPlanDbManager");
        field.setAccessible(true);
        field.set(null, null);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ApiRequest.BASE_URL_PROPERTY);
    }

    private static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.call();
            if (v != null) {
                return v;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing arrived");
    }

    private static <T> T get(Single<T> single) throws Exception {
        Object[] box = new Object[1];
        single.subscribe(v -> box[0] = v);
        return await(() -> (T) box[0]);
    }

    /** Job 1: the plan groups load from the server, each with its plans. */
    @Test
    public void browsesPlanGroups() throws Exception {
        PlanListViewModel viewModel = new PlanListViewModel(App.instance);
        viewModel.loadPlanGroups();
        ArrayList<PlanGroupBean> groups = await(viewModel.groupListLiveData::getValue);
        assertFalse(groups.isEmpty());
        assertEquals("Peace", groups.get(0).getClassification_name());
        assertEquals("Seven Days of Hope", groups.get(0).getList().get(0).getPlan_name());
    }

    /** Job 3 and the rejoin rule: a joined plan is among my plans; quitting removes it, joining again brings it back. */
    @Test
    public void joinsQuitsAndRejoinsAPlan() throws Exception {
        PlanListViewModel groupsModel = new PlanListViewModel(App.instance);
        groupsModel.loadPlanGroups();
        PlanBean plan = await(groupsModel.groupListLiveData::getValue).get(0).getList().get(0);
        PlanDayViewModel dayModel = new PlanDayViewModel(App.instance);
        PlanItem item = plan.toPlanItem();
        item.setStart_time(System.currentTimeMillis());
        dayModel.joinPlan(item);
        get(PlanDbManager.getInstance().savePlan(item));

        PlanListViewModel listModel = new PlanListViewModel(App.instance);
        PlanDbManager.getInstance().getMePlan().subscribe(new PlanItemObserver(listModel));
        ArrayList<PlanBean> mine = await(listModel.planListLiveData::getValue);
        assertEquals(1, mine.size());
        assertEquals(1, mine.get(0).getPlanId());

        assertTrue(get(PlanDbManager.getInstance().deletePlan(1)));
        assertTrue(get(PlanDbManager.getInstance().getMePlan()).isEmpty());
        get(PlanDbManager.getInstance().savePlan(item));
        assertNotNull(get(PlanDbManager.getInstance().getMePlan()).get(0));
    }
}
