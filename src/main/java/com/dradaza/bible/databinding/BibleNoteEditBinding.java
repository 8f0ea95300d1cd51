/*
 * Binds the note-editing layout's views into the fields of SearchInputBinding, and binds its one
 * included title layout as an IconRowBinding held in the toolbar field. The two static tables give
 * each layout id and the include a slot in the array that mapBindings returns. The private
 * constructor then casts each slot to the type the superclass expects. This binding keeps its own
 * dirty flags, and the included toolbar binding keeps separate state. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the toolbar binding, so both bind
 * together.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class BibleNoteEditBinding extends SearchInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewIds;

  static {
    // Sized 10 to match the 10 slots passed to mapBindings() in the constructor below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Places the include in slot 2, the index the constructor casts to IconRowBinding.
    sIncludes.setIncludes(1, new String[] {"title_layout"}, new int[] {2}, new int[] {R.layout.title_layout});
    // Slots 0, 1 and 2 are the root, the view holding the include, and the include itself, so the
    // looked-up ids start at slot 3 and run to 9.
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.bible_ori_content, 3);
    sViewIds.put(R.id.bottom_layout, 4);
    sViewIds.put(R.id.authority_btn, 5);
    sViewIds.put(R.id.lock_icon, 6);
    sViewIds.put(R.id.lock_text, 7);
    sViewIds.put(R.id.confirm_btn, 8);
    sViewIds.put(R.id.content_editview, 9);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() replaces it with
   * 2.
   */
  public long mDirtyFlags = -1L;

  /**
   * Slot 0, the root FrameLayout, is kept here because the superclass constructor receives no root
   * view.
   */
  public final FrameLayout rootLayout2;

  public BibleNoteEditBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
  }

  // Receives the views collected from the layout, indexed as in sIncludes and sViewIds
  private BibleNoteEditBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 5 (authority_btn)
    // comes first as a LinearLayout, and slot 2 arrives as the included IconRowBinding.
    super(bindingComponent, root, (LinearLayout) bindings[5], (TextView) bindings[3],
        (TextView) bindings[8], (EditText) bindings[9], (LinearLayout) bindings[1],
        (ImageView) bindings[6], (TextView) bindings[7], (IconRowBinding) bindings[2]);
    // Clears the tag the layout gave this view for binding lookup.
    this.action.setTag(null);
    this.rootLayout2 = (FrameLayout) bindings[0];
    this.rootLayout2.setTag(null);
    // links the included title layout's binding back to this one
    ViewDataBinding toolbarBinding = this.toolbar;
    // Guards against mapBindings leaving the include slot empty, since the cast to IconRowBinding
    // passes null through.
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    // Stores this binding on the root view so it can be found again from that view.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first bind.
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Checked outside the lock: pending work in the included title layout also counts as pending
      // here.
      if (toolbar.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 2 is the only bit this class sets, and it means full rebind.
        this.mDirtyFlags = 2L;
    }
    // Invalidates the included binding too, so both are rebuilt in the same pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        this.mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so only the included binding does any work.
    executeBindingsOn(toolbar);
  }
}
