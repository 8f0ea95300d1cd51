/*
 * Binds a font settings panel: a SeekBar between a small icon and a big icon, plus four text
 * views, all handed to the AudioPlayerBinding base. mapBindings fills eight slots from VIEW_IDS,
 * and slot 0, the root LinearLayout, only has its tag cleared. With no variables, the binding
 * keeps one dirty flag. invalidateAll sets it to 1 and schedules a pass, and executeBindings
 * resets it to 0.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class FontSettingBinding extends AudioPlayerBinding
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    
    static {
        VIEW_IDS.put(R.id.edit_font_small, 1);
        VIEW_IDS.put(R.id.edit_font_sb, 2);
        VIEW_IDS.put(R.id.edit_font_big, 3);
        VIEW_IDS.put(R.id.edit_font_lato, 4);
        VIEW_IDS.put(R.id.edit_font_time, 5);
        VIEW_IDS.put(R.id.edit_font_lora, 6);
        VIEW_IDS.put(R.id.edit_font_rebo, 7);
    }
    
    public FontSettingBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_IDS));
    }

    private FontSettingBinding(DataBindingComponent component, View view, Object[] array) {
        // Argument order differs from slot order: the big icon (3) comes first, and the small icon
        // (1) follows the SeekBar (2).
        super(component, view, (ImageView) array[3], (TextView) array[4], (TextView) array[6], (TextView) array[7],
                (SeekBar) array[2], (ImageView) array[1], (TextView) array[5]);
        ((LinearLayout) array[0]).setTag(null);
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
