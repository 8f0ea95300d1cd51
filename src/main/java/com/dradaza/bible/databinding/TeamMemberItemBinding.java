/*
 * Binds a team member row. mapBindings collects the root and six registered views into a 7-entry
 * array, and the constructor hands the six to UserCircleItemBinding. No values are bound, so
 * invalidateAll() only raises a flag that executeBindings() clears, and hasPendingBindings()
 * reports it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.UserCircleCoverView;

public final class TeamMemberItemBinding extends UserCircleItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.point_layout, 1);
        sViewsWithIds.put(R.id.expand_btn, 2);
        sViewsWithIds.put(R.id.point_num, 3);
        sViewsWithIds.put(R.id.user_cover, 4);
        sViewsWithIds.put(R.id.nickname, 5);
        sViewsWithIds.put(R.id.team_member_progress_layout, 6);
    }

    public TeamMemberItemBinding(DataBindingComponent bindingComponent, View view) {
        // The size 7 covers the root at 0 and indexes 1 to 6 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private TeamMemberItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The superclass takes the views in its own order (expand button, nickname, point layout,
        // point number, progress layout, user cover), which differs from their index order.
        super(bindingComponent, view, (ImageView) mapBindings[2], (TextView) mapBindings[5], (RelativeLayout) mapBindings[1], (TextView) mapBindings[3],
                (LinearLayout) mapBindings[6], (UserCircleCoverView) mapBindings[4]);
        ((LinearLayout) mapBindings[0]).setTag(null);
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
        // True from construction until the first pass clears the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // No view writes depend on this flag, so executeBindings() only clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
