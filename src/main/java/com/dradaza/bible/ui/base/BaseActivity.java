/*
 * Base for the app's activities. onCreate stores the screen size, builds an ApiClient and a
 * LoadingDialog, registers on the EventBus and applies getThemeResId; onDestroy unregisters.
 * Lifecycle callbacks keep isPaused and isStopped current. onResume combines isPaused with a saved
 * share_leave_time to call ShareDialog.postShareEvent, and onMessageEvent opens EncourageActivity
 * for a ShareSuccessEvent. The class also loads feature splits, restyles the status bar on focus,
 * restarts itself and defers work until the main thread is idle.
 */
package com.dradaza.bible.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.ui.EncourageActivity;
import com.dradaza.bible.ui.dialog.LoadingDialog;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {
    public boolean isPaused = false;
    public boolean isStopped = false;
    /**
     * True from onCreate until the first onResume, so the resume right after creation never posts
     * a share event.
     */
    public boolean skipShareCheck = false;
    /**
     * Read once in onCreate from the default display, in pixels, and not refreshed afterwards.
     */
    public int screenHeight;
    public int screenWidth;
    public LoadingDialog dialogHelper;
    public ApiClient commonHelper;
    public BaseActivity currentActivity;

    /**
     * Empty marker sent on the EventBus and handled by onMessageEvent in every registered
     * instance.
     */
    public static final class ShareSuccessEvent {
    }

    /**
     * Runs the task once the main queue has no pending messages. Looper.getQueue exists only from
     * API 23, so older devices run the task at once on the calling thread.
     */
    public final void runWhenIdle(Runnable runnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getMainLooper().getQueue().addIdleHandler(new RunnableIdleHandler(runnable));
            // Posting a message wakes the queue so the idle handler gets a chance to run.
            new Handler(getMainLooper()).post(() -> { });
        } else {
            runnable.run();
        }
    }

    // Makes installed dynamic feature splits available to this activity's context.
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SplitCompat.installActivity(this);
    }

    /**
     * Relaunches the same class with extra_is_restart set and finishes this instance; the 0, 0
     * transition disables both animations.
     */
    public final void restartActivity(){
        Intent intent = new Intent(this, this.getClass());
        intent.putExtra("extra_is_restart", true);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle arg2) {
        super.onCreate(arg2);
        this.currentActivity = this;
        this.skipShareCheck = true;
        this.commonHelper = new ApiClient(this);
        this.dialogHelper = new LoadingDialog(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
        // Unregistered only in onDestroy, so instances further back in the stack also receive
        // events.
        EventBus.getDefault().register(this);
        setTheme(getThemeResId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtils.i(this.getClass().getName() + " onDestroy");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(ShareSuccessEvent event) {
        LogUtils.i("onMessageEvent event = " + (event == null ? "" : "action_show_share_success_activity"));
        // Paused activities ignore the event, so only the resumed screen opens EncourageActivity.
        if (this.isPaused) {
            return;
        }
        Intent intent = new Intent(this, EncourageActivity.class);
        intent.putExtra("from", "share");
        this.startActivityForResult(intent, 0x1001);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isPaused = false;
        // The share result is only shown when the user comes back within two minutes of leaving to share.
        boolean withinTimeout = true;
        // A stored value of 0 means nothing is pending. Example: leaving at T and resuming at T +
        // 90000 ms gives 90000 < 120000, so the event is posted; at T + 120000 or later it is not.
        long shareLeftTime = SPUtil.getInstant().get("share_leave_time", 0L);
        if (System.currentTimeMillis() - shareLeftTime >= 120000L) {
            withinTimeout = false;
        }
        if (shareLeftTime > 0L && withinTimeout && !this.skipShareCheck) {
            ShareDialog.postShareEvent();
        }

        this.skipShareCheck = false;
        // Reports the concrete subclass's simple name as the current screen.
        EventTracker.getInstance().firebaseAnalytics.setCurrentScreen(this, this.getClass().getSimpleName(), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.isStopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.isStopped = true;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Reapplied on every focus change so content draws behind a transparent status bar. Mode 1
        // also asks for dark status bar icons, a flag that exists only from API 23.
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        boolean isLightMode = Utils.getCurrentMode() == 1;
        if (isLightMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public int getThemeResId() {
        return R.style.AppTheme;
    }
}
