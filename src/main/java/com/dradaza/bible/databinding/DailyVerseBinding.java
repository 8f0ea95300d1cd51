/*
 * Gives typed access to a screen whose view IDs cover a header image, a scroll view, verse,
 * meditation and prayer sections with copy and share buttons, and a top bar with close and play
 * controls. The ID table gives 28 views slots 1 to 28, and mapBindings fills a 29-slot array from
 * the root. The private constructor casts the slots and forwards 27 of them to the base class in a
 * fixed order. Nothing is bound into the views; dirtyFlags only marks a pending rebind.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DailyVerseBinding extends ScrollFormBinding {

    /**
     * View ID to slot number for mapBindings. Slots run 1 to 28 with no gaps, and the array size
     * in the constructor is one more to hold the root in slot 0. Adding a view means giving it the
     * next slot and raising that size.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.head_image, 1);
        sparseIntArray.put(R.id.scroll_view, 2);
        sparseIntArray.put(R.id.verse_layout, 3);
        sparseIntArray.put(R.id.verse_title, 4);
        sparseIntArray.put(R.id.verse_sub_title, 5);
        sparseIntArray.put(R.id.sub_title_line_1, 6);
        sparseIntArray.put(R.id.tv_one_day_line_title, 7);
        sparseIntArray.put(R.id.sub_title_line_2, 8);
        sparseIntArray.put(R.id.verse_content, 9);
        sparseIntArray.put(R.id.verse_copy_btn, 10);
        sparseIntArray.put(R.id.verse_share_btn, 11);
        sparseIntArray.put(R.id.meditation_layout, 12);
        sparseIntArray.put(R.id.meditation_title, 13);
        sparseIntArray.put(R.id.meditation_content, 14);
        sparseIntArray.put(R.id.meditation_show_more_btn, 15);
        sparseIntArray.put(R.id.meditation_copy_btn, 16);
        sparseIntArray.put(R.id.meditation_share_btn, 17);
        sparseIntArray.put(R.id.pray_layout, 18);
        sparseIntArray.put(R.id.pray_title, 19);
        sparseIntArray.put(R.id.pray_content, 20);
        sparseIntArray.put(R.id.pray_copy_btn, 21);
        sparseIntArray.put(R.id.pray_share_btn, 22);
        sparseIntArray.put(R.id.amen_btn, 23);
        sparseIntArray.put(R.id.top_layout, 24);
        sparseIntArray.put(R.id.close_btn, 25);
        sparseIntArray.put(R.id.music_layout, 26);
        sparseIntArray.put(R.id.play_progressbar, 27);
        sparseIntArray.put(R.id.play_btn, 28);
    }

    /**
     * Pending-rebind marker guarded by synchronized(this): the constructor sets -1, invalidateAll
     * then sets 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags;

    public DailyVerseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, null, VIEW_IDS));
    }

    private DailyVerseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, play_btn
        // sits in slot 28 yet is the twelfth argument, right after the FrameLayout from slot 26.
        // Each cast throws ClassCastException when the binding is built if the layout's view type
        // differs.
        super(bindingComponent, view, (TextView) bindings[23],
                (ImageView) bindings[25],
                (FrameLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[14],
                (ImageView) bindings[16],
                (LinearLayout) bindings[12],
                (ImageView) bindings[17],
                (TextView) bindings[15],
                (TextView) bindings[13],
                (FrameLayout) bindings[26],
                (ImageView) bindings[28],
                (ProgressBar) bindings[27],
                (TextView) bindings[20],
                (ImageView) bindings[21],
                (LinearLayout) bindings[18],
                (ImageView) bindings[22],
                (TextView) bindings[19],
                (ScrollView) bindings[2],
                (View) bindings[6],
                (View) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (ImageView) bindings[10],
                (LinearLayout) bindings[3],
                (ImageView) bindings[11],
                (TextView) bindings[4]);
        // Mapped by the layout but not kept in a field.
        RelativeLayout topLayout = (RelativeLayout) bindings[24];
        LinearLayout verseSubTitle = (LinearLayout) bindings[5];
        this.dirtyFlags = -1;
        // Clears the plain tag on the base class's frameOne view before this binding is stored on
        // the root under R.id.dataBinding.
        this.frameOne.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no view values to copy, so applying a rebind just clears the marker under the
        // lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the lock is released, so the library's rebind request is not made while this
        // binding is held.
        requestRebind();
    }
}
