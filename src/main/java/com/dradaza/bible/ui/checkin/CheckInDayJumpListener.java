/*
 * Click handler that opens MainActivity at one reading passage. It packs its stored chapter, space
 * and verse range into a OneDay, sends it as an intent extra and records a tracking event.
 */
package com.dradaza.bible.ui.checkin;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.ui.MainActivity;

public final class CheckInDayJumpListener implements View.OnClickListener {
    /**
     * These values are fixed at construction, so every click on this listener opens the same
     * passage.
     */
    public final int space;
    public final String chapter;
    public final int to;
    public final int from;
    public final int chapterId;
    public final CheckInActivityNew activity;

    public CheckInDayJumpListener(CheckInActivityNew activity, int chapterId, String chapter, int space, int from, int to) {
        this.activity = activity;
        this.chapterId = chapterId;
        this.chapter = chapter;
        this.space = space;
        this.from = from;
        this.to = to;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        OneDay day = new OneDay();
        day.setChapter_id(chapterId);
        day.setChapter(chapter);
        day.setSpace(space);
        // OneDay holds the range as text, so the ints are turned into strings; for example 3
        // becomes "3".
        day.setFrom("" + from);
        day.setTo("" + to);
        intent.putExtra("goto_read_one_day_bean", day);
        // If MainActivity is already in the task, the activities above it are closed before it is
        // shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        EventTracker.getInstance().sendSimpleEvent("CheckIn_DYK_Jump");
    }
}
