/*
 * Declares the abstract binding base for a player row: an icon, a container, a seek bar, two time
 * texts and a divider. Each view is kept as a final public field, set once by the constructor, so
 * subclasses and callers can reach it without a view lookup.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AudioPlayerBaseBinding2 extends ViewDataBinding {
    public final ImageView mIcon;
    public final LinearLayout mContainer;
    public final SeekBar mSeekBar;
    public final TextView mCurrentTimeText;
    public final View mDivider;
    public final TextView mDurationText;

    public AudioPlayerBaseBinding2(Object obj, View view, ImageView imageView, LinearLayout linearLayout, SeekBar seekBar, TextView textView, View view2, TextView textView2) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.mIcon = imageView;
        this.mContainer = linearLayout;
        this.mSeekBar = seekBar;
        this.mCurrentTimeText = textView;
        this.mDivider = view2;
        this.mDurationText = textView2;
    }
}
