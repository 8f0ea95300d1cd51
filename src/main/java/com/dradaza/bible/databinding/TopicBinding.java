/*
 * Binds a topic screen under a FrameLayout root: a back button, confirm buttons built from layered
 * images, a locked state with icons and an ad tip, like and share buttons, a tips panel, and the
 * topic title, content and chapter. The constructor maps 27 slots, passes twenty of them to
 * MoodCardBinding, keeps the root in rootLayout and registers itself on the view. No expressions
 * are bound; executeBindings only clears mDirtyFlags, which invalidateAll sets to 1.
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

public final class TopicBinding extends MoodCardBinding {
    public final FrameLayout rootLayout;
    public long mDirtyFlags;
    /**
     * Slot numbers run from 1 to 26. Slot 0 is the root FrameLayout, so mapBindings is asked for
     * 27 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        SparseIntArray sparseIntArray = viewIds;
        sparseIntArray.put(R.id.back_btn, 1);
        sparseIntArray.put(R.id.topic_layout, 2);
        sparseIntArray.put(R.id.topic_bg_result, 3);
        sparseIntArray.put(R.id.topic_bg_guide, 4);
        sparseIntArray.put(R.id.topic_bottom_layout, 5);
        sparseIntArray.put(R.id.mid_confirm_btn, 6);
        sparseIntArray.put(R.id.confirm_btn_out, 7);
        sparseIntArray.put(R.id.confirm_btn_mid, 8);
        sparseIntArray.put(R.id.confirm_btn_front, 9);
        sparseIntArray.put(R.id.topic_confirm_text, 10);
        sparseIntArray.put(R.id.topic_confirm_locked_layout, 11);
        sparseIntArray.put(R.id.topic_locked_icon_top, 12);
        sparseIntArray.put(R.id.topic_locked_icon_body, 13);
        sparseIntArray.put(R.id.topic_ad_tips, 14);
        sparseIntArray.put(R.id.topic_share_like_layout, 15);
        sparseIntArray.put(R.id.like_btn, 16);
        sparseIntArray.put(R.id.share_text_btn, 17);
        sparseIntArray.put(R.id.share_image_btn, 18);
        sparseIntArray.put(R.id.topic_tips_layout, 19);
        sparseIntArray.put(R.id.tv_tips_title, 20);
        sparseIntArray.put(R.id.tv_tips_content, 21);
        sparseIntArray.put(R.id.topic_content_layout, 22);
        sparseIntArray.put(R.id.tv_top_title, 23);
        sparseIntArray.put(R.id.ll_topic_content, 24);
        sparseIntArray.put(R.id.tv_topic_content, 25);
        sparseIntArray.put(R.id.tv_topic_chapter, 26);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the entire pass, since this layout binds no values.
            this.mDirtyFlags = 0L;
        }
    }

    public TopicBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, null, viewIds));
    }

    private TopicBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow MoodCardBinding's order, not slot order; for example, confirm_btn_front
        // (9) comes second and tv_topic_content (25) comes last. Slots 5, 7, 8, 13, 21 and 23 are
        // mapped but not passed on.
        super(dataBindingComponent, view, (ImageView) objArr[1],
                (ImageView) objArr[9], (ImageView) objArr[16],
                (LinearLayout) objArr[24], (FrameLayout) objArr[6],
                (ImageView) objArr[18], (ImageView) objArr[17],
                (TextView) objArr[14], (ImageView) objArr[4],
                (ImageView) objArr[3], (LinearLayout) objArr[11],
                (TextView) objArr[10], (LinearLayout) objArr[22],
                (RelativeLayout) objArr[2], (ImageView) objArr[12], (RelativeLayout) objArr[15],
                (LinearLayout) objArr[19], (TextView) objArr[20],
                (TextView) objArr[26], (TextView) objArr[25]);
        // Any nonzero value counts as dirty, and invalidateAll() below sets it to 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) objArr[0];
        // rootLayout is assigned here from slot 0 rather than by the superclass, and its tag is
        // cleared after mapping.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This read takes the same lock that invalidateAll() and executeBindings() write under. Without it, a long could be
        // seen half-written.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
