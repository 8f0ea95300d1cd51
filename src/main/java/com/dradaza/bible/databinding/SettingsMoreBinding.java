package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class SettingsMoreBinding extends MediaGridBinding {

    /**
     * Keys cover slots 5 to 10; slots 1 to 4 are also read by the constructor, so the size 11
     * given to n() must reach slot 10.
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

    public SettingsMoreBinding(androidx.databinding.e component, View view) {
        // Views are mapped once and handed to the constructor below.
        this(component, view, ViewDataBinding.n(component, view, 11, null, viewIds));
    }

    private SettingsMoreBinding(androidx.databinding.e component, View view, Object[] bindings) {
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

        // k() below replaces this with 1 before any pass, so the all-bits value does not reach
        // c().
        this.dirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        nestedScrollView.setTag(null);

        this.llContainer = (LinearLayout) bindings[1];
        llContainer.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        k();
    }

    @Override
    public final void c() {
        // Copy and clear under the lock, then do the view work outside it.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only on a pass after k(); the container and all three labels are refreshed
        // together, so one label cannot be updated alone.
        if ((flags & 0x1L) != 0L) {
            androidx.databinding.adapters.b.a(llContainer, com.blankj.utilcode.util.e.b());

            androidx.constraintlayout.widget.e.l(firstText, R.string.font_timeless_bold, firstText);

            androidx.constraintlayout.widget.e.l(secondText, R.string.font_timeless_bold, secondText);

            androidx.constraintlayout.widget.e.l(thirdText, R.string.font_timeless_bold, thirdText);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }
}
