/*
 * Binds the download-permission card layout to ItemCardBinding. The static table puts views found
 * by id into slots 1 to 8, and mapBindings fills a nine-slot array from the root. The private
 * constructor hands the typed views to the base class and keeps the root FrameLayout itself. No
 * data variables are bound, so the dirty flags only record whether a rebind is pending:
 * invalidateAll sets them and requestRebind schedules executeBindings, which clears them.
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

public final class DownloadPermissionBinding extends ItemCardBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root, which is located by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_content_layout, 1);
        sViewsWithIds.put(R.id.edition_name, 2);
        sViewsWithIds.put(R.id.edition_sub_name, 3);
        sViewsWithIds.put(R.id.info_image, 4);
        sViewsWithIds.put(R.id.privacy_policy_message, 5);
        sViewsWithIds.put(R.id.descr, 6);
        sViewsWithIds.put(R.id.agree_download_btn, 7);
        sViewsWithIds.put(R.id.not_now_btn, 8);
    }

    public DownloadPermissionBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are needed: slot 0 for the root and slots 1 to 8 from the id table; the null
        // argument means this layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DownloadPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ItemCardBinding parameter order, not slot order. Slots 1 to 8 were
        // all found by id, so only the root needs its tag cleared.
        super(bindingComponent, root,
                (TextView) bindings[7],
                (LinearLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[8]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root was found through its tag, so the tag is cleared once the reference is held.
        this.mboundView0.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 replaces whatever was pending, including the initial all-ones value, with
            // the single flag this class uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Executes pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values are bound, so a rebind only resets the flag under the lock.
            mDirtyFlags = 0L;
        }
    }
}
