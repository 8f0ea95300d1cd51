/*
 * Binds a saved-verse card layout into ShadowCardBinding: a shadow card, a content frame, an
 * image, verse text and title, and share and copy buttons. It also keeps the root FrameLayout as
 * rootLayout, because the superclass receives no root view. executeBindings has no expressions, so
 * the dirty flags only record that a rebind is scheduled.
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
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.ShadowViewCard;

public final class VerseCardBinding extends ShadowCardBinding {
  /**
   * Ids fill slots 1 to 8; slot 0 is the root FrameLayout.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.collect_verse_card, 1);
    sViewIds.put(R.id.collect_verse_content_card, 2);
    sViewIds.put(R.id.verse_image, 3);
    sViewIds.put(R.id.verse_content_layout, 4);
    sViewIds.put(R.id.verse_content, 5);
    sViewIds.put(R.id.verse_title, 6);
    sViewIds.put(R.id.share_btn, 7);
    sViewIds.put(R.id.copy_btn, 8);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  /**
   * Slot 0 from mapBindings, with its binding lookup tag cleared by the constructor.
   */
  public final FrameLayout rootLayout;

  public VerseCardBinding(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root plus 8 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
  }

  // Receives the views collected from the layout, indexed as in sViewIds
  private VerseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the superclass parameter order: slot 1 (collect_verse_card) first, copy_btn
    // (slot 8) before share_btn (slot 7), and verse_title (slot 6) last.
    super(bindingComponent, root, (ShadowViewCard) bindings[1], (FrameLayout) bindings[2],
        (ImageView) bindings[8], (ImageView) bindings[7], (TextView) bindings[5],
        (LinearLayout) bindings[4], (RoundImageView) bindings[3], (TextView) bindings[6]);
    this.rootLayout = (FrameLayout) bindings[0];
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
        // 1 is the only bit this class uses.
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
