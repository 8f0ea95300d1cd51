/*
 * Binds a scrolling data screen of step sections, each with a title, content and a lock overlay,
 * plus ten included layouts, and hands them to the MainMenuBinding base. mapBindings fills 38
 * slots. Groups 1 to 9 each host includes, and VIEW_IDS places views by id in slots 20 to 37. The
 * private constructor casts the slots, adopts each non-null include as a contained binding, clears
 * the groups' tags and stores itself on the root. executeBindings, hasPendingBindings and
 * invalidateAll each handle this binding's own flag first and then walk the same ten includes in
 * the same fixed order.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.MyDataContentLayout;

public final class MyDataBinding extends MainMenuBinding
{
    /**
     * Sized 38 to match the slot count given to mapBindings. Each include entry names the group
     * slot, the layout name, and the slot that the include's binding lands in.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(38);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 1024.
     */
    public long mDirtyFlags = -1L;
    
    static {
        // Groups 1 to 8 each host one item layout, and its binding goes to slot group plus 9; for
        // example, group 3 sends its binding to slot 12.
        INCLUDED_LAYOUTS.setIncludes(1, new String[] { "view_my_data_item_layout" }, new int[] { 10 },
                new int[] { R.layout.view_my_data_item_layout });
        INCLUDED_LAYOUTS.setIncludes(2, new String[] { "view_my_data_item_layout" }, new int[] { 11 },
                new int[] { R.layout.view_my_data_item_layout });
        INCLUDED_LAYOUTS.setIncludes(3, new String[] { "view_my_data_item_layout" }, new int[] { 12 },
                new int[] { R.layout.view_my_data_item_layout });
        INCLUDED_LAYOUTS.setIncludes(4, new String[] { "view_my_data_item_layout" }, new int[] { 13 },
                new int[] { R.layout.view_my_data_item_layout });
        INCLUDED_LAYOUTS.setIncludes(5, new String[] { "view_my_data_item_layout" }, new int[] { 14 },
                new int[] { R.layout.view_my_data_item_layout });
        INCLUDED_LAYOUTS.setIncludes(6, new String[] { "view_my_data_item_layout" }, new int[] { 15 },
                new int[] { R.layout.view_my_data_item_layout });
        INCLUDED_LAYOUTS.setIncludes(7, new String[] { "view_my_data_item_layout" }, new int[] { 16 },
                new int[] { R.layout.view_my_data_item_layout });
        INCLUDED_LAYOUTS.setIncludes(8, new String[] { "view_my_data_item_layout" }, new int[] { 17 },
                new int[] { R.layout.view_my_data_item_layout });
        // Group 9 holds two includes, so their bindings go to slots 18 and 19 in the same order as
        // the layout names.
        INCLUDED_LAYOUTS.setIncludes(9, new String[] { "view_my_data_readteam_layout", "view_my_data_item_layout" },
                new int[] { 18, 19 },
                new int[] { R.layout.view_my_data_readteam_layout, R.layout.view_my_data_item_layout });
        // Slots 20 to 37 come from view ids and do not overlap the include slots 10 to 19.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_layout, 20);
        VIEW_IDS.put(R.id.read_bible_hours, 21);
        VIEW_IDS.put(R.id.my_data_content_layout, 22);
        VIEW_IDS.put(R.id.step_1_title, 23);
        VIEW_IDS.put(R.id.step_1_content, 24);
        VIEW_IDS.put(R.id.checkin_content, 25);
        VIEW_IDS.put(R.id.step_2_title, 26);
        VIEW_IDS.put(R.id.step_2_content, 27);
        VIEW_IDS.put(R.id.step_2_lock_layout, 28);
        VIEW_IDS.put(R.id.step_3_title, 29);
        VIEW_IDS.put(R.id.step_3_content, 30);
        VIEW_IDS.put(R.id.step_3_lock_layout, 31);
        VIEW_IDS.put(R.id.step_4_title, 32);
        VIEW_IDS.put(R.id.step_4_content, 33);
        VIEW_IDS.put(R.id.step_4_lock_layout, 34);
        VIEW_IDS.put(R.id.step_5_title, 35);
        VIEW_IDS.put(R.id.step_5_lock_layout, 36);
        VIEW_IDS.put(R.id.step_end_title, 37);
    }
    
    public MyDataBinding(DataBindingComponent component, View view) {
        // The count 38 covers slot 0, the root ScrollView, up to slot 37, the highest index in
        // VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 38, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private MyDataBinding(DataBindingComponent component, View view, Object[] array) {
        // includeEleventh is slot 14, cast inline. The remaining arguments follow the base
        // constructor's order, not slot order.
        super(component, view, (LinearLayout) array[25], (TextPairImageBinding) array[10], (TextPairImageBinding) array[17], (TextPairImageBinding) array[13], (TextPairImageBinding) array[11],
                (TextView) array[21], (TextPairImageBinding) array[12], (TextPairImageBinding) array[15], (TitleCardBinding) array[18], (TextPairImageBinding) array[19], (TextPairImageBinding) array[16],
                (LinearLayout) array[24], (LinearLayout) array[27], (FrameLayout) array[28], (LinearLayout) array[30], (FrameLayout) array[31], (LinearLayout) array[33],
                (FrameLayout) array[34], (LinearLayout) array[9], (FrameLayout) array[36], (TextPairImageBinding) array[14]);
        
        LinearLayout checkinContent = (LinearLayout) array[25];
        TextPairImageBinding includeFirst = (TextPairImageBinding) array[10];
        TextPairImageBinding includeSecond = (TextPairImageBinding) array[17];
        MyDataContentLayout myDataContentLayout = (MyDataContentLayout) array[22];
        TextPairImageBinding includeThird = (TextPairImageBinding) array[13];
        TextPairImageBinding includeFourth = (TextPairImageBinding) array[11];
        TextView readBibleHours = (TextView) array[21];
        TextPairImageBinding includeSixth = (TextPairImageBinding) array[12];
        TextPairImageBinding includeSeventh = (TextPairImageBinding) array[15];
        TitleCardBinding includeEighth = (TitleCardBinding) array[18];
        TextPairImageBinding includeNinth = (TextPairImageBinding) array[19];
        TextPairImageBinding includeTenth = (TextPairImageBinding) array[16];
        LinearLayout step1Content = (LinearLayout) array[24];
        TextView step1Title = (TextView) array[23];
        LinearLayout step2Content = (LinearLayout) array[27];
        FrameLayout step2LockLayout = (FrameLayout) array[28];
        TextView step2Title = (TextView) array[26];
        LinearLayout step3Content = (LinearLayout) array[30];
        FrameLayout step3LockLayout = (FrameLayout) array[31];
        TextView step3Title = (TextView) array[29];
        LinearLayout step4Content = (LinearLayout) array[33];
        FrameLayout step4LockLayout = (FrameLayout) array[34];
        TextView step4Title = (TextView) array[32];
        LinearLayout llFifth = (LinearLayout) array[9];
        FrameLayout step5LockLayout = (FrameLayout) array[36];
        TextView step5Title = (TextView) array[35];
        TextView stepEndTitle = (TextView) array[37];
        LinearLayout topLayout = (LinearLayout) array[20];
        // Included layouts report back to this binding as their container
        if (this.includeFirst != null) {
            this.setContainedBinding(includeFirst);
        }
        if (this.includeSecond != null) {
            this.setContainedBinding(includeSecond);
        }
        ((ScrollView) array[0]).setTag(null);
        ((LinearLayout) array[1]).setTag(null);
        ((LinearLayout) array[2]).setTag(null);
        ((LinearLayout) array[3]).setTag(null);
        ((LinearLayout) array[4]).setTag(null);
        ((LinearLayout) array[5]).setTag(null);
        ((LinearLayout) array[6]).setTag(null);
        ((LinearLayout) array[7]).setTag(null);
        ((LinearLayout) array[8]).setTag(null);
        // Each include is null-checked because mapBindings leaves a slot null when it does not
        // find that include in the tree.
        if (this.includeThird != null) {
            this.setContainedBinding(includeThird);
        }
        if (this.includeFourth != null) {
            this.setContainedBinding(includeFourth);
        }
        if (this.includeSixth != null) {
            this.setContainedBinding(includeSixth);
        }
        if (this.includeSeventh != null) {
            this.setContainedBinding(includeSeventh);
        }
        if (this.includeEighth != null) {
            this.setContainedBinding(includeEighth);
        }
        if (this.includeNinth != null) {
            this.setContainedBinding(includeNinth);
        }
        if (this.includeTenth != null) {
            this.setContainedBinding(includeTenth);
        }
        // Clears the tag on the base's group that hosts the two includes of group 9.
        this.llFifth.setTag(null);
        if (this.includeEleventh != null) {
            this.setContainedBinding(includeEleventh);
        }
        view.setTag(R.id.dataBinding, this);
        // This runs only after every include has been adopted, so invalidating the includes sends
        // their rebind requests through this binding.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The own flag is cleared before the includes run. Each executeBindingsOn then runs
            // that include's own pass, so one call refreshes the whole tree.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includeFirst);
        executeBindingsOn(includeFourth);
        executeBindingsOn(includeSixth);
        executeBindingsOn(includeThird);
        executeBindingsOn(includeEleventh);
        executeBindingsOn(includeSeventh);
        executeBindingsOn(includeTenth);
        executeBindingsOn(includeSecond);
        executeBindingsOn(includeEighth);
        executeBindingsOn(includeNinth);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The own flag, read under the lock, is checked first, so a fresh invalidation returns
        // true without touching the includes. After that, the checks stop at the first include
        // with pending work.
        if (includeFirst.hasPendingBindings()) {
            return true;
        }
        if (includeFourth.hasPendingBindings()) {
            return true;
        }
        if (includeSixth.hasPendingBindings()) {
            return true;
        }
        if (includeThird.hasPendingBindings()) {
            return true;
        }
        if (includeEleventh.hasPendingBindings()) {
            return true;
        }
        if (includeSeventh.hasPendingBindings()) {
            return true;
        }
        if (includeTenth.hasPendingBindings()) {
            return true;
        }
        if (includeSecond.hasPendingBindings()) {
            return true;
        }
        if (includeEighth.hasPendingBindings()) {
            return true;
        }
        if (includeNinth.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 is 1 << 10, a single bit; hasPendingBindings() only tests for nonzero. Each included binding is
            // then marked on its own.
            mDirtyFlags = 1024L;
        }
        // Each include is invalidated directly because 1024 covers only this binding. Since the
        // includes are contained, their rebind requests come here, and the final requestRebind
        // schedules one pass for all of them.
        includeFirst.invalidateAll();
        includeFourth.invalidateAll();
        includeSixth.invalidateAll();
        includeThird.invalidateAll();
        includeEleventh.invalidateAll();
        includeSeventh.invalidateAll();
        includeTenth.invalidateAll();
        includeSecond.invalidateAll();
        includeEighth.invalidateAll();
        includeNinth.invalidateAll();
        requestRebind();
    }
}
