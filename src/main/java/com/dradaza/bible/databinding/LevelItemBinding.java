/*
 * Binds a level list row's views into TextRelativeBinding, and sets one fixed font on the subtitle
 * text. The first bind after construction, or after any later invalidateAll, applies that font.
 * Other binds find no dirty bit and do nothing.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class LevelItemBinding extends TextRelativeBinding {
  /**
   * Ids fill only slots 2 and 3; slot 1 is the subtitle text, found through its layout tag, and
   * slot 0 is the root RelativeLayout.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.level_name, 2);
    sViewIds.put(R.id.right_image, 3);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public LevelItemBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots, 0 through 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
  }

  // Receives the views collected from the layout, indexed as in sViewIds
  private LevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes slot 2 (level_name) first, then slot 1, then the root from slot 0 as a
    // RelativeLayout, then slot 3 (right_image).
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1],
        (RelativeLayout) bindings[0], (ImageView) bindings[3]);
    // Clears the binding lookup tags on the two views that have no id entry.
    this.subtitleText.setTag(null);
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
        this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        // Reads and clears under the lock, so a flag raised while binding runs waits for the next
        // pass.
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
    }
    // Only the full-rebind bit 0x1 set by invalidateAll() triggers this. No setter in this class raises it, so
    // it runs after construction or after a later invalidateAll().
    if ((dirtyFlags & 0x1L) != 0) {
      TextView subtitle = this.subtitleText;
      // Reads the font name from a string resource on each pass and hands it to the app's
      // setTypeFace adapter.
      com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(subtitle, subtitle.getResources().getString(R.string.font_timeless_bold));
    }
  }
}
