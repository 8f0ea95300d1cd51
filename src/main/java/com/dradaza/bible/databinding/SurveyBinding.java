/*
 * Binds a survey dialog with a close icon, a question text, an answer RecyclerView and a confirm
 * text. mapBindings fills six slots: slots 2 to 5 by id, and slots 0 and 1 from the layout. The
 * root RelativeLayout is untagged but not kept. Unlike most bindings in this package,
 * executeBindings does view work: on the first pass after invalidateAll it applies a font typeface
 * to thirdText.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class SurveyBinding extends ImageListBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means the typeface still needs applying; the initial -1 has that bit set as well.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_survey_close, 2);
        viewIdMap.put(R.id.tv_survey_question, 3);
        viewIdMap.put(R.id.rv_survey, 4);
        viewIdMap.put(R.id.tv_survey_confirm, 5);
    }

    public SurveyBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root, slot 1 from the layout, and ids 2 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private SurveyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.thirdText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copies and clears the flags under the lock, then works on the copy outside it. An
            // invalidateAll that arrives during the typeface call sets the bit again for the next
            // pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll, flags is 1 and 1 & 1 = 1, so the font is applied. A later
        // executeBindings with no new invalidation reads 0 and skips it.
        if ((flags & 1) != 0) {
            // The font name comes from a string resource, resolved through thirdText's own
            // Resources.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.thirdText, this.thirdText.getResources().getString(R.string.font_timeless_bold));
        }
    }
}
