/*
 * Binds the audio home screen by finding its views by id. The first 25 go through the base
 * constructor, and the rest are written straight into base fields. A flag word records pending
 * work. After the constructor tags the root with this binding and calls invalidateAll,
 * executeBindings only clears the flag and writes nothing to the views, so hasPendingBindings is
 * true only until the first run. All flag access holds the binding's lock.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Binding for fragment_voice: the root LinearLayout and 25 views found by id, passed to the base in its order.
 */
public final class VoiceHomeBinding extends MainContentBinding {
    /**
     * The ids take slots 1 to 37, leaving slot 0 for the root, which is why 38 slots are requested
     * below. Changing a slot number here means changing the matching index in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.plan_cover_layout, 1);
        viewIdMap.put(R.id.head_image, 2);
        viewIdMap.put(R.id.title_text, 3);
        viewIdMap.put(R.id.plan_frame, 4);
        viewIdMap.put(R.id.plan_list, 5);
        viewIdMap.put(R.id.plan_name_text, 6);
        viewIdMap.put(R.id.plan_row_layout, 7);
        viewIdMap.put(R.id.plan_desc_text, 8);
        viewIdMap.put(R.id.devotion_list, 9);
        viewIdMap.put(R.id.devotion_title_text, 10);
        viewIdMap.put(R.id.devotion_row_layout, 11);
        viewIdMap.put(R.id.quick_list, 12);
        viewIdMap.put(R.id.quick_title_text, 13);
        viewIdMap.put(R.id.quick_row_layout, 14);
        viewIdMap.put(R.id.voice_list, 15);
        viewIdMap.put(R.id.voice_title_text, 16);
        viewIdMap.put(R.id.voice_row_layout, 17);
        viewIdMap.put(R.id.top_banner_layout, 18);
        viewIdMap.put(R.id.extra_list, 19);
        viewIdMap.put(R.id.extra_title_text, 20);
        viewIdMap.put(R.id.extra_row_layout, 21);
        viewIdMap.put(R.id.voice_playlist_viewall, 22);
        viewIdMap.put(R.id.voice_passages_viewall, 23);
        viewIdMap.put(R.id.voice_livro_viewall, 24);
        viewIdMap.put(R.id.voice_plans_viewall, 25);
        viewIdMap.put(R.id.loading_layout, 26);
        viewIdMap.put(R.id.content_layout, 27);
        viewIdMap.put(R.id.update_title, 28);
        viewIdMap.put(R.id.update_list, 29);
        viewIdMap.put(R.id.passages_title, 30);
        viewIdMap.put(R.id.passages_list, 31);
        viewIdMap.put(R.id.playlist_title, 32);
        viewIdMap.put(R.id.livro_title, 33);
        viewIdMap.put(R.id.livro_list, 34);
        viewIdMap.put(R.id.plan_title, 35);
        viewIdMap.put(R.id.featured_foryou_text, 36);
        viewIdMap.put(R.id.devotion_name_text, 37);
    }

    public VoiceHomeBinding(DataBindingComponent bindingComponent, View view) {
        // 38 is one more than the highest slot in viewIdMap, so every mapped view has a place in
        // the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, null, viewIdMap));
    }

    private VoiceHomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the class of the view with that id, or construction throws
        // ClassCastException, and an id missing from the inflated layout leaves its field null.
        // The casts repeat RecyclerView, TextView, RelativeLayout across several sections, so a
        // wrong index can pass unnoticed. For example, bindings[12] in place of bindings[9] casts
        // fine as a RecyclerView but wires one section's list where another's belongs.
        super(bindingComponent, view, (android.widget.FrameLayout) bindings[1], (com.dradaza.bible.views.RoundImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.FrameLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.RelativeLayout) bindings[7], (android.widget.TextView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.RelativeLayout) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.RelativeLayout) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.RelativeLayout) bindings[17], (android.widget.FrameLayout) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.RelativeLayout) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25]);
        // The base constructor does not take these fields; they are filled here after it returns,
        // so the base constructor cannot read them.
        this.loadingLayout = (FrameLayout) bindings[26];
        this.contentLayout = (LinearLayout) bindings[27];
        this.updateTitle = (TextView) bindings[28];
        this.passagesTitle = (TextView) bindings[30];
        this.playlistTitle = (TextView) bindings[32];
        this.livroTitle = (TextView) bindings[33];
        this.planTitle = (TextView) bindings[35];
        this.featuredForyouText = (TextView) bindings[36];
        this.devotionNameText = (TextView) bindings[37];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
