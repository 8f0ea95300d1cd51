/*
 * Binds a layout whose root LinearLayout holds a title and a description TextView into the fields
 * of TitleDescBaseBinding. The dirty flags only track whether a rebind is scheduled, because
 * executeBindings has no expressions to evaluate.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class FinishBinding extends TitleDescBaseBinding {
  /**
   * Ids fill slots 1 and 2; slot 0 is the root LinearLayout, whose tag the constructor clears.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.finish_title, 1);
    sViewIds.put(R.id.finish_descr, 2);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public FinishBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
  }

  // Receives the views collected from the layout, indexed as in sViewIds
  private FinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes slot 2 (finish_descr) before slot 1 (finish_title).
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
        this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Only clears the flags; no view is set here.
    synchronized (this) {
        this.mDirtyFlags = 0;
    }
  }
}
