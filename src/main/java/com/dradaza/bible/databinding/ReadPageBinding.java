/*
 * Binds the reading page. It resolves 39 mapped views by ID, wraps the chapter pager ViewStub in a
 * ViewStubProxy, and passes six slots to OverlayBinding. The only bound value is a top padding
 * equal to the status bar height, applied to leftLayout on passes where bit 1 of dirtyFlags is
 * set; the constructor and invalidateAll set that bit. Once the stub has been inflated, each pass
 * also runs the binding of the stub's layout, which is reached through innerInclude rather than
 * through the flags.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ReadPageBinding extends OverlayBinding {
    /**
     * Maps each view ID to a slot index. The 39 entries fill indices 1 to 39 and the root takes 0,
     * so mapBindings gets 40.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.multi_select_bottom_layout, 1);
        viewIdIndexes.put(R.id.rc_read_content_layout, 2);
        viewIdIndexes.put(R.id.read_page_view, 3);
        viewIdIndexes.put(R.id.icon_read_bookmark_identify, 4);
        viewIdIndexes.put(R.id.read_bottom_layout, 5);
        viewIdIndexes.put(R.id.read_navigator_layout, 6);
        viewIdIndexes.put(R.id.iv_read_menu, 7);
        viewIdIndexes.put(R.id.iv_read_voice, 8);
        viewIdIndexes.put(R.id.fl_read_voice_playing_layout, 9);
        viewIdIndexes.put(R.id.fl_read_voice_playing_content_layout, 10);
        viewIdIndexes.put(R.id.read_voice_playing_left_image, 11);
        viewIdIndexes.put(R.id.voice_playing_chapter_name, 12);
        viewIdIndexes.put(R.id.voice_playing_loading_bar, 13);
        viewIdIndexes.put(R.id.voice_playing_play_or_pause_btn, 14);
        viewIdIndexes.put(R.id.voice_playing_close_btn, 15);
        viewIdIndexes.put(R.id.iv_read_pre, 16);
        viewIdIndexes.put(R.id.iv_read_next, 17);
        viewIdIndexes.put(R.id.btn_markread, 18);
        viewIdIndexes.put(R.id.bottom_plan_info_layout, 19);
        viewIdIndexes.put(R.id.bottom_plan_info_top_line, 20);
        viewIdIndexes.put(R.id.plan_next_btn, 21);
        viewIdIndexes.put(R.id.plan_title, 22);
        viewIdIndexes.put(R.id.plan_progress_text, 23);
        viewIdIndexes.put(R.id.read_goback_layout, 24);
        viewIdIndexes.put(R.id.bottom_back_btn, 25);
        viewIdIndexes.put(R.id.bottom_back_title, 26);
        viewIdIndexes.put(R.id.bottom_close_btn, 27);
        viewIdIndexes.put(R.id.small_title_layout, 28);
        viewIdIndexes.put(R.id.tv_read_small_title, 29);
        viewIdIndexes.put(R.id.small_title_bottom_line, 30);
        viewIdIndexes.put(R.id.read_title_layout, 31);
        viewIdIndexes.put(R.id.ll_read_title, 32);
        viewIdIndexes.put(R.id.icon_menu, 33);
        viewIdIndexes.put(R.id.tv_read_title, 34);
        viewIdIndexes.put(R.id.icon_read_comparison, 35);
        viewIdIndexes.put(R.id.icon_read_bookmark, 36);
        viewIdIndexes.put(R.id.icon_read_font, 37);
        viewIdIndexes.put(R.id.title_bottom_line, 38);
        viewIdIndexes.put(R.id.chapter_pager_view_stub_v2, 39);
    }

    public ReadPageBinding(final DataBindingComponent e, final View view) {
        this(e, view, ViewDataBinding.mapBindings(e, view, 40, null, ReadPageBinding.viewIdIndexes));
    }

    private ReadPageBinding(final DataBindingComponent e, final View view, final Object[] bindings) {
        // Slot 39 stays a ViewStub until it is inflated. It is wrapped in a ViewStubProxy, which
        // can hand out the inflated layout's binding later.
        super(e, view, (View) bindings[20], new ViewStubProxy((ViewStub) bindings[39]),
                (FrameLayout) bindings[0], (View) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[11]);
        this.dirtyFlags = -1L;
        // Tells the proxy which binding contains it, so the binding created on inflation is tied
        // to this one.
        this.innerInclude.setContainingBinding(this);
        this.leftLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0x0L) {
            // Sets the top padding to the status bar height from BarUtils, read at the time of the
            // pass.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.leftLayout, com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
        }
        // getBinding stays null until the stub is inflated, so before that only this binding's own
        // work runs.
        final ViewDataBinding stubBinding = this.innerInclude.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks only this binding's flags, not those of the stub's binding.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
