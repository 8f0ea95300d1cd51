/*
 * Builds the binding for a speed setting panel with a back button, a title, a seek bar and a speed
 * text. It hands these to AudioPlayerBaseBinding2 and keeps the root FrameLayout itself.
 * invalidateAll at the end of construction flags a full rebind, and the scheduled executeBindings
 * only clears that flag, since no values are bound.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class SpeedSettingBindingImpl extends AudioPlayerBaseBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(R.id.content_layout, 1);
        viewIdMap.put(R.id.back_btn, 2);
        viewIdMap.put(R.id.title_text, 3);
        viewIdMap.put(R.id.title_bottom_line, 4);
        viewIdMap.put(R.id.speed_seekbar, 5);
        viewIdMap.put(R.id.speed_text, 6);
    }

    public SpeedSettingBindingImpl(DataBindingComponent component, View view) {
        // Seven slots: the root plus content_layout, back_btn, title_text, title_bottom_line,
        // speed_seekbar and speed_text, at 1 to 6.
        this(component, view, mapBindings(component, view, 7, null, viewIdMap));
    }

    private SpeedSettingBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // speed_seekbar, slot 5, is the only SeekBar cast, while title_bottom_line is kept as a
        // plain View.
        super(component, view, (ImageView) views[2], (LinearLayout) views[1], (SeekBar) views[5], (TextView) views[6], (View) views[4], (TextView) views[3]);
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a pass is still scheduled.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
