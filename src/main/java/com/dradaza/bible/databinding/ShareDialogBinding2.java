/*
 * Binds a share dialog with a LinearLayout root: a two-tab header for verse-with-prayer and
 * verse-only, an edit-image row, and share rows each paired with a text label. mapBindings places
 * the 24 views by the id table and the constructor passes them to ToolbarMenuBinding in that
 * class's parameter order. The only state is dirtyFlags, which marks a rebind as pending until
 * executeBindings() clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ImageTextView;

public final class ShareDialogBinding2 extends ToolbarMenuBinding {

    /**
     * Ids map to slots 1 to 24; slot 0 is the root, giving the 25 slots requested from
     * mapBindings.
     */
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_share_type_layout, 1);
        sparseIntArray.put(R.id.rl_verse_pray_tab_layout, 2);
        sparseIntArray.put(R.id.tv_verse_pray, 3);
        sparseIntArray.put(R.id.tv_verse_pray_line, 4);
        sparseIntArray.put(R.id.rl_verse_only, 5);
        sparseIntArray.put(R.id.tv_verse_only, 6);
        sparseIntArray.put(R.id.tv_verse_only_line, 7);
        sparseIntArray.put(R.id.ll_share_edit_image_layout, 8);
        sparseIntArray.put(R.id.ll_share_edit_image, 9);
        sparseIntArray.put(R.id.tv_share_edit, 10);
        sparseIntArray.put(R.id.view_line, 11);
        sparseIntArray.put(R.id.ll_share_whatsapp, 12);
        sparseIntArray.put(R.id.ll_share_whatsapp_text, 13);
        sparseIntArray.put(R.id.ll_share_facebook, 14);
        sparseIntArray.put(R.id.ll_share_facebook_text, 15);
        sparseIntArray.put(R.id.ll_share_instagram, 16);
        sparseIntArray.put(R.id.ll_share_instagram_text, 17);
        sparseIntArray.put(R.id.ll_share_messager, 18);
        sparseIntArray.put(R.id.ll_share_messager_text, 19);
        sparseIntArray.put(R.id.ll_share_download, 20);
        sparseIntArray.put(R.id.download_icon, 21);
        sparseIntArray.put(R.id.download_text, 22);
        sparseIntArray.put(R.id.ll_share_more, 23);
        sparseIntArray.put(R.id.ll_share_more_text, 24);
    }
    public ShareDialogBinding2(DataBindingComponent eVar, View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 25, (ViewDataBinding.IncludedLayouts) null, viewIdsMap));
    }
    private ShareDialogBinding2(DataBindingComponent eVar, View view, Object[] bindings) {
        // The argument order is the superclass's, not slot order; the tab labels in slots 3 and 6
        // are ImageTextViews, the tab containers in slots 2 and 5 RelativeLayouts, and view_line
        // in slot 11 a plain View, and each cast must match the layout or construction throws
        // ClassCastException.
        super(eVar, view, (TextView) bindings[22], (LinearLayout) bindings[20], (ImageView) bindings[9],
                (LinearLayout) bindings[8], (LinearLayout) bindings[14], (TextView) bindings[15],
                (LinearLayout) bindings[16], (TextView) bindings[17], (LinearLayout) bindings[18],
                (TextView) bindings[19], (LinearLayout) bindings[23], (TextView) bindings[24],
                (LinearLayout) bindings[1], (LinearLayout) bindings[12], (TextView) bindings[13],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[10],
                (ImageTextView) bindings[6], (TextView) bindings[7], (ImageTextView) bindings[3],
                (TextView) bindings[4], (View) bindings[11]);
        // -1 only lasts until invalidateAll() at the end of this constructor sets 1.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag((Object) null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(view) find this
        // binding from the root.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No view takes a bound value, so clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after each invalidateAll().
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 replaces the -1 from the constructor and keeps hasPendingBindings() true until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
