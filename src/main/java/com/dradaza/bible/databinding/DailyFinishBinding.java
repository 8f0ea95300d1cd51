/*
 * Binds a screen with a bottom bar (a layout holding share and action buttons and a tip text)
 * above a RecyclerView, and passes those views to the TextRecyclerBinding base. mapBindings fills
 * six slots from VIEW_IDS, with no includes. The root RelativeLayout in slot 0 only has its tag
 * cleared, and the binding is stored on the root view. With no variables, invalidateAll sets one
 * flag and schedules a pass, executeBindings just clears that flag, and hasPendingBindings reports
 * whether it is still set.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DailyFinishBinding extends TextRecyclerBinding
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    
    static {
        VIEW_IDS.put(R.id.bottom_layout, 1);
        VIEW_IDS.put(R.id.bottom_share_btn, 2);
        VIEW_IDS.put(R.id.bottom_btn, 3);
        VIEW_IDS.put(R.id.bottom_finish_today_tips, 4);
        VIEW_IDS.put(R.id.recycler_view, 5);
    }
    
    public DailyFinishBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private DailyFinishBinding(DataBindingComponent component, View view, Object[] array) {
        // The base gets the action button (3), the tip text (4), the share button (2) and the list
        // (5), in that order; the bottom layout in slot 1 is not passed.
        super(component, view, (TextView) array[3], (TextView) array[4], (TextView) array[2], (RecyclerView) array[5]);
        
        TextView bottomBtn = (TextView) array[3];
        TextView bottomFinishTodayTips = (TextView) array[4];
        LinearLayout bottomLayout = (LinearLayout) array[1];
        ((RelativeLayout) array[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
