/*
 * Holds four TextView references, for title, content, date and footer, for a layout bound by a
 * concrete subclass.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView contentText;
    public final TextView dateText;
    public final TextView footerText;

    /**
     * All four parameters are TextViews, so the compiler cannot catch them passed out of order;
     * each one is stored in the field at the same position.
     */
    public QuadTextBinding(Object bindingComponent,
                           View root,
                           TextView titleText,
                           TextView contentText,
                           TextView dateText,
                           TextView footerText) {
        super(bindingComponent, root, 0);

        this.titleText = titleText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.footerText = footerText;
    }
}
