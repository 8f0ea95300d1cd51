/*
 * Abstract binding that holds seven views of a checkable item layout: four TextViews, a CheckBox,
 * a FrameLayout and a LinearLayout, all supplied by a subclass.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final CheckBox checkBox;
    public final FrameLayout itemLayout;
    public final LinearLayout contentLayout;
    public final TextView noteText;
    public final TextView dateText;

    /**
     * Arguments land in field declaration order. The compiler accepts any TextView in any of the
     * four TextView slots, so a swapped order still compiles and puts text in the wrong view.
     */
    public CheckableItemBinding2(Object obj, View view, TextView textView, TextView textView2, CheckBox checkBox, FrameLayout frameLayout,
                                    LinearLayout linearLayout, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        titleText = textView;
        subtitleText = textView2;
        this.checkBox = checkBox;
        itemLayout = frameLayout;
        contentLayout = linearLayout;
        noteText = textView3;
        dateText = textView4;
    }
}
