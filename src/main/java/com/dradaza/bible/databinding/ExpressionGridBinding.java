/*
 * Binds a grid dialog layout. mapBindings gathers a title, a GridLayout and ten image views into a
 * 13-entry array, and the constructor passes only the grid and the title to GridDialogBinding. The
 * ten images are read and cast but not stored. No view values are bound, so executeBindings() only
 * clears the flags that invalidateAll() sets, and hasPendingBindings() reports whether they are
 * set.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ExpressionGridBinding extends GridDialogBinding {
    /**
     * Id-to-index table used by mapBindings; it is filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 1);
        // The fully qualified R here and below is the same class as the imported R used for
        // R.id.title.
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.expression_gridlayout, 2);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.expression_1, 3);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.expression_2, 4);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.expression_3, 5);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.expression_4, 6);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.expression_5, 7);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.expression_6, 8);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.expression_7, 9);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.expression_8, 10);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.expression_9, 11);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.expression_10, 12);
    }

    public ExpressionGridBinding(DataBindingComponent bindingComponent, View view) {
        // 13 entries: the root at 0, the title at 1, the grid at 2, and expression_1 to
        // expression_10 at 3 to 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private ExpressionGridBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The grid (index 2) comes before the title (index 1), so the argument order follows the
        // superclass constructor, not the index order.
        super(bindingComponent, view, (GridLayout) mapBindings[2], (TextView) mapBindings[1]);
        
        // Only type-checked; this binding keeps no references to the expression images.
        ImageView expression1 = (ImageView) mapBindings[3];
        ImageView expression10 = (ImageView) mapBindings[12];
        ImageView expression2 = (ImageView) mapBindings[4];
        ImageView expression3 = (ImageView) mapBindings[5];
        ImageView expression4 = (ImageView) mapBindings[6];
        ImageView expression5 = (ImageView) mapBindings[7];
        ImageView expression6 = (ImageView) mapBindings[8];
        ImageView expression7 = (ImageView) mapBindings[9];
        ImageView expression8 = (ImageView) mapBindings[10];
        ImageView expression9 = (ImageView) mapBindings[11];
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Records the binding on the root view under the dataBinding id.
        view.setTag(com.bible.holybible.nkjv.dailyverse.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears everything at once, because no bit selects any view update.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to bit 0 after the -1L field start. hasPendingBindings() then reports pending work until executeBindings()
            // clears it.
            this.mDirtyFlags = 1L;
        }
        // Called outside the synchronized block; it schedules a later executeBindings() pass.
        requestRebind();
    }
}
