/*
 * Keeps final references to a paragraph editing panel: three alignment icons, the Big and Small
 * icons, three Mix icons and a SeekBar. They are assigned once in the constructor and read
 * directly by callers.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the binding EditParagraphBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class EditParagraphBindingBase extends ViewDataBinding {
    public final ImageView editParagraphAlignCenter;
    public final ImageView editParagraphAlignLeft;
    public final ImageView editParagraphAlignRight;
    public final ImageView editParagraphBig;
    public final ImageView editParagraphMix11;
    public final ImageView editParagraphMix23;
    public final ImageView editParagraphMix32;
    /**
     * editParagraphSb is the only field that is not an ImageView, so the compiler can catch it
     * being passed in the wrong slot; the eight ImageView arguments can be swapped without any
     * error.
     */
    public final SeekBar editParagraphSb;
    public final ImageView editParagraphSmall;

    /**
     * Parameters run in name order, with editParagraphSmall last after editParagraphSb, and the
     * subclass call must keep exactly this order.
     */
    public EditParagraphBindingBase(Object bindingComponent, View view, ImageView editParagraphAlignCenter, ImageView editParagraphAlignLeft, ImageView editParagraphAlignRight, ImageView editParagraphBig, ImageView editParagraphMix11, ImageView editParagraphMix23, ImageView editParagraphMix32, SeekBar editParagraphSb, ImageView editParagraphSmall) {
        // Passing 0 registers no observable local fields with ViewDataBinding.
        super(bindingComponent, view, 0);
        this.editParagraphAlignCenter = editParagraphAlignCenter;
        this.editParagraphAlignLeft = editParagraphAlignLeft;
        this.editParagraphAlignRight = editParagraphAlignRight;
        this.editParagraphBig = editParagraphBig;
        this.editParagraphMix11 = editParagraphMix11;
        this.editParagraphMix23 = editParagraphMix23;
        this.editParagraphMix32 = editParagraphMix32;
        this.editParagraphSb = editParagraphSb;
        this.editParagraphSmall = editParagraphSmall;
    }
}
