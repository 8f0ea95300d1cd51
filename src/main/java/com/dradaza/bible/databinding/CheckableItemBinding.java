/*
 * Exposes the nine views of a row that combines an icon and a label with a check box, its
 * container, a value text and left, right and bottom layouts. Callers set these views directly.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView labelText;
    public final LinearLayout rowLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final CheckBox checkBox;
    public final FrameLayout checkContainer;
    public final LinearLayout bottomLayout;
    public final TextView valueText;
    public CheckableItemBinding(Object bindingComponent, View root, ImageView iconImage, TextView labelText, LinearLayout rowLayout, LinearLayout leftLayout, LinearLayout rightLayout, CheckBox checkBox, FrameLayout checkContainer, LinearLayout bottomLayout, TextView valueText) {
        // The zero means no observable fields are tracked, so values reach these views only
        // through code that sets them.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.rowLayout = rowLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.checkBox = checkBox;
        this.checkContainer = checkContainer;
        this.bottomLayout = bottomLayout;
        this.valueText = valueText;
    }

}
