/*
 * Binds the reading settings panel's views into TabIconBaseBinding. These views cover the day and
 * night mode buttons, dividers, and the system dark-mode row with its switch and title.
 * mapBindings looks up 24 ids, but only 12 of those views reach the superclass. The others are
 * found and then left without a field. executeBindings has no expressions, so the dirty flags only
 * record that a rebind is scheduled.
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
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ImageTextView;

public final class ReadSettingsBinding extends TabIconBaseBinding {
  /**
   * Ids fill slots 1 to 24; slot 0 is the root RelativeLayout, whose tag the constructor clears.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.ll_config, 1);
    sViewIds.put(R.id.day_night_select_layout, 2);
    sViewIds.put(R.id.btn_mode_day, 3);
    sViewIds.put(R.id.tv_mode_day, 4);
    sViewIds.put(R.id.line_h_0, 5);
    sViewIds.put(R.id.btn_mode_night, 6);
    sViewIds.put(R.id.tv_mode_night, 7);
    sViewIds.put(R.id.line_h_1, 8);
    sViewIds.put(R.id.use_system_dark_mode_layout, 9);
    sViewIds.put(R.id.use_system_dark_mode_switch, 10);
    sViewIds.put(R.id.use_system_dark_mode_title, 11);
    sViewIds.put(R.id.line_h_3, 12);
    sViewIds.put(R.id.iv_config_font_small, 13);
    sViewIds.put(R.id.sb_config_font, 14);
    sViewIds.put(R.id.iv_config_font_add, 15);
    sViewIds.put(R.id.iv_config_section_small, 16);
    sViewIds.put(R.id.sb_config_section, 17);
    sViewIds.put(R.id.iv_config_section_big, 18);
    sViewIds.put(R.id.font_layout, 19);
    sViewIds.put(R.id.line_h_2, 20);
    sViewIds.put(R.id.tv_config_font_1, 21);
    sViewIds.put(R.id.tv_config_font_2, 22);
    sViewIds.put(R.id.tv_config_font_3, 23);
    sViewIds.put(R.id.tv_config_font_4, 24);
  }

  /**
   * Starts at -1 so every bit reads as set until invalidateAll() runs.
   */
  public long mDirtyFlags = -1L;

  public ReadSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // 25 slots: the root plus 24 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewIds));
  }

  // Receives the views collected from the layout, indexed as in sViewIds
  private ReadSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots 3, 6, 2, 5, 8, 20, 12, 4, 7, 9, 10 and 11 in that order. No
    // field holds slot 1 or slots 13 to 19 and 21 to 24 (the font and spacing controls).
    super(bindingComponent, root, (FrameLayout) bindings[3], (FrameLayout) bindings[6],
        (LinearLayout) bindings[2], (View) bindings[5], (View) bindings[8], (View) bindings[20],
        (View) bindings[12], (ImageTextView) bindings[4], (ImageTextView) bindings[7],
        (LinearLayout) bindings[9], (ImageView) bindings[10], (TextView) bindings[11]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 1 is the only bit this class uses.
        this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // Only clears the flags; no view is set here.
        this.mDirtyFlags = 0;
    }
  }
}
