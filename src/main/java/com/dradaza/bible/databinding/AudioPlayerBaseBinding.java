/*
 * Holds direct references to an audio player layout's seven frame-and-icon pairs and its seek bar,
 * so code that inflates the layout can reach those views without looking them up by id. The class
 * is abstract, so instances come only through a subclass that finds the views and passes them to
 * the constructor; after that the fields never change.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class AudioPlayerBaseBinding extends ViewDataBinding {
    public final FrameLayout frameFive;
    public final FrameLayout frameFour;
    public final FrameLayout frameOne;
    public final FrameLayout frameSeven;
    public final FrameLayout frameSix;
    public final FrameLayout frameThree;
    public final FrameLayout frameTwo;
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconSeven;
    public final ImageView iconSix;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final SeekBar seekBar;

    /**
     * The parameters arrive as a frame then an icon for each position from one to seven, with the
     * seek bar last. Swapping two arguments of the same type still compiles but wires the wrong
     * view to a field.
     */
    public AudioPlayerBaseBinding(Object bindingComponent, View view, FrameLayout frameOne, ImageView iconOne, FrameLayout frameTwo, ImageView iconTwo, FrameLayout frameThree, ImageView iconThree, FrameLayout frameFour, ImageView iconFour, FrameLayout frameFive, ImageView iconFive, FrameLayout frameSix, ImageView iconSix, FrameLayout frameSeven, ImageView iconSeven, SeekBar seekBar) {
        // Zero tells the data binding base that this layout observes no local fields, so no
        // property listeners are set up.
        super(bindingComponent, view, 0);
        this.frameOne = frameOne;
        this.iconOne = iconOne;
        this.frameTwo = frameTwo;
        this.iconTwo = iconTwo;
        this.frameThree = frameThree;
        this.iconThree = iconThree;
        this.frameFour = frameFour;
        this.iconFour = iconFour;
        this.frameFive = frameFive;
        this.iconFive = iconFive;
        this.frameSix = frameSix;
        this.iconSix = iconSix;
        this.frameSeven = frameSeven;
        this.iconSeven = iconSeven;
        this.seekBar = seekBar;
    }
}
