package androidx.constraintlayout.helper.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.f;
import androidx.room.q;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.appevents.codeless.c;
import com.facebook.appevents.ml.d;
import com.facebook.internal.h0;
import com.facebook.internal.v;
import com.facebook.internal.x;
import com.facebook.m0;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.o;
import com.google.android.exoplayer2.ui.s;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.k;
import com.google.firebase.perf.v1.m;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.VariantUrlRequest;
import com.dradaza.bible.databinding.ScrollFormBinding;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.SearchV2Fragment;
import com.dradaza.bible.ui.dialog.QuizSkipCouponDialog;
import com.dradaza.bible.ui.dialog.QuizSkipCouponDialog2;
import com.dradaza.bible.ui.home.PagerHomeCardImageFragment;
import com.dradaza.bible.ui.home.PagerHomeCardImageFragmentPic;
import com.dradaza.bible.ui.home.PagerHomeCardImageFragmentV2;
import com.dradaza.bible.ui.home.PrayDetailActivityWaterfallB;
import com.dradaza.bible.ui.home.v4.HomeFragmentV4;
import com.dradaza.bible.ui.home.v5.HomeFragmentV5;
import com.dradaza.bible.ui.quiz.QuizDetailActivity;
import com.dradaza.bible.ui.quiz.QuizHomeActivity;
import com.dradaza.bible.ui.quiz2.QuizEncourageActivity;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.ui.user.LoginActivity;
import com.dradaza.bible.utils.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs one of several deferred actions on the held object, selected by the case index.
 */
public final class a implements Runnable {
    public final int a_4;
    public final Object b;

