/*
 * Binds the highlight popup's views, which are a scroll area, a row of color buttons, share, note
 * and multi-select actions, and a RecyclerView, into the fields of MenuScrollBinding. mapBindings
 * fills 16 slots from the root and the id table, and the private constructor casts and reorders
 * them for the superclass. The dirty flags only record that a rebind is pending. executeBindings
 * sets no views, so after construction the views are driven entirely through the superclass
 * fields.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ImageTextView;

public final class HighlightPopupBinding extends MenuScrollBinding {
  /**
   * Ids fill slots 1 to 15; slot 0 is the root FrameLayout, passed on as the container view.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.nested_scrollview, 1);
    sViewIds.put(R.id.top_tools_layout, 2);
    sViewIds.put(R.id.color_layout, 3);
    sViewIds.put(R.id.yellow_color_btn, 4);
    sViewIds.put(R.id.red_color_btn, 5);
    sViewIds.put(R.id.brown_color_btn, 6);
    sViewIds.put(R.id.green_color_btn, 7);
    sViewIds.put(R.id.blue_color_btn, 8);
    sViewIds.put(R.id.gray_color_btn, 9);
    sViewIds.put(R.id.tv_pop_share_word, 10);
    sViewIds.put(R.id.tv_pop_share_image, 11);
    sViewIds.put(R.id.tv_pop_hightlight, 12);
    sViewIds.put(R.id.tv_pop_note, 13);
    sViewIds.put(R.id.tv_pop_multiselect, 14);
    sViewIds.put(R.id.recyclerview, 15);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public HighlightPopupBinding(DataBindingComponent bindingComponent,
      View root) {
    // 16 slots: the root in slot 0 plus 15 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewIds));
  }

  // Receives the views collected from the layout, indexed as in sViewIds
  private HighlightPopupBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order: slot 8 (blue_color_btn) goes first, the
    // root from slot 0 is fourth, and slot 4 (yellow_color_btn) is last.
    super(bindingComponent, root, (View) bindings[8], (View) bindings[6],
        (LinearLayout) bindings[3], (FrameLayout) bindings[0], (View) bindings[9],
        (View) bindings[7], (NestedScrollView) bindings[1], (RecyclerView) bindings[15],
        (View) bindings[5], (LinearLayout) bindings[2], (ImageTextView) bindings[12],
        (ImageTextView) bindings[14], (ImageTextView) bindings[13], (ImageTextView) bindings[11],
        (ImageTextView) bindings[10], (View) bindings[4]);
    // Clears the root's binding lookup tag through its superclass field.
    this.container.setTag(null);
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
    // Only clears the flags; there are no expressions to apply.
    synchronized (this) {
        this.mDirtyFlags = 0;
    }
  }
}
