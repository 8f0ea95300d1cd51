/*
 * Loads a week's check-in records when the user pages to a week whose data has not been loaded
 * yet.
 */
package com.dradaza.bible.ui.checkin;

import androidx.viewpager.widget.ViewPager;

public final class CheckinPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CheckinActivity activity;

    public CheckinPageChangeListener(CheckinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {
        // 如果没有加载过当前周的签到数据，则加载
        if (!activity.checkinWeeks.get(position).loaded) {
            activity.loadCheckinList(position, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
