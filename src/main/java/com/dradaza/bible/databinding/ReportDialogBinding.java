/*
 * Binds a report dialog layout with a RelativeLayout root: the id table places nine views, and the
 * constructor passes the issue EditText, the submit ProgressBar, the buttons and the text counter
 * to LoadingInputBinding. No values are bound, so dirtyFlags only records a pending rebind that
 * executeBindings() clears and hasPendingBindings() reports.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ReportDialogBinding extends LoadingInputBinding {

    /**
     * One slot per id, 1 to 9; with the root at 0 that makes the 10 slots asked of mapBindings.
     */
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.top_layout, 1);
        sparseIntArray.put(R.id.report_content_text_num, 2);
        sparseIntArray.put(R.id.report_title, 3);
        sparseIntArray.put(R.id.bottom_layout, 4);
        sparseIntArray.put(R.id.submit_btn, 5);
        sparseIntArray.put(R.id.submit_text, 6);
        sparseIntArray.put(R.id.submit_progressbar, 7);
        sparseIntArray.put(R.id.cancel_btn, 8);
        sparseIntArray.put(R.id.report_issue_content, 9);
    }
    public ReportDialogBinding(DataBindingComponent eVar, View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 10, (ViewDataBinding.IncludedLayouts) null, viewIdsMap));
    }
    private ReportDialogBinding(DataBindingComponent eVar, View view, Object[] bindings) {
        // Each cast must match the layout: submit_btn in slot 5 is a FrameLayout and cancel_btn in
        // slot 8 a TextView, so changing either view's type in the layout means changing its cast
        // here.
        super(eVar, view, (FrameLayout) bindings[4], (TextView) bindings[8], (TextView) bindings[2],
                (EditText) bindings[9], (FrameLayout) bindings[5], (ProgressBar) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Narrows the -1 above to 1 and schedules the first pass.
        invalidateAll();
    }
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No view takes a bound value, so clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero keeps hasPendingBindings() true until the scheduled pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
