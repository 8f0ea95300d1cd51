/*
 * Turns a tap on a jump button of DoYouKnowDialog into navigation. The chapter, section and verse
 * range fixed at construction are packed into a OneDay bean and sent to MainActivity under the
 * extra key goto_read_one_day_bean. The tap is then logged as the CheckIn_DYK_Jump event, and
 * finally the dialog is closed.
 */
package com.dradaza.bible.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.ui.MainActivity;

import java.util.Objects;

// DYK跳转按钮监听器
public final class DoYouKnowJumpClickListener implements View.OnClickListener {
    public final DoYouKnowDialog dialog;
    public final int chapterId;
    public final String chapterName;
    public final int space;
	// 开始节
    public final int fromVerse;
	// 结束节
    public final int toVerse;

    public DoYouKnowJumpClickListener(DoYouKnowDialog doYouKnowDialog, int id, String name, int space, int start, int end) {
        this.dialog = doYouKnowDialog;
        this.chapterId = id;
        this.chapterName = name;
        this.space = space;
        this.fromVerse = start;
        this.toVerse = end;
    }

    @Override
    public void onClick(View view) {
		// 获取所在对话框
        DoYouKnowDialog doYouKnowDialog = this.dialog;
        int i = this.chapterId;
        String str = this.chapterName;
        int i2 = this.space;
        int i3 = this.fromVerse;
        int i4 = this.toVerse;
        int i5 = DoYouKnowDialog.DEFAULT_VALUE;
        Objects.requireNonNull(doYouKnowDialog);
		// 打开主界面
        Intent intent = new Intent(doYouKnowDialog.getContext(), MainActivity.class);
        OneDay oneDay = new OneDay();
        oneDay.setChapter_id(i);
        oneDay.setChapter(str);
        oneDay.setSpace(i2);
        // Verse bounds are stored as strings, so a range of 3 to 7 becomes "3" and "7".
        oneDay.setFrom("" + i3);
        oneDay.setTo("" + i4);
        intent.putExtra("goto_read_one_day_bean", oneDay);
        intent.setFlags(67108864);
        // The activity is started before the event is sent and before dismiss, so the intent is
        // built from the dialog's context while the dialog is still showing.
        doYouKnowDialog.startActivity(intent);
        EventTracker.getInstance().sendSimpleEvent("CheckIn_DYK_Jump");
        // Any exception from dismiss is printed, not propagated; by then the jump and the tracking
        // event have already happened.
        try {
			// 关闭自身
            this.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
