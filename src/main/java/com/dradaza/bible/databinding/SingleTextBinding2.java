/*
 * Holds a single TextView reference and offers three constructors that accept differently shaped
 * view lists.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final TextView textView;

    /**
     * Whichever constructor a subclass calls, its textView argument ends up in the same field.
     * Code reading textView therefore does not depend on which constructor was used.
     */
    public SingleTextBinding2(Object bindingComponent, View view, int i, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView secondTextView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    public SingleTextBinding2(Object bindingComponent, View view, int i, TextView textView, TextView secondTextView, LinearLayout linearLayout, TextView thirdTextView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    public SingleTextBinding2(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
