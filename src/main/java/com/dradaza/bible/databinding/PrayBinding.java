/*
 * Binds the prayer screen layout, whose root is a PrayLayerLayout. The constructor finds every
 * other view by id and hands them to the superclass: the top and bottom bars and their buttons,
 * the three page-indicator points, the scroll view, and the title, content and chapter texts. The
 * layout binds no expressions, so the class only manages a dirty flag: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ColorPointView;
import com.dradaza.bible.views.PrayLayerLayout;
import com.dradaza.bible.views.PrayScrollView;

public final class PrayBinding extends PrayLayerBinding  {

    /**
     * Covers every slot except 0, so all views other than the root are located by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.pray_content_layout, 1);
        viewIds.put(R.id.top_layout, 2);
        viewIds.put(R.id.close_btn, 3);
        viewIds.put(R.id.play_btn, 4);
        viewIds.put(R.id.share_btn, 5);
        viewIds.put(R.id.copy_btn, 6);
        viewIds.put(R.id.bottom_layout, 7);
        viewIds.put(R.id.amen_btn, 8);
        viewIds.put(R.id.help_btn, 9);
        viewIds.put(R.id.pray_page_point_1, 10);
        viewIds.put(R.id.pray_page_point_2, 11);
        viewIds.put(R.id.pray_page_point_3, 12);
        viewIds.put(R.id.content_layout, 13);
        viewIds.put(R.id.pray_scroll, 14);
        viewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.title, 15);
        viewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.content, 16);
        viewIds.put(R.id.chapter_name, 17);
    }

    public long mDirtyFlags = -1L;

    public PrayBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root at 0 plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private PrayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order, so slot 8 (the amen
        // button) comes first and slot 2 (the top layout) comes last.
        super(bindingComponent, root, (TextView) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[17],
                (ImageView) bindings[3], (TextView) bindings[16], (LinearLayout) bindings[13], (ImageView) bindings[6],
                (FrameLayout) bindings[9], (ImageView) bindings[4], (RelativeLayout) bindings[1],
                (PrayLayerLayout) bindings[0], (ColorPointView) bindings[10], (ColorPointView) bindings[11],
                (ColorPointView) bindings[12], (PrayScrollView) bindings[14], (ImageView) bindings[5],
                (TextView) bindings[15], (RelativeLayout) bindings[2]);
        // No separate root field is kept here; the tag is cleared through the superclass's
        // prayLayer field.
        this.prayLayer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
