/*
 * Shows a guide screen that asks for the draw-over-other-apps permission and counts how many times
 * it has been shown, keeping that count in SPUtil under overlay_guide_count. onCreate works out
 * the visit number and, on a fresh start, stores it and logs a page event. The continue tap opens
 * the system overlay-permission settings for this package with request 101, and onActivityResult
 * checks Settings.canDrawOverlays to log success or failure. Every exit, including back and skip,
 * finishes with result -1, and below API 25 the screen logs and closes at once.
 */
package com.dradaza.bible.ui.overlay;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.FourTextBinding2;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.font.TimelessBoldFont;
import com.dradaza.bible.utils.font.TimelessFont;

import java.util.ArrayList;

public class OverlayGuideActivity extends BaseActivity implements View.OnClickListener {

    public FourTextBinding2 guideBinding;

    /**
     * 1-based visit number set in onCreate; visits 1 to 3 each log their own events, and visits
     * above 3 log no page, continue or success event.
     */
    public int guideCount = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Settings.canDrawOverlays exists from API 23, hence the version check; any other request
        // code skips the logging but still finishes the screen.
        if (requestCode == 101 && Build.VERSION.SDK_INT >= 23) {
            if (Settings.canDrawOverlays(App.context)) {
                int count = this.guideCount;
                if (count == 1) {
                    EventTracker.getInstance().sendSimpleEvent("Client_notification_set_successfully");
                } else if (count == 2) {
                    EventTracker.getInstance().sendSimpleEvent("Client_notification_set_successfully_2");
                } else if (count == 3) {
                    EventTracker.getInstance().sendSimpleEvent("Client_notification_set_successfully_3");
                }
            } else if (this.guideCount == 1) {
                EventTracker.getInstance().sendSimpleEvent("Client_notification_set_failed");
            }
        }
        setResult(-1);
        finish();
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // Skip is logged only on the first visit; the skip button reaches this method through
        // onClick.
        if (this.guideCount == 1) {
            EventTracker.getInstance().sendSimpleEvent("Client_notification_set_skip");
        }
        setResult(-1);
        finish();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_guide_continue) {
            // Below API 25 continuing just closes the screen with no settings request; onCreate
            // already closes the screen on those versions.
            if (Build.VERSION.SDK_INT < 25) {
                EventTracker.getInstance().sendSimpleEvent("Client_notification_continue_low");
                setResult(-1);
                finish();
                return;
            }
            int count = this.guideCount;
            if (count == 1) {
                EventTracker.getInstance().sendSimpleEvent("Client_notification_continue");
            } else if (count == 2) {
                EventTracker.getInstance().sendSimpleEvent("Client_notification_continue_2");
            } else if (count == 3) {
                EventTracker.getInstance().sendSimpleEvent("Client_notification_continue_3");
            }
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            StringBuilder uriBuilder = new StringBuilder("package:");
            uriBuilder.append(getPackageName());
            intent.setData(Uri.parse(uriBuilder.toString()));
            // Request 101 is the code onActivityResult matches; OverlayWindowGuideActivity is
            // started right after, while this screen still waits for the settings result.
            startActivityForResult(intent, 101);
            startActivity(new Intent(this, OverlayWindowGuideActivity.class));
        } else if (id == R.id.tv_over_guide_skip) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Stored count plus one. With nothing stored this gives 1, and a stored 1 makes this visit
        // 2. A re-created screen keeps the count this visit already stored.
        int storedCount = SPUtil.getInstant().get("overlay_guide_count", 0).intValue();
        this.guideCount = bundle != null ? storedCount : storedCount + 1;
        this.guideBinding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_guide);
        // reading the list makes sure the helper class is initialized
        ArrayList<View> overlayViews = OverlayWindowHelper.overlayViews;
        // Cleared on every creation, including re-creation and the early-closing path below API
        // 25.
        SPUtil.getInstant().save("show_over_guide", Boolean.FALSE);
        if (Build.VERSION.SDK_INT >= 25) {
            guideBinding.textThird.setTypeface(TimelessFont.getInstance());
            guideBinding.textSecond.setTypeface(TimelessFont.getInstance());
            guideBinding.textFourth.setTypeface(TimelessBoldFont.getInstance());
            guideBinding.textFirst.setTypeface(TimelessBoldFont.getInstance());
            guideBinding.textThird.setOnClickListener(this);
            guideBinding.textFirst.setOnClickListener(this);
            guideBinding.textFourth.setText(R.string.overlay_guide_title_2);
            guideBinding.textSecond.setText(R.string.overlay_guide_content_2);
            // A re-created screen returns here, so it neither saves the count again nor repeats
            // the page event.
            if (bundle != null) {
                return;
            }
            SPUtil.getInstant().save("overlay_guide_count", this.guideCount);
            int count = this.guideCount;
            if (count == 1) {
                EventTracker.getInstance().sendSimpleEvent("Client_notification_set_page");
                return;
            } else if (count == 2) {
                // Only the second visit records today's date, under OVERLAY_GUIDE_SHOW_2_DATE.
                SPUtil.getInstant().save("OVERLAY_GUIDE_SHOW_2_DATE", TimeUtils.getTodayDate());
                EventTracker.getInstance().sendSimpleEvent("Client_notification_set_page_2");
                return;
            } else if (count == 3) {
                EventTracker.getInstance().sendSimpleEvent("Client_notification_set_page_3");
                return;
            } else {
                return;
            }
        }
        // Reached only below API 25; the count is never saved on this path, so a later visit
        // computes the same number again, and only number 1 logs the low event before the screen
        // closes.
        if (this.guideCount == 1) {
            EventTracker.getInstance().sendSimpleEvent("Client_notification_low");
        }
        setResult(-1);
        finish();
    }
}
