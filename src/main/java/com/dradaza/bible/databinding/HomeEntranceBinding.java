/*
 * Binds the home entrance row, whose LinearLayout root holds search, Bible and quiz entries, each
 * with a text label. There are no binding expressions, so the dirty flag only records whether the
 * pass after construction or invalidateAll has run.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class HomeEntranceBinding extends ContainerBinding2 {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 6 are found by id; slot 0 is the root, found by its binding tag.
        sparseIntArray.put(R.id.ll_home_entrance_search, 1);
        sparseIntArray.put(R.id.tv_home_entrance_search, 2);
        sparseIntArray.put(R.id.ll_home_entrance_bible, 3);
        sparseIntArray.put(R.id.tv_home_entrance_bible, 4);
        sparseIntArray.put(R.id.ll_home_entrance_quiz, 5);
        sparseIntArray.put(R.id.tv_home_entrance_quiz, 6);
    }

    public HomeEntranceBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private HomeEntranceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only the root view reaches ContainerBinding2, where it is exposed as rootLayout.
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Views without bindings; cast only to check their types.
        LinearLayout bibleLayout = (LinearLayout) bindings[3];
        LinearLayout quizLayout = (LinearLayout) bindings[5];
        LinearLayout searchLayout = (LinearLayout) bindings[1];
        TextView bibleText = (TextView) bindings[4];
        TextView quizText = (TextView) bindings[6];
        TextView searchText = (TextView) bindings[2];
        // Clears the binding marker on the root now that it has been found.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass just marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first pass after construction or invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending, and requestRebind schedules the pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
