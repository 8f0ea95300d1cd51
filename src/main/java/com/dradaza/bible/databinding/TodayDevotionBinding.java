/*
 * Binds a devotion card whose LinearLayout root holds a title, a cover layout with an icon, and
 * title, like count and content texts. Only the cover layout and the root reach
 * TodayDevotionBaseBinding; the icon and the four texts are cast into locals and dropped. The
 * dirty flag cycle matches the other concrete bindings: invalidateAll sets it to 1, and
 * executeBindings sets it to 0 and binds nothing.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.RoundImageView;

public final class TodayDevotionBinding extends TodayDevotionBaseBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIndexMap = viewIds;
        // Slots 1 to 6 come from these ids, and slot 0 is the root, which gives the seven-slot
        // array requested below.
        viewIds.put(R.id.today_devotion_title, 1);
        viewIds.put(R.id.cover_layout, 2);
        viewIds.put(R.id.iv_today_devotion_icon, 3);
        viewIds.put(R.id.tv_today_devotion_title, 4);
        viewIds.put(R.id.tv_today_devotion_like_num, 5);
        viewIds.put(R.id.tv_today_devotion_content, 6);
    }

    public TodayDevotionBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private TodayDevotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 becomes contentLayout, and cover_layout from slot 2 becomes
        // coverLayout.
        super(bindingComponent, root, (FrameLayout) bindings[2],
                (LinearLayout) bindings[0]);
        // Views in the layout that the base binding does not keep
        RoundImageView devotionIcon = (RoundImageView) bindings[3];
        TextView todayDevotionTitle = (TextView) bindings[1];
        TextView devotionContentText = (TextView) bindings[6];
        TextView devotionLikeNumText = (TextView) bindings[5];
        TextView devotionTitleText = (TextView) bindings[4];
        // contentLayout is the slot 0 root, so this clears the root view's own tag.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so that both base fields exist before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This locked read matches the locked writes in executeBindings and invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
