/*
 * Binds the search screen to ReadingSettingsBinding. Views with ids take slots 1 to 20: the search
 * bar, result list, topic list, top-search radio group and scroll row, and the history flow
 * layout. The root LinearLayout takes slot 0 through its tag. No variables are bound, so the dirty
 * flag only marks whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.FlowLayout;

public final class SearchBinding extends ReadingSettingsBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_search_edit, 1);
        sViewsWithIds.put(R.id.iv_search_back, 2);
        sViewsWithIds.put(R.id.et_search_result, 3);
        sViewsWithIds.put(R.id.iv_search_close, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.ll_search_result, 6);
        sViewsWithIds.put(R.id.tv_search_result_num, 7);
        sViewsWithIds.put(R.id.rv_search_list, 8);
        sViewsWithIds.put(R.id.sv_search_pre_layout, 9);
        sViewsWithIds.put(R.id.topic_layout, 10);
        sViewsWithIds.put(R.id.tv_search_topic, 11);
        sViewsWithIds.put(R.id.topic_recyclerview, 12);
        sViewsWithIds.put(R.id.ll_top_search, 13);
        sViewsWithIds.put(R.id.tv_top_search, 14);
        sViewsWithIds.put(R.id.top_search_chapter_radio_group, 15);
        sViewsWithIds.put(R.id.top_search_chapter_space_scroll_layout, 16);
        sViewsWithIds.put(R.id.top_search_chapter_space_layout, 17);
        sViewsWithIds.put(R.id.ll_search_history, 18);
        sViewsWithIds.put(R.id.tv_search_history, 19);
        sViewsWithIds.put(R.id.flow_search_history, 20);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots cover the root plus the twenty id-mapped views; there are no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ReadingSettingsBinding parameter order. Slot 0, the root
        // LinearLayout, is the only view found by tag; every other slot was found by id, so no
        // other tag needs clearing.
        super(bindingComponent, root,
                (FlowLayout) bindings[20],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[6],
                (ScrollView) bindings[9],
                (RadioGroup) bindings[15],
                (LinearLayout) bindings[17],
                (HorizontalScrollView) bindings[16],
                (TextView) bindings[19],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (View) bindings[5]);
        this.firstGroupLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value, including the initial all-ones value, counts as pending.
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
            // Schedules a rebind; with nothing bound, that rebind only resets this flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Executes pending bindings.
     */
    @Override
    public final void executeBindings() {
        // There is nothing to apply; clearing the flag under the lock is all a rebind does here.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
