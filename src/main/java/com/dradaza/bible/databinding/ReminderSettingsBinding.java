/*
 * Binds the reminder settings screen, a LinearLayout root with one included title layout and 46
 * id-tagged views, to one binding. The static tables lay out 48 slots: 0 the root, 1 the include,
 * and 2 to 47 the views found by id. The constructor passes the include and the views it needs to
 * the superclass, clears the root's tag, attaches the include as a contained binding and marks the
 * whole tree dirty. invalidateAll(), hasPendingBindings() and executeBindings() then keep this
 * binding's flag and the include's state together.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ShadowViewCard;

public final class ReminderSettingsBinding extends ShadowCardLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() has run.
     */
    public long dirtyFlags = -1L;

    static {
        // 48 slots, matching the size passed to mapBindings in the public constructor.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes = includes;
        // The title layout sits inside the root at slot 0 and fills slot 1.
        includes.setIncludes(0,
                new String[]{"title_layout"},
                new int[]{1},
                new int[]{R.layout.title_layout});

        sViewsWithIds = new SparseIntArray();
        // Each entry sends the view with that id to the given slot. These are the indexes the
        // private constructor reads, so a changed number here must be changed in that
        // constructor's argument list too.
        sViewsWithIds.put(R.id.remove_ad_btn, 2);
        sViewsWithIds.put(R.id.tv_remove_ad, 3);
        sViewsWithIds.put(R.id.iv_remove_ads, 4);
        sViewsWithIds.put(R.id.morning_reminder_title, 5);
        sViewsWithIds.put(R.id.morning_verse_open_status_layout, 6);
        sViewsWithIds.put(R.id.morning_verse_open_status_text, 7);
        sViewsWithIds.put(R.id.morning_verse_open_status_swtich, 8);
        sViewsWithIds.put(R.id.morning_verse_push_info_layout, 9);
        sViewsWithIds.put(R.id.morning_verse_push_time_layout, 10);
        sViewsWithIds.put(R.id.morning_verse_push_title, 11);
        sViewsWithIds.put(R.id.morning_verse_push_time, 12);
        sViewsWithIds.put(R.id.morning_line_2, 13);
        sViewsWithIds.put(R.id.morning_appear_open_status_layout, 14);
        sViewsWithIds.put(R.id.morning_appear_open_status_text, 15);
        sViewsWithIds.put(R.id.morning_appear_open_status_swtich, 16);
        sViewsWithIds.put(R.id.night_reminder_title, 17);
        sViewsWithIds.put(R.id.night_verse_open_status_layout, 18);
        sViewsWithIds.put(R.id.night_verse_open_status_text, 19);
        sViewsWithIds.put(R.id.night_verse_open_status_swtich, 20);
        sViewsWithIds.put(R.id.night_verse_push_info_layout, 21);
        sViewsWithIds.put(R.id.night_verse_push_time_layout, 22);
        sViewsWithIds.put(R.id.night_versePush_title, 23);
        sViewsWithIds.put(R.id.night_verse_push_time, 24);
        sViewsWithIds.put(R.id.night_line_1, 25);
        sViewsWithIds.put(R.id.night_appear_open_status_layout, 26);
        sViewsWithIds.put(R.id.night_appear_open_status_text, 27);
        sViewsWithIds.put(R.id.night_appear_open_status_swtich, 28);
        sViewsWithIds.put(R.id.setting_quiz_title, 29);
        sViewsWithIds.put(R.id.quiz_open_status_layout, 30);
        sViewsWithIds.put(R.id.quiz_open_status_text, 31);
        sViewsWithIds.put(R.id.quiz_open_status_swtich, 32);
        sViewsWithIds.put(R.id.quiz_line, 33);
        sViewsWithIds.put(R.id.quiz_push_time_layout, 34);
        sViewsWithIds.put(R.id.quiz_push_time_title, 35);
        sViewsWithIds.put(R.id.quiz_push_time_time, 36);
        sViewsWithIds.put(R.id.plan_reminder_title, 37);
        sViewsWithIds.put(R.id.plan_open_status_layout, 38);
        sViewsWithIds.put(R.id.plan_open_status_text, 39);
        sViewsWithIds.put(R.id.plan_open_status_swtich, 40);
        sViewsWithIds.put(R.id.plan_line, 41);
        sViewsWithIds.put(R.id.plan_push_time_layout, 42);
        sViewsWithIds.put(R.id.plan_push_time_title, 43);
        sViewsWithIds.put(R.id.plan_push_time, 44);
        sViewsWithIds.put(R.id.readnote_open_status_text, 45);
        sViewsWithIds.put(R.id.readnote_open_status_swtich, 46);
        sViewsWithIds.put(R.id.done_btn, 47);
    }

    public ReminderSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and returns the 48-element array the private
        // constructor reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 48, sIncludes, sViewsWithIds));
    }

    private ReminderSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first comes from
        // slot 47, the done button found by id, and the title include in slot 1 is second to last.
        super(bindingComponent, view,
                (ShadowViewCard) bindings[47],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[14],
                (ImageView) bindings[16],
                (TextView) bindings[15],
                (View) bindings[13],
                (TextView) bindings[5],
                (RelativeLayout) bindings[6],
                (ImageView) bindings[8],
                (TextView) bindings[7],
                (LinearLayout) bindings[9],
                (TextView) bindings[12],
                (RelativeLayout) bindings[10],
                (TextView) bindings[11],
                (RelativeLayout) bindings[26],
                (ImageView) bindings[28],
                (TextView) bindings[27],
                (View) bindings[25],
                (TextView) bindings[17],
                (RelativeLayout) bindings[18],
                (ImageView) bindings[20],
                (TextView) bindings[19],
                (LinearLayout) bindings[21],
                (TextView) bindings[24],
                (RelativeLayout) bindings[22],
                (TextView) bindings[23],
                (View) bindings[41],
                (RelativeLayout) bindings[38],
                (ImageView) bindings[40],
                (TextView) bindings[39],
                (TextView) bindings[44],
                (RelativeLayout) bindings[42],
                (TextView) bindings[43],
                (TextView) bindings[37],
                (View) bindings[33],
                (RelativeLayout) bindings[30],
                (ImageView) bindings[32],
                (TextView) bindings[31],
                (RelativeLayout) bindings[34],
                (TextView) bindings[36],
                (TextView) bindings[35],
                (ImageView) bindings[46],
                (RelativeLayout) bindings[2],
                (TextView) bindings[29],
                (IconRowBinding) bindings[1],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // link the included title layout to this binding
        ViewDataBinding includedBinding = this.includedBinding;
        // Attaching the include lets this binding drive its rebinds. The null check skips it when
        // no include was found.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Stores this binding on the root view so the library can find it from the view later.
        view.setTag(R.id.dataBinding, this);
        // Last constructor step: sets the flag, marks the include and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags is a long, and plain long writes need not be atomic in Java. The shared lock
        // keeps hasPendingBindings() on another thread from seeing a half-written value.
        synchronized (this) {
            // Clears only this binding's flag; the include's state is cleared when
            // executeBindingsOn runs it on the next line.
            dirtyFlags = 0L;
        }
        // Runs the include's pending bindings within this same pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flag is clear, pending work in the include alone makes the result
        // true.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings() clears it.
            dirtyFlags = 2;
        }
        // The included binding is marked along with this one before requestRebind() runs.
        includedBinding.invalidateAll();
        // One rebind request covers both this binding and the include marked just above.
        requestRebind();
    }

}
