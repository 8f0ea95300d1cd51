package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CommunityShareBinding extends SearchListBinding {

    /**
     * Keys start at 5, yet the constructor also reads slots 1 to 4; the size 8 given to mapBindings() must
     * cover slots 0 to 7.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_community_submit, 5);
        viewIds.put(R.id.et_share_name, 6);
        viewIds.put(R.id.rv_tags, 7);
    }

    public long dirtyFlags;
    public final TextView tvCommunityName;

    public CommunityShareBinding(DataBindingComponent component, View view) {
        // Views are mapped once and handed to the constructor below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private CommunityShareBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Superclass parameter order, not slot order: slot 6 comes first and slot 2 last.
        super(
                component,
                view,
                (EditText) bindings[6],
                (RecyclerView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2]
        );

        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);

        this.tvCommunityName = (TextView) bindings[1];
        tvCommunityName.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        footerText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so fonts are applied outside it and a invalidateAll()
        // arriving meanwhile is kept for the next pass.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0 is set by invalidateAll(); without it the pass applies nothing.
        if ((flags & 0x1L) != 0L) {
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(tvCommunityName, tvCommunityName.getResources().getString(R.string.font_timeless_bold));

            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(titleText, titleText.getResources().getString(R.string.font_timeless_bold));

            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(subtitleText, subtitleText.getResources().getString(R.string.font_timeless_bold));

            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(footerText, footerText.getResources().getString(R.string.font_timeless));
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