    @Override
    public final void run() {
        int caseIndex = this.a_4;
        // Only case 21 reads i.
        int i = 0;
        switch (caseIndex) {
            case 0:
                Carousel carouselTarget = (Carousel) b;
                carouselTarget.q.setTransitionDuration(carouselTarget.D);
                if (carouselTarget.C < carouselTarget.p) {
                    carouselTarget.q.z(carouselTarget.v, carouselTarget.D);
                    return;
                } else {
                    carouselTarget.q.z(carouselTarget.w, carouselTarget.D);
                    return;
                }
            case 1:
                q tracker = (q) b;
                // Locks are taken tracker first, then tableFlags. Any other code holding both must
                // use the same order to avoid deadlock.
                synchronized (tracker) {
                    tracker.f = false;
                    q.b tableFlags = tracker.h;
                    synchronized (tableFlags) {
                        // All flags are reset while tableFlags is locked, so no reader holding
                        // that lock sees a partly cleared array.
                        Arrays.fill(tableFlags.b, false);
                        tableFlags.d = true;
                    }
                }
                return;
            case 2:
                c controller = (c) b;
                c.a companion = c.f_3;
                f.p(controller, "this$0");
                controller.a();
                return;
            case 3:
                // Trims the cache directory until both the size and the file-count limits are met.
                x cache = (x) b;
                x.b cacheCompanion = x.h;
                f.p(cache, "this$0");
                m0 behavior = m0.CACHE;
                ReentrantLock reentrantLock = cache.e;
                reentrantLock.lock();
                try {
                    cache.d = false;
                } finally {
                    reentrantLock.unlock();
                }
                try {
                    h0.e.c(behavior, "x", "trim started");
                    PriorityQueue priorityQueue = new PriorityQueue();
                    long totalBytes = 0;
                    long fileCount = 0;
                    File[] files = cache.c.listFiles(v.b_3);
                    if (files != null) {
                        for (File file : files) {
                            f.o(file, "file");
                            x.e entry = new x.e(file);
                            priorityQueue.add(entry);
                            h0.e.c(behavior, "x", "  trim considering time=" + entry.b + " name=" + file.getName());
                            totalBytes += file.length();
                            fileCount++;
                        }
                    }
                    // Trimming continues until both limits hold: at most 1048576 bytes (1 MiB) and
                    // at most 1024 files. With 1,200 files totalling 800 KB, 176 files leave the
                    // queue. An empty or unreadable directory leaves both totals at 0 and returns
                    // at once.
                    while (true) {
                        cache.b_3.getClass();
                        if (totalBytes <= 1048576) {
                            cache.b_3.getClass();
                            if (fileCount <= 1024) {
                                return;
                            }
                        }
                        // Files leave in the natural order of x.e. Before each delete, totalBytes
                        // drops by that file's current length.
                        File oldest = ((x.e) priorityQueue.remove()).a;
                        h0.e.c(behavior, "x", f.D("  trim removing ", oldest.getName()));
                        totalBytes -= oldest.length();
                        fileCount--;
                        oldest.delete();
                    }
                } finally {
                    ReentrantLock reentrantLock2 = cache.e;
                    // signalAll is called with cache.e held, as a ReentrantLock condition requires
                    // of its owning lock.
                    reentrantLock2.lock();
                    try {
                        cache.f_3.signalAll();
                    } finally {
                        reentrantLock2.unlock();
                    }
                }
            case 4:
                o scheduler = (o) b;
                scheduler.d.d(new d(scheduler, 1));
                return;
            case 5:
                ((s) b).k(2);
                return;
            case 6:
                com.google.firebase.installations.d installations = (com.google.firebase.installations.d) b;
                Object obj = com.google.firebase.installations.d.m;
                installations.b(false);
                return;
            case 7:
                AppStartTrace appStartTrace = (AppStartTrace) b;
                AppStartTrace staticTrace = AppStartTrace.m;
                appStartTrace.getClass();
                m.a metric = m.S();
                metric.u("_as");
                metric.s(appStartTrace.f.a);
                metric.t(appStartTrace.f.c(appStartTrace.i));
                // Subtrace endpoints chain f to g, g to h and h to i, matching the outer "_as"
                // span from f to i. The list is sized for exactly these three.
                ArrayList subtraces = new ArrayList(3);
                m.a uiMetric = m.S();
                uiMetric.u("_astui");
                uiMetric.s(appStartTrace.f.a);
                uiMetric.t(appStartTrace.f.c(appStartTrace.g));
                subtraces.add((m) uiMetric.m());
                m.a firstDrawMetric = m.S();
                firstDrawMetric.u("_astfd");
                firstDrawMetric.s(appStartTrace.g.a);
                firstDrawMetric.t(appStartTrace.g.c(appStartTrace.h));
                subtraces.add((m) firstDrawMetric.m());
                m.a initMetric = m.S();
                initMetric.u("_asti");
                initMetric.s(appStartTrace.h.a);
                initMetric.t(appStartTrace.h.c(appStartTrace.i));
                subtraces.add((m) initMetric.m());
                metric.o();
                m.D(metric.b_3, subtraces);
                k perfSession = appStartTrace.j.b();
                metric.o();
                m.F(metric.b_3, perfSession);
                appStartTrace.b.e(metric.m(), com.google.firebase.perf.v1.d.FOREGROUND_BACKGROUND);
                return;
            case 8:
                ((MainActivity) b).runDeferredInit();
                return;
            case 9:
                ((SearchV2Fragment) b).binding.tabGroup.check(0);
                return;
            case 10:
                PagerHomeCardImageFragment pagerHomeCardImageFragment = ((com.dradaza.bible.ui.home.CheckInObserver) b).fragment;
                View shakeView = pagerHomeCardImageFragment.binding.shakeView;
                // The pivot is set to the center before the new animator starts. Integer division
                // means a 101 px wide view pivots at 50.
                shakeView.setPivotX(shakeView.getWidth() / 2);
                View shakeViewForY = pagerHomeCardImageFragment.binding.shakeView;
                shakeViewForY.setPivotY(shakeViewForY.getHeight() / 2);
                // Any previous animator is cancelled and dropped first, so repeated calls never
                // leave two endless animators on one view.
                Animator animator = pagerHomeCardImageFragment.shakeAnimator;
                if (animator != null) {
                    if (animator.isRunning()) {
                        pagerHomeCardImageFragment.shakeAnimator.cancel();
                    }
                    pagerHomeCardImageFragment.shakeAnimator = null;
                }
                ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(pagerHomeCardImageFragment.binding.shakeView, "rotation", -5.0f, 10.0f);
                pagerHomeCardImageFragment.shakeAnimator = rotateAnimator;
                // A count of -1 repeats forever and mode 2 reverses each pass. The view rocks
                // between -5 and 10 degrees, 250 ms each way, until cancelled.
                rotateAnimator.setRepeatCount(-1);
                pagerHomeCardImageFragment.shakeAnimator.setRepeatMode(2);
                pagerHomeCardImageFragment.shakeAnimator.setDuration(250L);
                pagerHomeCardImageFragment.shakeAnimator.start();
                return;
            case 11:
                PagerHomeCardImageFragmentPic pagerHomeCardImageFragmentPic = (PagerHomeCardImageFragmentPic) b;
                int flag = PagerHomeCardImageFragmentPic.defaultFlag;
                // This runs later than it was posted, so it does nothing once the fragment is
                // detached or its state is saved.
                if (pagerHomeCardImageFragmentPic.getActivity() == null || pagerHomeCardImageFragmentPic.isStateSaved()) {
                    return;
                }
                pagerHomeCardImageFragmentPic.binding.firstActionView.performClick();
                pagerHomeCardImageFragmentPic.binding.secondActionView.performClick();
                return;
            case 13:
                // Same center pivot, cancel-and-replace and endless rocking as case 10, applied to
                // the V2 fragment.
                PagerHomeCardImageFragmentV2 pagerHomeCardImageFragmentV2 = ((com.dradaza.bible.ui.home.CheckInV2Observer) b).fragment;
                View shakeViewV2 = pagerHomeCardImageFragmentV2.binding.shakeView;
                shakeViewV2.setPivotX(shakeViewV2.getWidth() / 2);
                View shakeViewV2ForY = pagerHomeCardImageFragmentV2.binding.shakeView;
                shakeViewV2ForY.setPivotY(shakeViewV2ForY.getHeight() / 2);
                Animator animator2 = pagerHomeCardImageFragmentV2.shakeAnimator;
                if (animator2 != null) {
                    if (animator2.isRunning()) {
                        pagerHomeCardImageFragmentV2.shakeAnimator.cancel();
                    }
                    pagerHomeCardImageFragmentV2.shakeAnimator = null;
                }
                ObjectAnimator rotateAnimator2 = ObjectAnimator.ofFloat(pagerHomeCardImageFragmentV2.binding.shakeView, "rotation", -5.0f, 10.0f);
                pagerHomeCardImageFragmentV2.shakeAnimator = rotateAnimator2;
                rotateAnimator2.setRepeatCount(-1);
                pagerHomeCardImageFragmentV2.shakeAnimator.setRepeatMode(2);
                pagerHomeCardImageFragmentV2.shakeAnimator.setDuration(250L);
                pagerHomeCardImageFragmentV2.shakeAnimator.start();
                return;
            case 14:
                PrayDetailActivityWaterfallB prayDetailActivityWaterfallB = (PrayDetailActivityWaterfallB) b;
                int defaultValue = PrayDetailActivityWaterfallB.DEFAULT_INT;
                f.p(prayDetailActivityWaterfallB, "this$0");
                // Pivot type 1 with 0.5 places the pivot at the view's own center. The title grows
                // to 106% and back, 800 ms each way, on a symmetric curve with control points
                // (0.42, 0) and (0.58, 1).
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.06f, 1.0f, 1.06f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(800L);
                scaleAnimation.setRepeatMode(2);
                scaleAnimation.setRepeatCount(-1);
                scaleAnimation.setInterpolator(androidx.core.view.animation.a.b(0.42f, 0.0f, 0.58f, 1.0f));
                ((ScrollFormBinding) prayDetailActivityWaterfallB.binding2).titleText.startAnimation(scaleAnimation);
                return;
            case 15:
                HomeFragmentV4 homeFragmentV4 = (HomeFragmentV4) b;
                int requestCode = HomeFragmentV4.NO_REQUEST_CODE;
                // Same detached or saved-state guard as case 11, before the automatic click.
                if (homeFragmentV4.getActivity() == null || homeFragmentV4.isStateSaved()) {
                    return;
                }
                homeFragmentV4.binding.autoClickView.performClick();
                return;
            case 16:
                HomeFragmentV4 homeFragmentV42 = ((com.dradaza.bible.ui.home.v4.HomeFragmentV4Holder) b).fragment;
                int requestCode2 = HomeFragmentV4.NO_REQUEST_CODE;
                homeFragmentV42.stopAnimations();
                return;
            case 17:
                HomeFragmentV5 homeFragmentV5 = (HomeFragmentV5) b;
                int flagV5 = HomeFragmentV5.defaultFlag;
                // Same detached or saved-state guard as case 11, before the automatic click.
                if (homeFragmentV5.getActivity() == null || homeFragmentV5.isStateSaved()) {
                    return;
                }
                homeFragmentV5.binding.autoClickView.performClick();
                return;
            case 18:
                ((QuizDetailActivity.CountdownCallback) b).activity.startCountdown(true);
                return;
            case 19:
                QuizHomeActivity quizHomeActivity = (QuizHomeActivity) b;
                int noValue = QuizHomeActivity.NO_VALUE;
                // When the activity is stopped, no dialog is shown and the shown flag stays unset.
                if (quizHomeActivity.isStopped) {
                    return;
                }
                QuizSkipCouponDialog quizSkipCouponDialog = new QuizSkipCouponDialog();
                String string = quizHomeActivity.getString(R.string.quiz_pass_new);
                quizSkipCouponDialog.confirmEnabled = true;
                quizSkipCouponDialog.message = string;
                quizSkipCouponDialog.listener = new d(quizHomeActivity, 14);
                quizSkipCouponDialog.showDialog(quizHomeActivity.getSupportFragmentManager());
                quizHomeActivity.getViewModel().setCouponDialogShown(true);
                quizHomeActivity.refreshCouponState();
                return;
            case 20:
                QuizEncourageActivity quizEncourageActivity = (QuizEncourageActivity) b;
                // Daily challenges, discover quizzes and stopped activities get no coupon flow,
                // and no failure is recorded for them.
                if (quizEncourageActivity.isDailyChallenge || quizEncourageActivity.isQuizDiscover || quizEncourageActivity.isStopped) {
                    return;
                }
                // A failed level is recorded before any dialog is chosen, whichever branch
                // follows.
                if (!quizEncourageActivity.isSuccess) {
                    quizEncourageActivity.quizViewModel.recordFailedLevel(quizEncourageActivity.quizLevel);
                }
                boolean success = quizEncourageActivity.isSuccess;
                // Branch order matters. A success at level 1 or 2 shows a fixed dialog and never
                // requests a level coupon. A failure shows a dialog only at the remotely
                // configured skip level. Every other outcome, such as success at level 3 or
                // failure at another level, asks the view model for a coupon.
                if (success && quizEncourageActivity.quizLevel == 1) {
                    QuizSkipCouponDialog2 quizSkipCouponDialog2 = new QuizSkipCouponDialog2();
                    quizSkipCouponDialog2.setMessage(quizEncourageActivity.getString(R.string.quiz_pass_level1));
                    quizSkipCouponDialog2.showCouponDialog(quizEncourageActivity.getSupportFragmentManager());
                    quizEncourageActivity.quizViewModel.setCouponDialogShown(true);
                    return;
                } else if (success && quizEncourageActivity.quizLevel == 2) {
                    QuizSkipCouponDialog2 quizSkipCouponDialog22 = new QuizSkipCouponDialog2();
                    quizSkipCouponDialog22.setMessage(quizEncourageActivity.getString(R.string.quiz_pass_level2));
                    quizSkipCouponDialog22.showCouponDialog(quizEncourageActivity.getSupportFragmentManager());
                    quizEncourageActivity.quizViewModel.setCouponDialogShown(true);
                    return;
                } else if (!success && quizEncourageActivity.quizLevel == com.dradaza.bible.RemoteConfigManager2.getInstance().getQuizSkipLevel()) {
                    QuizSkipCouponDialog2 quizSkipCouponDialog23 = new QuizSkipCouponDialog2();
                    quizSkipCouponDialog23.setMessage(quizEncourageActivity.getString(R.string.quiz_pass_fail));
                    quizSkipCouponDialog23.showCouponDialog(quizEncourageActivity.getSupportFragmentManager());
                    quizEncourageActivity.quizViewModel.setCouponDialogShown(true);
                    return;
                } else {
                    quizEncourageActivity.quizViewModel.requestLevelCoupon(quizEncourageActivity.quizLevel)
                            .e(new com.dradaza.bible.ui.quiz2.QuizEncourageCouponObserver(quizEncourageActivity));
                    return;
                }
            case 21:
                ApiClient apiClient = (ApiClient) b;
                int delayMax = LaunchActivity.launchDelayMax;
                // i is still 0 here. Java erases generics, so the response type is built with
                // TypeToken. It describes ApiResponse<HashMap<String, String>>, letting Gson
                // decode data as a string map.
                com.dradaza.bible.api.ApiResponse executeRequest = apiClient.executeRequest(new VariantUrlRequest(i), com.google.gson.reflect.TypeToken.getParameterized(com.dradaza.bible.api.ApiResponse.class, com.google.gson.reflect.TypeToken.getParameterized(HashMap.class, String.class, String.class).getType()).getType());
                // A null response, null data or empty requestUrl leaves the stored "key_hostname"
                // unchanged.
                if (executeRequest == null || executeRequest.getData() == null || TextUtils.isEmpty((CharSequence) ((HashMap) executeRequest.getData()).get("requestUrl"))) {
                    return;
                }
                SPUtil.getInstant().save("key_hostname", ((HashMap) executeRequest.getData()).get("requestUrl"));
                return;
            // Any index not listed, including 12 and negative values, lands here, so b must then
            // be a LoginCallback.
            default:
                LoginActivity.LoginCallback.queryPayStatus((LoginActivity.LoginCallback) b);
                return;
        }
    }

    /**
     * i picks the switch case in run(). obj must have the type that case casts to, or run() throws
     * ClassCastException.
     */
    public a(Object obj, int i) {
        this.a_4 = i;
        this.b = obj;
    }
}
