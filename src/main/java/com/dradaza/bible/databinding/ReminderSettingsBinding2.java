/*
 * Binds a reminder settings screen with morning, night, quiz, plan and note sections and an
 * included title row. The public constructor has mapBindings fill a 62-slot array from idMap and
 * the include table. The private one passes 60 of those slots to ShadowCardBinding2, registers the
 * included header and starts a rebind. No values are bound: executeBindings only clears the flags
 * and runs the header's pending bindings. hasPendingBindings and invalidateAll cover both this
 * binding and the header.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ShadowViewCard;

public final class ReminderSettingsBinding2 extends ShadowCardBinding2 {
    /**
     * Sized to the 62 slots of the bindings array; only slot 0 declares an include.
     */
    public static final ViewDataBinding.IncludedLayouts includeBinding = new ViewDataBinding.IncludedLayouts(62);
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        // title_layout is included directly in the root (slot 0), and its binding fills slot 1,
        // which is later cast to IconRowBinding.
        includeBinding.setIncludes(0, new String[] { "title_layout" }, new int[] { 1 },
                new int[] { R.layout.title_layout });
        // Slots 2 to 61 are mapped by view id; slot 0 is the root and slot 1 the header binding,
        // so neither appears here.
        idMap.put(R.id.remove_ad_btn, 2);
        idMap.put(R.id.tv_remove_ad, 3);
        idMap.put(R.id.iv_remove_ads, 4);
        idMap.put(R.id.morning_reminder_title, 5);
        idMap.put(R.id.morning_verse_push_info_layout, 6);
        idMap.put(R.id.morning_verse_push_time_layout, 7);
        idMap.put(R.id.morning_verse_push_title, 8);
        idMap.put(R.id.morning_verse_push_time, 9);
        idMap.put(R.id.morning_line_1, 10);
        idMap.put(R.id.morning_verse_sound_open_status_layout, 11);
        idMap.put(R.id.morning_verse_sound_open_status_text, 12);
        idMap.put(R.id.morning_verse_sound_open_status_swtich, 13);
        idMap.put(R.id.morning_line_2, 14);
        idMap.put(R.id.morning_appear_open_status_layout, 15);
        idMap.put(R.id.morning_appear_open_status_text, 16);
        idMap.put(R.id.morning_appear_open_status_swtich, 17);
        idMap.put(R.id.morning_line_3, 18);
        idMap.put(R.id.morning_verse_open_status_layout, 19);
        idMap.put(R.id.morning_verse_open_status_text, 20);
        idMap.put(R.id.morning_verse_open_status_swtich, 21);
        idMap.put(R.id.morning_expand_layout, 22);
        idMap.put(R.id.morning_expand_btn, 23);
        idMap.put(R.id.night_reminder_title, 24);
        idMap.put(R.id.night_verse_push_info_layout, 25);
        idMap.put(R.id.night_verse_push_time_layout, 26);
        idMap.put(R.id.night_versePush_title, 27);
        idMap.put(R.id.night_verse_push_time, 28);
        idMap.put(R.id.night_line_1, 29);
        idMap.put(R.id.night_verse_sound_open_status_layout, 30);
        idMap.put(R.id.night_verse_sound_open_status_text, 31);
        idMap.put(R.id.night_verse_sound_open_status_swtich, 32);
        idMap.put(R.id.night_line_2, 33);
        idMap.put(R.id.night_appear_open_status_layout, 34);
        idMap.put(R.id.night_appear_open_status_text, 35);
        idMap.put(R.id.night_appear_open_status_swtich, 36);
        idMap.put(R.id.night_line_3, 37);
        idMap.put(R.id.night_verse_open_status_layout, 38);
        idMap.put(R.id.night_verse_open_status_text, 39);
        idMap.put(R.id.night_verse_open_status_swtich, 40);
        idMap.put(R.id.night_expand_layout, 41);
        idMap.put(R.id.night_expand_btn, 42);
        idMap.put(R.id.setting_quiz_title, 43);
        idMap.put(R.id.quiz_open_status_layout, 44);
        idMap.put(R.id.quiz_open_status_text, 45);
        idMap.put(R.id.quiz_open_status_swtich, 46);
        idMap.put(R.id.quiz_line, 47);
        idMap.put(R.id.quiz_push_time_layout, 48);
        idMap.put(R.id.quiz_push_time_title, 49);
        idMap.put(R.id.quiz_push_time_time, 50);
        idMap.put(R.id.plan_reminder_title, 51);
        idMap.put(R.id.plan_open_status_layout, 52);
        idMap.put(R.id.plan_open_status_text, 53);
        idMap.put(R.id.plan_open_status_swtich, 54);
        idMap.put(R.id.plan_line, 55);
        idMap.put(R.id.plan_push_time_layout, 56);
        idMap.put(R.id.plan_push_time_title, 57);
        idMap.put(R.id.plan_push_time, 58);
        idMap.put(R.id.readnote_open_status_text, 59);
        idMap.put(R.id.readnote_open_status_swtich, 60);
        idMap.put(R.id.done_btn, 61);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x2; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public ReminderSettingsBinding2(DataBindingComponent bindingComponent, View view) {
        // The size 62 must be at least one more than the largest slot in idMap, 61, so the
        // done_btn view has a place.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 62, includeBinding, idMap));
    }

    private ReminderSettingsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, starting with slot 61
        // cast to ShadowViewCard, and every slot except 0 and 59 is passed. Many share a type
        // (TextView, ImageView, RelativeLayout, View), so a misplaced slot still casts and binds
        // the wrong view. A true type mismatch fails here with ClassCastException.
        super(bindingComponent, view,
                (ShadowViewCard) bindings[61],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[15],
                (ImageView) bindings[17],
                (TextView) bindings[16],
                (ImageView) bindings[23],
                (FrameLayout) bindings[22],
                (View) bindings[10],
                (View) bindings[14],
                (View) bindings[18],
                (TextView) bindings[5],
                (RelativeLayout) bindings[19],
                (ImageView) bindings[21],
                (TextView) bindings[20],
                (LinearLayout) bindings[6],
                (TextView) bindings[9],
                (RelativeLayout) bindings[7],
                (TextView) bindings[8],
                (RelativeLayout) bindings[11],
                (ImageView) bindings[13],
                (TextView) bindings[12],
                (RelativeLayout) bindings[34],
                (ImageView) bindings[36],
                (TextView) bindings[35],
                (ImageView) bindings[42],
                (FrameLayout) bindings[41],
                (View) bindings[29],
                (View) bindings[33],
                (View) bindings[37],
                (TextView) bindings[24],
                (RelativeLayout) bindings[38],
                (ImageView) bindings[40],
                (TextView) bindings[39],
                (LinearLayout) bindings[25],
                (TextView) bindings[28],
                (RelativeLayout) bindings[26],
                (TextView) bindings[27],
                (RelativeLayout) bindings[30],
                (ImageView) bindings[32],
                (TextView) bindings[31],
                (View) bindings[55],
                (RelativeLayout) bindings[52],
                (ImageView) bindings[54],
                (TextView) bindings[53],
                (TextView) bindings[58],
                (RelativeLayout) bindings[56],
                (TextView) bindings[57],
                (TextView) bindings[51],
                (View) bindings[47],
                (RelativeLayout) bindings[44],
                (ImageView) bindings[46],
                (TextView) bindings[45],
                (RelativeLayout) bindings[48],
                (TextView) bindings[50],
                (TextView) bindings[49],
                (ImageView) bindings[60],
                (RelativeLayout) bindings[2],
                (TextView) bindings[43],
                (IconRowBinding) bindings[1],
                (TextView) bindings[3]);
        // Slot 59 is only cast here, which checks that readnote_open_status_text is a TextView; no
        // field keeps it.
        TextView readnoteOpenStatusText = (TextView) bindings[59];

        // The root LinearLayout comes from slot 0; clearing its tag drops the marker that
        // mapBindings read.
        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);
        // Makes this binding the header's container; skipped when slot 1 is empty.
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        // Lets the binding be found later from the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing from this layout is bound to data, so the pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flushes the header's pending changes on every pass, whatever this binding's flags are.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change queued only on the header also counts, so callers that wait on
        // hasPendingBindings see it.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the header first means the rebind requested next also covers the title row.
        this.includedHeader.invalidateAll();
        requestRebind();
    }
}
