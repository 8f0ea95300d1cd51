package androidx.room;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.ui.AlphaAnimatorListener;
import com.dradaza.bible.ui.SearchV2Fragment;
import com.dradaza.bible.ui.crossword.CrossWordDetailActivity;
import com.dradaza.bible.ui.crossword.CrossWordDetailActivity$ClockTask;
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity;
import com.dradaza.bible.ui.dialog.DoYouKnowDialog;
import com.dradaza.bible.ui.dialog.HomeGuideAnimatorListener;
import com.dradaza.bible.ui.dialog.HomeGuideDialog;
import com.dradaza.bible.ui.dialog.HomeGuideTouchListener;
import com.dradaza.bible.ui.home.CheckInObserver2;
import com.dradaza.bible.ui.home.PagerHomeCardImageFragment;
import com.dradaza.bible.ui.home.v4.CrossWordHomeObserver;
import com.dradaza.bible.ui.home.v4.HomeFragmentV4;
import com.dradaza.bible.ui.home.v5.CheckInObserver;
import com.dradaza.bible.ui.quiz.QuizDetailActivity;
import com.dradaza.bible.ui.quiz.QuizHomeActivity;
import com.dradaza.bible.ui.quiz.QuizLoadDataActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel;
import com.dradaza.bible.viewmodel.home.HomeViewModel;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

