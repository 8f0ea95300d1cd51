/*
 * Abstract binding that keeps a right mark ImageView, a RelativeLayout root and a font TextView,
 * which RightMarkItemBinding fills from slots 2, 0 and 1 of its mapped views.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RightMarkBaseBinding extends ViewDataBinding {
    public final ImageView rightMarkView;
    public final RelativeLayout rootLayout;
    public final TextView fontText;

    public RightMarkBaseBinding(Object obj, View view, ImageView imageView, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, 0);
        rightMarkView = imageView;
        rootLayout = relativeLayout;
        fontText = textView;
    }
}
