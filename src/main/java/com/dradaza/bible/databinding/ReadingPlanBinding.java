/*
 * Binds a reading plan screen into RecyclerListBinding4. The screen has a back button, chapter
 * title, content list, and a bottom bar with plan name, progress, and previous and next buttons.
 * It also keeps the FrameLayout in slot 1 as rootLayout. On a full rebind, executeBindings pads
 * that view's top by the status bar height, so the screen's content sits below the status bar.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.recyclerview.EdgeScrollRecyclerView;

public final class ReadingPlanBinding extends RecyclerListBinding4 {
  /**
   * Ids fill slots 2 to 11; slot 0 is the root LinearLayout and slot 1 the FrameLayout found
   * through its layout tag.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.back_btn, 2);
    sViewIds.put(R.id.chapter_name, 3);
    sViewIds.put(R.id.title_bottom_line, 4);
    sViewIds.put(R.id.rc_read_content, 5);
    sViewIds.put(R.id.bottom_progress_layout, 6);
    sViewIds.put(R.id.plan_name, 7);
    sViewIds.put(R.id.plan_progress, 8);
    sViewIds.put(R.id.bottom_line, 9);
    sViewIds.put(R.id.iv_read_pre, 10);
    sViewIds.put(R.id.iv_read_next, 11);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  /**
   * Kept here because the superclass receives no view for slot 1, and executeBindings pads this
   * view.
   */
  public final FrameLayout rootLayout;

  public ReadingPlanBinding(DataBindingComponent bindingComponent,
      View root) {
    // 12 slots, 0 through 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
  }

  // Receives the views collected from the layout, indexed as in sViewIds
  private ReadingPlanBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the superclass parameter order: slot 2 (back_btn) first, slot 5 as the
    // EdgeScrollRecyclerView, and slot 4 (title_bottom_line) last.
    super(bindingComponent, root, (ImageView) bindings[2], (View) bindings[9],
        (FrameLayout) bindings[6], (TextView) bindings[3], (ImageView) bindings[11],
        (ImageView) bindings[10], (TextView) bindings[7], (TextView) bindings[8],
        (EdgeScrollRecyclerView) bindings[5], (View) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Assigned before invalidateAll(), since the bind it triggers writes to this view.
    this.rootLayout = (FrameLayout) bindings[1];
    this.rootLayout.setTag(null);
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
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.mDirtyFlags;
        // Reads and clears under the lock, so an invalidateAll() during the pass schedules another
        // one.
        this.mDirtyFlags = 0;
    }
    // Only the full-rebind bit 0x1 set by invalidateAll() triggers this; there is no other flag in this class.
    if ((dirtyFlags & 0x1L) != 0) {
            // The height is read only on a full rebind; if the status bar height changes later,
            // invalidateAll() is needed to apply it.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout,
                    com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
    }
  }
}
