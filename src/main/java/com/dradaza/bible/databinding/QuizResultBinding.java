/*
 * Binds the quiz result screen to ProfileBinding and sets fonts on its texts. Slots 9 to 14 come
 * from view ids. The root RelativeLayout and slots 1 to 8 are located by their binding tags; slot
 * 4 is kept here as pageTitle and the rest go to the base. The only binding work is a typeface
 * pass: when bit 0x1 is set, executeBindings sets a font on each of eight TextViews.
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

public final class QuizResultBinding extends ProfileBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags = -1L;
    public final TextView pageTitle;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids start at slot 9 because slots 0 to 8 are reached by tag.
        sparseIntArray.put(R.id.back_btn, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.success_bottom_layout, 11);
        sViewsWithIds.put(R.id.faild_bottom_layout, 12);
        sViewsWithIds.put(R.id.resurgence_btn, 13);
        sViewsWithIds.put(R.id.pass_or_fail_image, 14);
    }

    public QuizResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private QuizResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ProfileBinding parameter order, so slots appear out of sequence.
        // Seven of the TextViews passed in come from the tagged slots 1, 2, 3, 5, 6, 7 and 8.
        super(bindingComponent, root,
                (ImageView) bindings[9],
                (FrameLayout) bindings[10],
                (LinearLayout) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (ImageView) bindings[14],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (FrameLayout) bindings[13],
                (TextView) bindings[2],
                (LinearLayout) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // pageTitle is tag slot 4, the one tagged TextView that is not handed to the base class.
        this.pageTitle = (TextView) bindings[4];
        this.pageTitle.setTag(null);
        this.nameText.setTag(null);
        this.bioText.setTag(null);
        this.followersText.setTag(null);
        this.followingText.setTag(null);
        this.postsText.setTag(null);
        this.editText.setTag(null);
        this.shareText.setTag(null);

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
            // Bit 0x1 is the only flag executeBindings tests, so this is the call that makes it
            // reapply the fonts.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Executes pending bindings.
     */
    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll during the pass
        // schedules another pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fonts depend on no variable, so they are applied only after invalidateAll or on the
        // first pass, when the flags start as all ones.
        if ((dirtyFlags & 0x1L) != 0) {
            // Font names are read from string resources at bind time, and setTypeFace takes a view
            // and a font name. pageTitle and most texts get the bold font; nameText and shareText
            // get the regular one.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.pageTitle, this.pageTitle.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.nameText, this.nameText.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.bioText, this.bioText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.followersText, this.followersText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.followingText, this.followingText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.postsText, this.postsText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.editText, this.editText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.shareText, this.shareText.getResources().getString(R.string.font_timeless));
        }
    }
}
