/*
 * Second layout of the overlay-permission guide, with the same visit counting, event logging and
 * settings round trip as OverlayGuideActivity, keyed on the same overlay_guide_count and request
 * 101. The difference lies in onCreate: for English it fills the verse text from the Bible
 * database, joining the content of every row DaoManager returns. Because both screens share one
 * stored count, a visit to either one raises the number the other sees next.
 */
package com.dradaza.bible.ui.overlay;

import com.dradaza.bible.utils.LanguageUtils;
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
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.databinding.FourTextBinding;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OverlayGuideV2Activity extends BaseActivity implements View.OnClickListener {

    public FourTextBinding guideBinding;

    /**
     * Visit number from onCreate; only 1, 2 and 3 pick an event, and only 1 gets the failed and
     * skip events.
     */
    public int guideCount = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Settings.canDrawOverlays needs API 23; whatever the request code, the screen then
        // finishes with result -1.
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
            // Below API 25 continue only logs and closes; no settings request is made.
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
            // onActivityResult logs only for request 101, so this code must match the one checked
            // there.
            startActivityForResult(intent, 101);
            // Started just after the settings request, while this screen still waits on request
            // 101.
            startActivity(new Intent(this, OverlayWindowGuideActivity.class));
        } else if (id == R.id.tv_over_guide_skip) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Visit number, 1-based: on a fresh start a stored 0 (or nothing) gives 1, a stored 2 gives 3.
        // A re-created screen keeps the number already stored for this visit.
        this.guideCount = SPUtil.getInstant().get("overlay_guide_count", 0).intValue() + (bundle == null ? 1 : 0);
        this.guideBinding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_guide_2);
        // reading the list makes sure the helper class is initialized
        ArrayList<View> overlayViews = OverlayWindowHelper.overlayViews;
        // Set to false on every creation, whether or not the guide is then shown.
        SPUtil.getInstant().save("show_over_guide", Boolean.FALSE);
        if (Build.VERSION.SDK_INT >= 25) {
            guideBinding.secondText.setOnClickListener(this);
            guideBinding.firstText.setOnClickListener(this);
            // Only English fills the verse; other languages, and an English query that returns
            // null or no rows, keep the texts from activity_overlay_guide_2.
            if (LanguageUtils.isEnglish()) {
                List<ChapterContent> chapterContentList = DaoManager.getInstance().queryInChapterContent(43L, 3, 16, 0);
                if (chapterContentList != null && chapterContentList.size() > 0) {
                    ChapterContent chapterContent = chapterContentList.get(0);
                    String chapter = chapterContent.getChapter();
                    StringBuilder sb = new StringBuilder();
                    int size = chapterContentList.size();
                    // Joins the content of all returned rows in order with no separator, so a
                    // passage split over rows shows as one string.
                    for (int i = 0; i < size; i++) {
                        sb.append(chapterContentList.get(i).getContent());
                    }
                    // The reference takes its name from the first row only: a chapter value of X
                    // gives "X 3:16".
                    String verseReference = chapter + " 3:16";
                    guideBinding.thirdText.setText(sb.toString());
                    guideBinding.fourthText.setText(verseReference);
                }
            }
            // A re-created screen skips saving and logging, so each visit is counted and reported
            // once.
            if (bundle != null) {
                return;
            }
            SPUtil.getInstant().save("overlay_guide_count", this.guideCount);
            int count = this.guideCount;
            if (count == 1) {
                EventTracker.getInstance().sendSimpleEvent("Client_notification_set_page");
                return;
            } else if (count == 2) {
                // Only the second visit stores today's date, under OVERLAY_GUIDE_SHOW_2_DATE.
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
        // Below API 25 the guide is never shown and the count is never saved, so each such visit
        // computes the same number; only number 1 logs the low event.
        if (this.guideCount == 1) {
            EventTracker.getInstance().sendSimpleEvent("Client_notification_low");
        }
        setResult(-1);
        finish();
    }
}
