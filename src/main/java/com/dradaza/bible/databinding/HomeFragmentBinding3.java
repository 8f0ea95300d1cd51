/*
 * Binds the home screen layout. The constructor resolves 57 view slots, two of which are included
 * layouts with their own bindings, passes part of them to the superclass and keeps five text views
 * itself. Fonts are the only bound values; six text views get them on the first executeBindings
 * after invalidateAll. Invalidation, pending checks and execution are each forwarded to both
 * included bindings, so the screen stays pending while either include has work.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class HomeFragmentBinding3 extends PushSettingsBinding  {

    /**
     * 57 slots cover indexes 0 to 56: the root at 0, text views not in viewIds at 1 to 6, the two
     * includes at 7 and 8, and id-mapped views at 9 to 56.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(57);
    public static final SparseIntArray viewIds;
    static {
        // Both includes sit directly under the root (slot 0). layout_new_home_entrance takes slot
        // 7 and view_home_today_devotion takes slot 8, and the constructor casts those two slots
        // to binding objects rather than to views.
        includes.setIncludes(0, new String[] {"layout_new_home_entrance", "view_home_today_devotion"}, new int[] {7, 8}, new int[] {R.layout.layout_new_home_entrance, R.layout.view_home_today_devotion});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_home_top, 9);
        viewIds.put(R.id.tv_home_date, 10);
        viewIds.put(R.id.iv_home_weather, 11);
        viewIds.put(R.id.iv_home_title, 12);
        viewIds.put(R.id.iv_home_covid_19, 13);
        viewIds.put(R.id.iv_home_notification_setting_btn, 14);
        viewIds.put(R.id.notification_setting_tips_layout, 15);
        viewIds.put(R.id.fl_home_checkin, 16);
        viewIds.put(R.id.iv_home_checkin_btn, 17);
        viewIds.put(R.id.iv_home_checkin_circle, 18);
        viewIds.put(R.id.ll_home_content, 19);
        viewIds.put(R.id.tv_home_one_day, 20);
        viewIds.put(R.id.tv_home_content, 21);
        viewIds.put(R.id.share_btn_layout, 22);
        viewIds.put(R.id.btn_home_sharetext, 23);
        viewIds.put(R.id.btn_home_sharetext_image, 24);
        viewIds.put(R.id.btn_home_sharetext_text, 25);
        viewIds.put(R.id.btn_home_shareimage, 26);
        viewIds.put(R.id.btn_home_shareimage_image, 27);
        viewIds.put(R.id.btn_home_shareimage_text, 28);
        viewIds.put(R.id.read_all_btn, 29);
        viewIds.put(R.id.pray_meditate_layout, 30);
        viewIds.put(R.id.pray_stle_2_layout, 31);
        viewIds.put(R.id.goto_pray_finish, 32);
        viewIds.put(R.id.pray_stle_1_layout, 33);
        viewIds.put(R.id.meditate_title, 34);
        viewIds.put(R.id.meditate_content, 35);
        viewIds.put(R.id.pray_title, 36);
        viewIds.put(R.id.pray_content, 37);
        viewIds.put(R.id.pray_btn, 38);
        viewIds.put(R.id.pray_finish, 39);
        viewIds.put(R.id.topic_layout, 40);
        viewIds.put(R.id.topic_title, 41);
        viewIds.put(R.id.medal_btn, 42);
        viewIds.put(R.id.topic_recyclerview, 43);
        viewIds.put(R.id.home_plan_layout, 44);
        viewIds.put(R.id.plan_title, 45);
        viewIds.put(R.id.home_plan_select_layout, 46);
        viewIds.put(R.id.home_plan_select_image, 47);
        viewIds.put(R.id.home_plan_select_rightarrow, 48);
        viewIds.put(R.id.select_plan_text, 49);
        viewIds.put(R.id.home_plan_readding_layout, 50);
        viewIds.put(R.id.voice_recommend_layout, 51);
        viewIds.put(R.id.ad_home_layout, 52);
        viewIds.put(R.id.card_quiz, 53);
        viewIds.put(R.id.quiz_enter, 54);
        viewIds.put(R.id.icon_daily_challenge, 55);
        viewIds.put(R.id.cross_word_enter, 56);
    }
    public final TextView dateText;
    public final TextView oneDayText;
    public final TextView prayerTitleText;
    public final TextView prayerBodyText;
    public final TextView devotionText;

    public long mDirtyFlags = -1L;

    public HomeFragmentBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, includes, viewIds));
    }

    private HomeFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the frames found by id for ads, check-in, notification tips,
        // pray/meditate and voice recommend, the title text at slot 1, and the include bindings at
        // slots 7 and 8.
        super(bindingComponent, root, (FrameLayout) bindings[52], (FrameLayout) bindings[16],
                (TextView) bindings[1], (ContainerBinding2) bindings[7], (FrameLayout) bindings[15],
                (FrameLayout) bindings[30], (TodayDevotionBaseBinding) bindings[8], (FrameLayout) bindings[51]);
        this.titleText.setTag(null);
        // Registering each include as contained routes a rebind that the include requests through
        // this binding.
        if (this.reminderSwitchInclude != null) {
            this.setContainedBinding(reminderSwitchInclude);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.oneDayText = (TextView) bindings[3];
        this.oneDayText.setTag(null);
        this.prayerTitleText = (TextView) bindings[4];
        this.prayerTitleText.setTag(null);
        this.prayerBodyText = (TextView) bindings[5];
        this.prayerBodyText.setTag(null);
        this.devotionText = (TextView) bindings[6];
        this.devotionText.setTag(null);
        if (this.planLayoutInclude != null) {
            this.setContainedBinding(planLayoutInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, so a full refresh of this screen also refreshes
        // their content.
        reminderSwitchInclude.invalidateAll();
        planLayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or either include still has work; false only when all three are
        // clean.
        if (reminderSwitchInclude.hasPendingBindings()) {
            return true;
        }
        if (planLayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll that arrives during this pass
            // sets the flag again and is applied on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so the first pass sets all six
        // fonts. A later pass with no invalidation finds 0 and skips them, but still runs the
        // includes below.
        if ((dirtyFlags & 0x4L) != 0) {
            // Font names come from string resources: bold for the title, date and both prayer
            // texts, regular for the one-day and devotion texts.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(titleText, titleText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(dateText, dateText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(oneDayText, oneDayText.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(prayerTitleText, prayerTitleText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(prayerBodyText, prayerBodyText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(devotionText, devotionText.getResources().getString(R.string.font_timeless));
        }
        executeBindingsOn(reminderSwitchInclude);
        executeBindingsOn(planLayoutInclude);
    }
}