// Runs one of several deferred tasks on a single target, chosen by the kind passed to the constructor.
public final class y implements Runnable {
    /**
     * Any kind without its own case falls to the default branch, so b must then be a
     * HomeViewModel.
     */
    @Override
    public final void run() {
        switch (this.a_4) {
            case 0:
                ((z) b).a.a();
                return;
            case 1: {
                com.facebook.internal.r.a callback = (com.facebook.internal.r.a) b;
                com.facebook.internal.r instance = com.facebook.internal.r.a_4;
                callback.a();
                return;
            }
            case 2: {
                com.google.android.exoplayer2.source.w source = (com.google.android.exoplayer2.source.w) b;
                if (!source.L) {
                    com.google.android.exoplayer2.source.b0.a callback = source.q;
                    Objects.requireNonNull(callback);
                    callback.a(source);
                }
                return;
            }
            case 3: {
                SphericalGLSurfaceView sphericalSurfaceView = (SphericalGLSurfaceView) b;
                Surface surface = sphericalSurfaceView.h;
                if (surface != null) {
                    // Listeners are told while the surface is still valid; the texture and surface
                    // are released only after all of them return.
                    for (SphericalGLSurfaceView.b listener : sphericalSurfaceView.a) {
                        listener.f();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalSurfaceView.g_3;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared, so a later run finds nulls and releases nothing twice.
                sphericalSurfaceView.g_3 = null;
                sphericalSurfaceView.h = null;
                return;
            }
            case 4: {
                com.google.firebase.perf.transport.e transportManager = (com.google.firebase.perf.transport.e) b;
                com.google.firebase.e firebaseApp = transportManager.d_3;
                firebaseApp.a();
                transportManager.o = (transportManager.j = firebaseApp.a).getPackageName();
                transportManager.k = com.google.firebase.perf.config.a.e();
                Context appContext = transportManager.j;
                TimeUnit unit = TimeUnit.MINUTES;
                com.google.firebase.perf.util.c rate = new com.google.firebase.perf.util.c(100L, 1L, unit);
                transportManager.l = new com.google.firebase.perf.transport.c(appContext, rate);
                transportManager.m = com.google.firebase.perf.application.a.a();
                Object loggerDefault = com.google.firebase.perf.transport.a.d;
                com.google.firebase.inject.b<com.google.android.datatransport.g> transportFactory = transportManager.g_3;
                com.google.firebase.perf.config.a configResolver = transportManager.k;
                Objects.requireNonNull(configResolver);
                com.google.firebase.perf.config.d previousLogSourceConfig = com.google.firebase.perf.config.d.a;
                com.google.firebase.perf.config.d logSourceConfig;
                // Locking on the class makes concurrent first callers share a single instance.
                synchronized (com.google.firebase.perf.config.d.class) {
                    if (com.google.firebase.perf.config.d.a == null) {
                        com.google.firebase.perf.config.d.a = new com.google.firebase.perf.config.d();
                    }
                    logSourceConfig = com.google.firebase.perf.config.d.a;
                }
                Objects.requireNonNull(logSourceConfig);
                // The remote value is used only if the map has a non-null name for it, and that
                // name is then also stored under the LogSourceName key. Otherwise the cached value
                // is used, and failing that "FIREPERF". The default -1 takes the fallback unless
                // the map holds -1.
                long longValue = configResolver.a_4.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                Map<Long, String> logSources = com.google.firebase.perf.config.d.b;
                String logSource;
                if (logSources.containsKey(longValue) && (logSource = logSources.get(longValue)) != null) {
                    configResolver.c_3.e("com.google.firebase.perf.LogSourceName", logSource);
                } else {
                    com.google.firebase.perf.util.b<String> cachedSource = configResolver.d(logSourceConfig);
                    if (cachedSource.c()) {
                        logSource = cachedSource.b();
                    } else {
                        logSource = "FIREPERF";
                    }
                }
                transportManager.h = new com.google.firebase.perf.transport.a(transportFactory, logSource);
                com.google.firebase.perf.application.a appStateMonitor = transportManager.m;
                com.google.firebase.perf.transport.e instance = com.google.firebase.perf.transport.e.s_2;
                // Only a weak reference to the instance is registered, so the monitor's list does
                // not keep it reachable.
                WeakReference reference = new WeakReference<>(instance);
                synchronized (appStateMonitor.d_3) {
                    appStateMonitor.d_3.add(reference);
                }
                com.google.firebase.perf.v1.c.a appInfoBuilder = com.google.firebase.perf.v1.c.L();
                transportManager.n = appInfoBuilder;
                com.google.firebase.e currentApp = transportManager.d_3;
                currentApp.a();
                String appId = currentApp.c.b;
                appInfoBuilder.o();
                com.google.firebase.perf.v1.c.A(appInfoBuilder.b_3, appId);
                com.google.protobuf.s.a androidInfoBuilder = com.google.firebase.perf.v1.a.G();
                String packageName = transportManager.o;
                androidInfoBuilder.o();
                com.google.firebase.perf.v1.a.A((com.google.firebase.perf.v1.a) androidInfoBuilder.b_3, packageName);
                androidInfoBuilder.o();
                com.google.firebase.perf.v1.a.B((com.google.firebase.perf.v1.a) androidInfoBuilder.b_3);
                Context context = transportManager.j;
                // versionName stays empty if the package cannot be found or reports no version
                // name.
                String versionName = "";
                try {
                    String installedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (installedVersion != null) {
                        versionName = installedVersion;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // the version name stays empty
                }
                androidInfoBuilder.o();
                com.google.firebase.perf.v1.a.C((com.google.firebase.perf.v1.a) androidInfoBuilder.b_3, versionName);
                appInfoBuilder.o();
                com.google.firebase.perf.v1.c.E(appInfoBuilder.b_3, (com.google.firebase.perf.v1.a) androidInfoBuilder.m());
                // The flag is set before the queue is drained. Each pending entry is handed to i_3
                // rather than run here, and a null from poll is skipped.
                transportManager.c_3.set(true);
                while (!transportManager.b.isEmpty()) {
                    com.google.firebase.perf.transport.b pending = transportManager.b.poll();
                    if (pending != null) {
                        transportManager.i_3.execute(new com.facebook.g0(transportManager, pending, 9));
                    }
                }
                return;
            }
            case 5:
                // The cold-start event is sent only once the app is marked initialized.
                if (((App) b).initialized) {
                    EventTracker.getInstance().sendSimpleEvent("appopen_enter_cold_start");
                }
                return;
            case 6: {
                SearchV2Fragment searchV2Fragment = (SearchV2Fragment) b;
                int state = SearchV2Fragment.DEFAULT_STATE;
                Objects.requireNonNull(searchV2Fragment);
                // Both animators last 250 ms, and the second waits 250 ms. It therefore starts as
                // the first ends, and the pair takes 500 ms in total.
                ValueAnimator duration = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(250L);
                duration.addUpdateListener(new com.google.android.exoplayer2.ui.o(searchV2Fragment, 1));
                duration.start();
                ValueAnimator duration2 = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(250L);
                duration2.addUpdateListener(new AlphaAnimatorListener(searchV2Fragment, 0));
                duration2.setStartDelay(250L);
                duration2.start();
                return;
            }
            case 7: {
                CrossWordDetailActivity$ClockTask task = (CrossWordDetailActivity$ClockTask) b;
                CrossWordDetailActivity activity = task.this$0;
                // Minutes are not wrapped at 60: 125 s shows "02:05" and 6000 s shows "100:00".
                activity.binding.timerText.setText(String.format("%02d:%02d", Long.valueOf(activity.elapsedSeconds / 60L),
                        Long.valueOf(task.this$0.elapsedSeconds % 60L)));
                return;
            }
            case 8:
                ((CrossWordLoadDataActivity) b).finish();
                return;
            case 9: {
                DoYouKnowDialog doYouKnowDialog = (DoYouKnowDialog) b;
                int i = DoYouKnowDialog.DEFAULT_VALUE;
                doYouKnowDialog.fadeContent(true);
                return;
            }
            case 10: {
                HomeGuideDialog homeGuideDialog = (HomeGuideDialog) b;
                int i2 = HomeGuideDialog.DEFAULT_STATE;
                Objects.requireNonNull(homeGuideDialog);
                // The value animates from 400 to 250 over 800 ms.
                ValueAnimator ofInt = ValueAnimator.ofInt(400, 250);
                ofInt.setDuration(800L);
                // A synthetic ACTION_DOWN (action 0) at (400, 500) is dispatched to the pager
                // first, and the same event is then passed to both listeners.
                MotionEvent obtain = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0,
                        400.0F, 500.0F, 0);
                homeGuideDialog.viewPager.dispatchTouchEvent(obtain);
                ofInt.addUpdateListener(new HomeGuideTouchListener(homeGuideDialog, obtain));
                ofInt.addListener(new HomeGuideAnimatorListener(homeGuideDialog, obtain));
                ofInt.start();
                return;
            }
            case 11: {
                PagerHomeCardImageFragment pagerHomeCardImageFragment = (PagerHomeCardImageFragment) b;
                int i3 = PagerHomeCardImageFragment.NO_REQUEST;
                // Skipped once the fragment is detached or its state is saved, when UI work on it
                // is no longer allowed.
                if (pagerHomeCardImageFragment.getActivity() != null && !pagerHomeCardImageFragment.isStateSaved()) {
                    pagerHomeCardImageFragment.binding.imageCard.performClick();
                }
                return;
            }
            case 12: {
                CheckInObserver2 checkInObserver2 = (CheckInObserver2) b;
                Objects.requireNonNull(checkInObserver2);
                // A missing preference counts as TRUE, so the dot shows until is_show_thoughts_dot
                // is stored as false.
                if (SPUtil.getInstant().get("is_show_thoughts_dot", Boolean.TRUE).booleanValue()) {
                    checkInObserver2.fragment.binding.thoughtsDot.setVisibility(0);
                }
                return;
            }
            case 14: {
                HomeFragmentV4 homeFragmentV4 = (HomeFragmentV4) b;
                int state = HomeFragmentV4.DEFAULT_STATE;
                // Same guard as kind 11: no observer is attached after the fragment is detached or
                // its state is saved.
                if (homeFragmentV4.getActivity() != null && !homeFragmentV4.isStateSaved()) {
                    ViewModelProviderHelper.of(homeFragmentV4.getActivity())
                            .a(CrossWordViewModel.class).getCrossWordData()
                            .e(new CrossWordHomeObserver(homeFragmentV4));
                }
                return;
            }
            case 15: {
                CheckInObserver checkInObserver = (CheckInObserver) b;
                Objects.requireNonNull(checkInObserver);
                // Same rule as kind 12, applied to the other observer type.
                if (SPUtil.getInstant().get("is_show_thoughts_dot", Boolean.TRUE).booleanValue()) {
                    checkInObserver.fragment.binding.thoughtsDot.setVisibility(0);
                }
                return;
            }
            case 16: {
                QuizDetailActivity quizDetailActivity = (QuizDetailActivity) b;
                int i4 = QuizDetailActivity.DEFAULT_STATE;
                quizDetailActivity.handleAnswer();
                return;
            }
            case 17: {
                QuizHomeActivity quizHomeActivity = (QuizHomeActivity) b;
                int i5 = QuizHomeActivity.NO_VALUE;
                quizHomeActivity.dialog.dismiss();
                // The dialog is dismissed first. The quiz starts only when an item is selected and
                // no quiz has started yet, so a repeated run does not start it twice.
                if (quizHomeActivity.selectedQuizItem != null && !quizHomeActivity.quizStarted) {
                    quizHomeActivity.startQuizOrWarn();
                }
                return;
            }
            case 18:
                ((QuizLoadDataActivity) b).finish();
                return;
            case 19: {
                ((com.dradaza.bible.ui.quiz2.QuizDetailActivity) b).countDownTimer.start();
                return;
            }
            default:
                HomeViewModel.loadHomePlans((HomeViewModel) b);
                return;
        }
    }

    /**
     * kind picks the branch in run, and arg1 is its only target.
     */
    public y(Object arg1, int kind) {
        this.a_4 = kind;
        this.b = arg1;
    }

    public final int a_4;

    public final Object b;
}
