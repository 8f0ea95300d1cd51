/*
 * Maps a question screen layout onto the fields of ProgressItemBinding. mapBindings places the
 * root and twelve id-matched views into thirteen slots, and the private constructor casts eleven
 * of them for the base class. The dirty flag then runs the usual cycle: invalidateAll sets it and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.RoundProgressView;

public final class QuestionBindingImpl extends ProgressItemBinding {
    /**
     * Maps ids to slots; for example options_layout is slot 12, time_progress_view is slot 10 and
     * time_progress_value is slot 11.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.question_container_layout, 1);
        viewIdMap.put(R.id.question_content_layout, 2);
        viewIdMap.put(R.id.question_title_layout, 3);
        viewIdMap.put(R.id.question_title_text, 4);
        viewIdMap.put(R.id.question_progress, 5);
        viewIdMap.put(R.id.question_progress_max, 6);
        viewIdMap.put(R.id.skip_layout, 7);
        viewIdMap.put(R.id.skip_text, 8);
        viewIdMap.put(R.id.question_text, 9);
        viewIdMap.put(R.id.time_progress_view, 10);
        viewIdMap.put(R.id.time_progress_value, 11);
        viewIdMap.put(R.id.options_layout, 12);
    }

    public QuestionBindingImpl(DataBindingComponent component, View view) {
        // The count of 13 is the root slot 0 plus the twelve mapped ids.
        this(component, view, mapBindings(component, view, 13, null, viewIdMap));
    }

    private QuestionBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Each cast must match the widget type in the layout; if question_text, slot 9, became a
        // different widget type, this line would throw ClassCastException during construction.
        super(component, view, (LinearLayout) views[12], (FrameLayout) views[1], (RelativeLayout) views[2], (TextView) views[5], (TextView) views[6], (TextView) views[9], (TextView) views[4], (LinearLayout) views[7], (TextView) views[8], (TextView) views[11], (RoundProgressView) views[10]);
        ((LinearLayout) views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind flag before scheduling the pass that clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
