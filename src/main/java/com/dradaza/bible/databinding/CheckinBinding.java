/*
 * Binds a check-in screen layout whose root includes a title layout. The public constructor
 * resolves sixteen view slots with mapBindings, and the private one hands them to the superclass,
 * adopts the included binding, tags the root view and forces a first rebind. Dirty state lives in
 * dirtyFlags under this object's lock: invalidateAll marks it and the included binding,
 * executeBindings clears it and then runs the included binding, and hasPendingBindings reports
 * pending work on either side.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CheckinBinding extends ActivityCheckinBinding {
    /**
     * Tells mapBindings that slot 0, the root, includes title_layout, whose binding is stored in
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includeMap;
    /**
     * Maps view ids to slots 2 through 15, so each view found only by id lands at the fixed array
     * index that the private constructor reads back.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final FrameLayout rootLayout;
    
    static {
        (includeMap = new ViewDataBinding.IncludedLayouts(15)).setIncludes(0, new String[] { "title_layout" }, new int[] { 1 }, new int[] { R.layout.title_layout });
        (viewIdMap = new SparseIntArray()).put(R.id.top_content_layout, 2);
        CheckinBinding.viewIdMap.put(R.id.one_day_content, 3);
        CheckinBinding.viewIdMap.put(R.id.one_day_chapter, 4);
        CheckinBinding.viewIdMap.put(R.id.date_day, 5);
        CheckinBinding.viewIdMap.put(R.id.date_month_year, 6);
        CheckinBinding.viewIdMap.put(R.id.date_bg_image, 7);
        CheckinBinding.viewIdMap.put(R.id.checkin_date_viewpager, 8);
        CheckinBinding.viewIdMap.put(R.id.goto_btn, 9);
        CheckinBinding.viewIdMap.put(R.id.my_data_btn, 10);
        CheckinBinding.viewIdMap.put(R.id.checkin_point_layout, 11);
        CheckinBinding.viewIdMap.put(R.id.checkin_point_num_layout, 12);
        CheckinBinding.viewIdMap.put(R.id.checkin_point_num, 13);
        CheckinBinding.viewIdMap.put(R.id.jifen_covert_layout, 14);
        CheckinBinding.viewIdMap.put(R.id.loading_view, 15);
    }
    
    public CheckinBinding(final DataBindingComponent bindingComponent, final View view) {
        // The size 16 covers slot 0 for the root, slot 1 for the included binding, and slots 2 to
        // 15 from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, CheckinBinding.includeMap, CheckinBinding.viewIdMap));
    }

    private CheckinBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: for example,
        // slot 8 is the ViewPager, slot 1 the included title binding and slot 15 the loading view.
        super(bindingComponent, view, (ViewPager)mapBindings[8], (LinearLayout)mapBindings[11], (TextView)mapBindings[13], (LinearLayout)mapBindings[12], (TextView)mapBindings[5], (TextView)mapBindings[6], (TextView)mapBindings[9], (TextView)mapBindings[10], (TextView)mapBindings[4], (TextView)mapBindings[3], (IconRowBinding)mapBindings[1], (FrameLayout)mapBindings[2], (View)mapBindings[15]);
        final ImageView dateBgImage = (ImageView)mapBindings[7];
        final RecyclerView covertList = (RecyclerView)mapBindings[14];
        // All bits are set until invalidateAll, at the end of the constructor, replaces them.
        this.dirtyFlags = -1L;
        (this.rootLayout = (FrameLayout)mapBindings[0]).setTag((Object)null);
        // setContainedBinding registers the included binding as contained in this one; the step is
        // skipped when mapBindings produced no included binding.
        final ViewDataBinding includedBinding = this.includedBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Tagging the view with this binding lets the data binding library find the binding again
        // from its root view.
        view.setTag(R.id.dataBinding, (Object)this);
        // Comes last, after every field is assigned, because it schedules the first
        // executeBindings pass.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included binding's executeBindingsOn() is called after this binding's own flags are cleared.
        executeBindingsOn(this.includedBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, so a clean own state can still report pending work from the
        // included title binding.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set; executeBindings clears the flags without testing any bit, so the
            // value only signals that a pass is pending.
            this.dirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }
}
