/*
 * Binds a form layout with a title bar, name and email inputs that each have an error row, a
 * privacy message, a description, and agree and not-now buttons. mapBindings fills a 15-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 14 are the id-mapped views. The private
 * constructor passes those views to the superclass and registers the binding on the root. Nothing
 * is bound from data, so the dirty-flag methods only schedule and clear rebinds.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DownloadAgreementBinding extends ActivityMultiEditionUploadInfoLayoutBinding {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_layout, 1);
        sViewIds.put(R.id.back_btn, 2);
        sViewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.title, 3);
        sViewIds.put(R.id.subtitle, 4);
        sViewIds.put(R.id.et_name, 5);
        sViewIds.put(R.id.name_error_layout, 6);
        sViewIds.put(R.id.name_error_textview, 7);
        sViewIds.put(R.id.et_email, 8);
        sViewIds.put(R.id.email_error_layout, 9);
        sViewIds.put(R.id.email_error_textview, 10);
        sViewIds.put(R.id.privacy_policy_message, 11);
        sViewIds.put(R.id.descr, 12);
        sViewIds.put(R.id.agree_download_btn, 13);
        sViewIds.put(R.id.not_now_btn, 14);
    }

    public DownloadAgreementBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is one slot for the root plus the 14 ids listed in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
    }

    private DownloadAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or it fails here with ClassCastException.
        // Argument order is the superclass's, so slot 13 (agree button) comes first and slot 1
        // (title bar) comes last.
        super(bindingComponent, root, (TextView) bindings[13], (ImageView) bindings[2], (TextView) bindings[12],
                (LinearLayout) bindings[9], (TextView) bindings[10], (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7],
                (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[3],
                (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
