/*
 * Binds a voice playing row, with a chapter name and a playing image inside a RelativeLayout root,
 * to the fields of ImageTextItemBinding2. mapBindings fills three slots, the private constructor
 * passes the image and the text to the parent, and the flag methods mark and clear pending rebinds
 * without setting view values.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;

public final class VoicePlayingBinding extends ImageTextItemBinding2 {

    public static final SparseIntArray viewIdMap;

    /**
     * All bits are set at the start; any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.chapter_name, 1);
        viewIdMap.put(R.id.bible_voice_playing_image, 2);
    }

    public VoicePlayingBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView) {
        // Three slots: the root in slot 0, chapter_name in slot 1 and the playing image in slot 2.
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 3,
                null, viewIdMap));
    }

    private VoicePlayingBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView, Object[] bindings) {
        // The parent takes the image first, so slot 2 is passed before slot 1 to match its
        // parameter list.
        super(bindingComponent, contentView
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        contentView.setTag(R.id.dataBinding, this);
        // Sets the flag to 1L and requests the first rebind.
        invalidateAll();
    }
}
