/*
 * Binds a share dialog layout with a FrameLayout root and seven views found by id. The public
 * constructor resolves eight slots, and the private one passes slots 1 to 7 to the superclass,
 * keeps the root in rootLayout and schedules a first rebind. The layout has no binding
 * expressions, so executeBindings only clears the flags that invalidateAll set.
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
import com.dradaza.bible.views.ImageTextView;

public final class ShareDialogBinding extends ShareSettingsBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    /**
     * Slot 0 of the mapped array; the constructor clears its tag after mapBindings has used it.
     */
    public final FrameLayout rootLayout;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.hdyf_feel, 1);
        ShareDialogBinding.viewIdMap.put(R.id.hdyf_words, 2);
        ShareDialogBinding.viewIdMap.put(R.id.share_content_layout, 3);
        ShareDialogBinding.viewIdMap.put(R.id.tv_share_time, 4);
        ShareDialogBinding.viewIdMap.put(R.id.tv_share_title, 5);
        ShareDialogBinding.viewIdMap.put(R.id.tv_share_content, 6);
        ShareDialogBinding.viewIdMap.put(R.id.close_btn, 7);
    }
    
    public ShareDialogBinding(final DataBindingComponent bindingComponent, final View view) {
        // Eight slots: 0 for the root, and 1 to 7 from viewIdMap; null means the layout has no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ShareDialogBinding.viewIdMap));
    }

    private ShareDialogBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        // Arguments follow the superclass's order: slot 7 (the close button) comes first, and slot
        // 1 is cast to ImageTextView, so the view with that id must be one.
        super(bindingComponent, view, (TextView)mapBindings[7], (ImageTextView)mapBindings[1], (TextView)mapBindings[2], (LinearLayout)mapBindings[3], (TextView)mapBindings[6], (TextView)mapBindings[4], (TextView)mapBindings[5]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (FrameLayout)mapBindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 keeps hasPendingBindings true until the scheduled executeBindings resets the
            // flags to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
