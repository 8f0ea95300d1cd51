/*
 * Binds the chapter reading screen: a content RecyclerView, title bars, a bottom navigator, a
 * voice playing card, plan info and go-back bars, a banner ad frame and a ViewStub for the chapter
 * pager. Fifteen of these views go to the SettingsBaseBinding base. mapBindings fills 46 slots
 * from VIEW_IDS. The stub is wrapped in a ViewStubProxy, which records this binding as its
 * container. The one binding expression sets the top padding of the base's flMoreMessage view to
 * the status bar height when flag bit 1 is set, and invalidateAll sets that bit on each call.
 * executeBindings then also runs the pager binding's pass once the stub has inflated.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.recyclerview.EdgeScrollRecyclerView;

public final class ReadChapterBinding3 extends SettingsBaseBinding
{
    /**
     * Maps 45 layout ids to slots 1 to 45. Slot 0 is the root, which gives the 46 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor replaces this with 1
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;
    
    static {
        VIEW_IDS.put(R.id.multi_select_bottom_layout, 1);
        VIEW_IDS.put(R.id.rc_read_content_layout, 2);
        VIEW_IDS.put(R.id.rc_read_content, 3);
        VIEW_IDS.put(R.id.icon_read_bookmark_identify, 4);
        VIEW_IDS.put(R.id.read_bottom_layout, 5);
        VIEW_IDS.put(R.id.read_navigator_layout, 6);
        VIEW_IDS.put(R.id.iv_read_menu, 7);
        VIEW_IDS.put(R.id.iv_read_voice, 8);
        VIEW_IDS.put(R.id.fl_read_voice_playing_layout, 9);
        VIEW_IDS.put(R.id.fl_read_voice_playing_content_layout, 10);
        VIEW_IDS.put(R.id.read_voice_playing_left_image, 11);
        VIEW_IDS.put(R.id.voice_playing_chapter_name, 12);
        VIEW_IDS.put(R.id.voice_playing_loading_bar, 13);
        VIEW_IDS.put(R.id.voice_playing_play_or_pause_btn, 14);
        VIEW_IDS.put(R.id.voice_playing_close_btn, 15);
        VIEW_IDS.put(R.id.iv_read_pre, 16);
        VIEW_IDS.put(R.id.iv_read_next, 17);
        VIEW_IDS.put(R.id.btn_markread, 18);
        VIEW_IDS.put(R.id.bottom_banner_ad_layout, 19);
        VIEW_IDS.put(R.id.bottom_plan_info_layout, 20);
        VIEW_IDS.put(R.id.bottom_plan_info_top_line, 21);
        VIEW_IDS.put(R.id.plan_next_btn, 22);
        VIEW_IDS.put(R.id.plan_title, 23);
        VIEW_IDS.put(R.id.plan_progress_text, 24);
        VIEW_IDS.put(R.id.read_goback_layout, 25);
        VIEW_IDS.put(R.id.bottom_back_btn, 26);
        VIEW_IDS.put(R.id.bottom_back_title, 27);
        VIEW_IDS.put(R.id.bottom_close_btn, 28);
        VIEW_IDS.put(R.id.small_title_layout, 29);
        VIEW_IDS.put(R.id.tv_read_small_title, 30);
        VIEW_IDS.put(R.id.small_title_bottom_line, 31);
        VIEW_IDS.put(R.id.read_title_layout, 32);
        VIEW_IDS.put(R.id.ll_read_title, 33);
        VIEW_IDS.put(R.id.ll_menu_title_layout, 34);
        VIEW_IDS.put(R.id.icon_menu, 35);
        VIEW_IDS.put(R.id.tv_read_title, 36);
        VIEW_IDS.put(R.id.iv_title_arrow_down, 37);
        VIEW_IDS.put(R.id.ll_menu_title_layout_2, 38);
        VIEW_IDS.put(R.id.tv_read_title_chapter, 39);
        VIEW_IDS.put(R.id.tv_read_title_space, 40);
        VIEW_IDS.put(R.id.icon_read_comparison, 41);
        VIEW_IDS.put(R.id.icon_read_bookmark, 42);
        VIEW_IDS.put(R.id.icon_read_font, 43);
        VIEW_IDS.put(R.id.title_bottom_line, 44);
        VIEW_IDS.put(R.id.chapter_pager_view_stub_v2, 45);
    }
    
    public ReadChapterBinding3(DataBindingComponent component, View view) {
        // 46 is one past the highest VIEW_IDS slot, so every listed view has a place in the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 46, null, VIEW_IDS));
    }

    private ReadChapterBinding3(DataBindingComponent component, View view, Object[] array) {
        // Slot 45 is the ViewStub. Wrapping it lets the binding follow the stub after it inflates
        // and replaces itself in the tree.
        super(component, view, (FrameLayout) array[19], (View) array[21], new ViewStubProxy((ViewStub) array[45]), (ImageView) array[37],
                (LinearLayout) array[34], (LinearLayout) array[38], (FrameLayout) array[0], (View) array[1], (FrameLayout) array[2],
                (LinearLayout) array[32], (FrameLayout) array[11], (ImageView) array[31], (ImageView) array[44], (TextView) array[39],
                (TextView) array[40]);
        
        // Every bound view is type-checked, even those the base binding does not keep
        ImageView bottomBackBtn = (ImageView) array[26];
        TextView bottomBackTitle = (TextView) array[27];
        FrameLayout bottomBannerAdLayout = (FrameLayout) array[19];
        ImageView bottomCloseBtn = (ImageView) array[28];
        LinearLayout bottomPlanInfoLayout = (LinearLayout) array[20];
        View bottomPlanInfoTopLine = (View) array[21];
        Button btnMarkread = (Button) array[18];
        // Before inflation this slot holds the ViewStub itself. The wrapper is what executeBindings() checks for
        // an inflated binding.
        ViewStubProxy chapterPagerViewStubV2 = this.layoutSettings;
        LinearLayout flReadVoicePlayingContentLayout = (LinearLayout) array[10];
        // These casts form the layout contract: slot 9 must be a CardView, slot 33 a
        // RelativeLayout and slot 3 an EdgeScrollRecyclerView, or construction fails with a
        // ClassCastException.
        CardView flReadVoicePlayingLayout = (CardView) array[9];
        ImageView iconMenu = (ImageView) array[35];
        ImageView iconReadBookmark = (ImageView) array[42];
        ImageView iconReadBookmarkIdentify = (ImageView) array[4];
        ImageView iconReadComparison = (ImageView) array[41];
        ImageView iconReadFont = (ImageView) array[43];
        ImageView ivReadMenu = (ImageView) array[7];
        ImageView ivReadNext = (ImageView) array[17];
        ImageView ivReadPre = (ImageView) array[16];
        ImageView ivReadVoice = (ImageView) array[8];
        ImageView ivTitleArrowDown = (ImageView) array[37];
        LinearLayout llMenuTitleLayout = (LinearLayout) array[34];
        LinearLayout llMenuTitleLayout2 = (LinearLayout) array[38];
        RelativeLayout llReadTitle = (RelativeLayout) array[33];
        FrameLayout rootLayout = (FrameLayout) array[0];
        View multiSelectBottomLayout = (View) array[1];
        TextView planNextBtn = (TextView) array[22];
        TextView planProgressText = (TextView) array[24];
        TextView planTitle = (TextView) array[23];
        EdgeScrollRecyclerView rcReadContent = (EdgeScrollRecyclerView) array[3];
        FrameLayout rcReadContentLayout = (FrameLayout) array[2];
        LinearLayout readBottomLayout = (LinearLayout) array[5];
        RelativeLayout readGobackLayout = (RelativeLayout) array[25];
        LinearLayout readNavigatorLayout = (LinearLayout) array[6];
        LinearLayout readTitleLayout = (LinearLayout) array[32];
        FrameLayout readVoicePlayingLeftImage = (FrameLayout) array[11];
        ImageView smallTitleBottomLine = (ImageView) array[31];
        LinearLayout smallTitleLayout = (LinearLayout) array[29];
        ImageView titleBottomLine = (ImageView) array[44];
        TextView tvReadSmallTitle = (TextView) array[30];
        TextView tvReadTitle = (TextView) array[36];
        TextView tvReadTitleChapter = (TextView) array[39];
        TextView tvReadTitleSpace = (TextView) array[40];
        TextView voicePlayingChapterName = (TextView) array[12];
        ImageView voicePlayingCloseBtn = (ImageView) array[15];
        ProgressBar voicePlayingLoadingBar = (ProgressBar) array[13];
        ImageView voicePlayingPlayOrPauseBtn = (ImageView) array[14];
        // This must happen before the stub can inflate, so that the proxy can bind the inflated
        // pager layout under this binding.
        this.layoutSettings.setContainingBinding(this);
        // Clears the tag on the view that executeBindings pads.
        this.flMoreMessage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets flag 1 and schedules a pass, so the status bar padding is applied on the first
        // pass.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and reset under one lock. A invalidateAll() call made during this pass sets the
        // flag again and is kept for the next pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 1 is tested. For example, flags 1 applies the padding, while flags 0, after an
        // earlier pass with no new invalidation, leaves the padding as it was.
        if ((flags & 1L) != 0L) {
            // setPaddingTop keeps the left, right and bottom padding and sets the top to the
            // status bar height in pixels, so the view's content starts below the status bar.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(flMoreMessage, com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
        }
        // Run the pending bindings of the inflated chapter pager stub, if any
        ViewDataBinding binding = layoutSettings.getBinding();
        // getBinding stays null until the stub inflates, so before that the pass ends after the
        // padding step.
        if (binding != null) {
            executeBindingsOn(binding);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports this binding's own flag only.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the bit that executeBindings tests, so each invalidation makes the next pass
            // reapply the padding.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
