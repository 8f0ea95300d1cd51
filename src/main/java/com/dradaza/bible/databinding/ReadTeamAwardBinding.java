/*
 * Binds an award screen inside a ScrollView: four award rows with point demands, point numbers and
 * status icons, a middle section with point totals, and a team member layout. mapBindings fills 22
 * slots, but only six views reach AwardLayoutBinding: the four status layouts, the award layout at
 * slot 1 and the team member layout at slot 21. No values are bound, and mDirtyFlags alone records
 * whether a rebind is pending.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ReadTeamAwardLayout;

public final class ReadTeamAwardBinding extends AwardLayoutBinding {
    /**
     * Ids are numbered 1 to 21. Slot 0 is kept for the ScrollView root, giving 22 slots in all.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.read_team_award_layout, 1);
        sparseIntArray.put(R.id.award_1_point_demand, 2);
        sparseIntArray.put(R.id.point_num_1, 3);
        sparseIntArray.put(R.id.award_2_point_demand, 4);
        sparseIntArray.put(R.id.point_num_2, 5);
        sparseIntArray.put(R.id.award_3_point_demand, 6);
        sparseIntArray.put(R.id.point_num_3, 7);
        sparseIntArray.put(R.id.award_4_point_demand, 8);
        sparseIntArray.put(R.id.award_1_status_layout, 9);
        sparseIntArray.put(R.id.award_1_status_icon, 10);
        sparseIntArray.put(R.id.award_2_status_layout, 11);
        sparseIntArray.put(R.id.award_2_status_icon, 12);
        sparseIntArray.put(R.id.award_3_status_layout, 13);
        sparseIntArray.put(R.id.award_3_status_icon, 14);
        sparseIntArray.put(R.id.award_4_status_layout, 15);
        sparseIntArray.put(R.id.award_4_status_icon, 16);
        sparseIntArray.put(R.id.mid_layout, 17);
        sparseIntArray.put(R.id.total_point_num, 18);
        sparseIntArray.put(R.id.total_point_descr, 19);
        sparseIntArray.put(R.id.total_point_descr2, 20);
        sparseIntArray.put(R.id.team_member_layout, 21);
    }

    public ReadTeamAwardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, viewIds));
    }

    private ReadTeamAwardBinding(DataBindingComponent bindingComponent, View view, Object[] DEF) {
        // The status layouts come from the odd slots 9, 11, 13 and 15. The icons, point texts and
        // totals in the other slots are mapped but not kept by this class.
        super(bindingComponent, view, (FrameLayout) DEF[9], (FrameLayout) DEF[11], (FrameLayout) DEF[13], (FrameLayout) DEF[15], (ReadTeamAwardLayout) DEF[1], (LinearLayout) DEF[21]);
        // Any nonzero value counts as pending, and the invalidateAll call below replaces -1 with
        // 1.
        this.mDirtyFlags = -1;
        ((ScrollView) DEF[0]).setTag(null);
        // The view keeps this binding under R.id.dataBinding, set before the first rebind is
        // requested.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // Sets bit 1 under the same lock that hasPendingBindings() and executeBindings() use, so the long is never read
        // half-written.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Only the flag is cleared, because with no bound expressions there is nothing to apply.
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
