package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class SettingsMoreBinding extends MediaGridBinding {

    /**
     * Keys cover slots 5 to 10; slots 1 to 4 are also read by the constructor, so the size 11
     * given to mapBindings() must reach slot 10.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_icon, 5);
        viewIds.put(R.id.iv_user_icon, 6);
        viewIds.put(R.id.fl_more_message, 7);
        viewIds.put(R.id.iv_message_dot, 8);
        viewIds.put(R.id.iv_more_exit, 9);
        viewIds.put(R.id.rv_settings, 10);
    }

    public long dirtyFlags;
    public final LinearLayout llContainer;

    public SettingsMoreBinding(DataBindingComponent component, View view) {
        // Views are mapped once and handed to the constructor below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIds));
    }

    private SettingsMoreBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Superclass parameter order, not slot order: 5, 7, 8, 9, 6, 10, 3, 4, 2.
        super(
                component,
                view,
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[6],
                (RecyclerView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]
        );

        // invalidateAll() below replaces this with 1 before any pass, so the all-bits value does not reach
        // executeBindings().
        this.dirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        nestedScrollView.setTag(null);

        this.llContainer = (LinearLayout) bindings[1];
        llContainer.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copy and clear under the lock, then do the view work outside it.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only on a pass after invalidateAll(); the container and all three labels are refreshed
        // together, so one label cannot be updated alone.
        if ((flags & 0x1L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(llContainer, com.blankj.utilcode.util.BarUtils.getStatusBarHeight());

            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(firstText, firstText.getResources().getString(R.string.font_timeless_bold));

            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(secondText, secondText.getResources().getString(R.string.font_timeless_bold));

            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(thirdText, thirdText.getResources().getString(R.string.font_timeless_bold));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
