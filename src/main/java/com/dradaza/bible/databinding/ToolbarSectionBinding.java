/*
 * Holds an icon, a label and three included layouts, each exposed through its own binding type.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarSectionBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelText;

    public final EditNoteBinding sectionOne;
    public final SearchListBinding sectionThree;
    public final TextBaseBinding sectionTwo;

    /**
     * The constructor takes sectionOne, sectionTwo and sectionThree in that order, though the
     * fields are declared one, three, two.
     */
    public ToolbarSectionBinding(Object bindingComponent, View view, ImageView iconView, EditNoteBinding sectionOne, TextBaseBinding sectionTwo, SearchListBinding sectionThree, TextView labelText) {
        // The 3 is the local field count, one per included binding.
        super(bindingComponent, view, 3);
        this.iconView = iconView;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.labelText = labelText;
    }
}
