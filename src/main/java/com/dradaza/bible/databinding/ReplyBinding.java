/*
 * Binds a reply screen to ReplyLayoutBinding and sets fonts on its input field and text views.
 * Slots 7 to 14 come from view ids, and slots 0 to 6 are located by tag. The root frame and the
 * title (slots 0 and 1) are kept here; the input field, four TextViews and the cancel view go to
 * the base. executeBindings sets the typefaces whenever invalidateAll has set bit 0x1.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.databinding.BindingAdapter;

public final class ReplyBinding extends ReplyLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public final FrameLayout mboundView0;
    public final TextView titleText;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_reply_back, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.rv_reply_list, 9);
        sViewsWithIds.put(R.id.ll_info_pray, 10);
        sViewsWithIds.put(R.id.iv_info_prayed, 11);
        sViewsWithIds.put(R.id.view_cancel, 12);
        sViewsWithIds.put(R.id.reply_layout, 13);
        sViewsWithIds.put(R.id.switch_reply, 14);
    }

    public ReplyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The View in slot 12 was located by id, so, unlike the other views passed here, it has no
        // tag to clear.
        super(bindingComponent, root,
                (EditText) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (View) bindings[12]);
        this.inputField.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Slots 0 to 6 were found through their tags, and each one's tag is cleared after its
        // reference is taken.
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Executes pending bindings.
     */
    @Override
    public final void executeBindings() {
        // Flags are read and reset together under the lock; an invalidation during the pass sets
        // them again and triggers another pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // No variables feed these fonts, so they change only after invalidateAll or on the first
        // pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // The input field and third text get the regular font; the title and the first, second
            // and fourth texts get the bold one. All font names are resolved from string resources
            // at bind time.
            BindingAdapter.setTypeFace(this.inputField, this.inputField.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.titleText, this.titleText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.firstText, this.firstText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.secondText, this.secondText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.thirdText, this.thirdText.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.fourthText, this.fourthText.getResources().getString(R.string.font_timeless_bold));
        }
    }
}
