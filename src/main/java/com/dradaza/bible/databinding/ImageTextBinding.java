/*
 * Holds three icons, a label and an included layout, whose own binding is kept as an
 * InputDialogBinding2.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final InputDialogBinding2 includedLayout;
    public final TextView labelText;

    public ImageTextBinding(Object bindingComponent, View view, ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView labelText, InputDialogBinding2 includedLayout) {
        // One local field slot, matching the single included binding stored in includedLayout.
        super(bindingComponent, view, 1);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelText = labelText;
        this.includedLayout = includedLayout;
    }
}
