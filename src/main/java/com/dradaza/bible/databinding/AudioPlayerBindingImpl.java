/*
 * Binds the audio player layout, which embeds a title layout as a nested binding. mapBindings
 * fills a 24-slot array from both an include table and an id table. The constructor passes the
 * views to the parent and links the nested binding as a child. invalidateAll, hasPendingBindings
 * and executeBindings each also act on that nested binding, so parent and child rebind together.
 * No bit of the dirty flags is tested, so only whether they are zero matters.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class AudioPlayerBindingImpl extends AudioPlayerBinding2 {

  /**
   * Declares that under the view in slot 0, the include tagged title_layout is inflated from
   * R.layout.title_layout and its binding is stored in slot 1; the 24 matches the array size given
   * to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Fills slots 2 through 23; with slot 0 for the root and slot 1 for the include, all 24 slots
   * are accounted for.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1}, new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_time, 2);
        sViewsWithIds.put(R.id.total_time, 3);
        sViewsWithIds.put(R.id.voice_seekbar, 4);
        sViewsWithIds.put(R.id.voice_speed_btn, 5);
        sViewsWithIds.put(R.id.bible_index_btn, 6);
        sViewsWithIds.put(R.id.pre_btn, 7);
        sViewsWithIds.put(R.id.play_progressbar, 8);
        sViewsWithIds.put(R.id.play_or_pause_btn, 9);
        sViewsWithIds.put(R.id.next_btn, 10);
        sViewsWithIds.put(R.id.bottom_next_info_layout, 11);
        sViewsWithIds.put(R.id.next_track_image, 12);
        sViewsWithIds.put(R.id.next_track, 13);
        sViewsWithIds.put(R.id.next_descr, 14);
        sViewsWithIds.put(R.id.top_info_layout, 15);
        sViewsWithIds.put(R.id.cover, 16);
        sViewsWithIds.put(R.id.voice_type, 17);
        sViewsWithIds.put(R.id.name, 18);
        sViewsWithIds.put(R.id.descr, 19);
        sViewsWithIds.put(R.id.btn_goto_read, 20);
        sViewsWithIds.put(R.id.btn_hk_tw_select, 21);
        sViewsWithIds.put(R.id.iv_switch_hk_tw_voice, 22);
        sViewsWithIds.put(R.id.tv_switch_hk_tw_voice, 23);
    }

  public AudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private AudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is cast to IconRowBinding rather than a view because the include table places a
      // binding there.
      super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (com.dradaza.bible.views.RoundImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (IconRowBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // setContainedBinding makes this binding the parent of the nested one, so a rebind
        // requested by the title layout is routed through this binding.
        if (progressLayout != null) {
            setContainedBinding(progressLayout);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only nonzero matters here, since executeBindings reads no bit.
                mDirtyFlags = 0x2L;
        }
        // Marking the nested binding dirty as well means executeBindingsOn below finds work to do
        // on the next pass.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested layout counts as pending here, so the screen reports pending
        // until both levels are bound.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings(){
        synchronized(this) {
            // Clearing under the lock means an invalidateAll arriving after this point sets the
            // flag again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the bindings of the included title layout.
        executeBindingsOn(progressLayout);
    }
}
