/*
 * Tracks activity lifecycle events for the whole app and logs each callback with the activity's
 * class name. A foreground period runs from the start that takes the started set from empty to
 * non-empty until the stop that empties it again, and its length goes to AppUtils.saveUserAppTime.
 * The first onActivityCreated also sets App.instance.initialized to true. Creation and destruction
 * keep the shared activity Vector in step.
 */
package com.dradaza.bible.init;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import com.dradaza.bible.ActivityStack;

import com.adjust.sdk.Adjust;
import com.dradaza.bible.App;
import com.dradaza.bible.utils.AppUtils;
import com.dradaza.bible.utils.LogUtils;

import java.util.HashSet;
import java.util.Vector;

/**
 * Counts started activities to measure foreground time, forwards pause and resume to Adjust, and
 * adds each created FragmentActivity to the Vector in ActivityStack.getInstance().
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Wall-clock time of the start that took startedActivities from empty to one. It is 0 until
     * the first start and is not reset afterwards, so the check in onActivityStopped only tells
     * whether any start has happened.
     */
    public long firstActivityStartTime = 0;
    /**
     * Holds activities between onActivityStarted and onActivityStopped; because it is a set, one
     * activity started twice still counts once.
     */
    public HashSet<Activity> startedActivities = new HashSet<>();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof FragmentActivity) {
            ActivityStack activityStack = ActivityStack.getInstance();
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // Locks the stack while the Vector is created lazily, so two creations cannot each
            // install a new Vector and lose an entry.
            synchronized (activityStack) {
                if (activityStack.activities == null) {
                    activityStack.activities = new Vector();
                }
                ((Vector) activityStack.activities).add(fragmentActivity);
            }
        }
        StringBuilder builder = android.support.v4.media.b.g("onActivityCreated activity = ");
        builder.append(activity.getClass().getName());
        LogUtils.i(builder.toString());
        // Stays true from the first created activity on; the first-start log below prints it.
        if (!App.instance.initialized) {
            App.instance.initialized = Boolean.TRUE;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity instanceof FragmentActivity) {
            ActivityStack activityStack = ActivityStack.getInstance();
            Activity fragmentActivity = (FragmentActivity) activity;
            if (fragmentActivity != null) {
                // An activity that the system has not yet marked destroyed is finished before it
                // leaves the stack.
                if (!fragmentActivity.isDestroyed()) {
                    fragmentActivity.finish();
                }
                ((Vector) activityStack.activities).remove(fragmentActivity);
            }
        }
        StringBuilder builder = android.support.v4.media.b.g("onActivityDestroyed activity = ");
        builder.append(activity.getClass().getName());
        LogUtils.i(builder.toString());
        // Asks the runtime for a collection after each destroy; System.gc is only a request.
        System.gc();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        StringBuilder builder = android.support.v4.media.b.g("onActivityPaused activity = ");
        builder.append(activity.getClass().getName());
        LogUtils.i(builder.toString());
        // Adjust gets every pause and resume, the pair it uses for its session tracking.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        StringBuilder builder = android.support.v4.media.b.g("onActivityResumed activity = ");
        builder.append(activity.getClass().getName());
        LogUtils.i(builder.toString());
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        StringBuilder builder = android.support.v4.media.b.g("onActivitySaveInstanceState activity = ");
        builder.append(activity.getClass().getName());
        LogUtils.i(builder.toString());
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        StringBuilder builder = android.support.v4.media.b.g("onActivityStarted startedActivitys size = ");
        builder.append(this.startedActivities.size());
        LogUtils.i(builder.toString());
        // An empty set means that no activity is started, so this start begins a new foreground
        // period.
        if (this.startedActivities.size() == 0) {
            this.firstActivityStartTime = System.currentTimeMillis();
            StringBuilder firstBuilder = android.support.v4.media.b.g("isFirstActivityCreate 2");
            firstBuilder.append(App.instance.initialized);
            LogUtils.i(firstBuilder.toString());
        }
        this.startedActivities.add(activity);
        LogUtils.i("onActivityStarted activity = " + activity.getClass().getName());
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        StringBuilder builder;
        this.startedActivities.remove(activity);
        // The app went to the background: record how long it was in the foreground
        if (this.startedActivities.size() == 0 && this.firstActivityStartTime != 0) {
            // Example: A starts at 1000 ms, then B starts; A stops and leaves B; B stops at 61000
            // ms and empties the set, so 60000 ms is saved. A difference of zero or less, as after
            // a clock change, is not saved.
            long currentTimeMillis = System.currentTimeMillis() - this.firstActivityStartTime;
            if (currentTimeMillis > 0) {
                AppUtils.saveUserAppTime(currentTimeMillis);
                System.currentTimeMillis();
            }
        }
        builder = android.support.v4.media.b.g("onActivityStopped activity = ");
        builder.append(activity.getClass().getName());
        LogUtils.i(builder.toString());
    }
}
