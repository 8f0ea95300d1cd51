/*
 * Abstract binding that keeps a FrameLayout cover and a LinearLayout content view.
 * TodayDevotionBinding passes slot 2 and its slot 0 root, in that order.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TodayDevotionBaseBinding extends ViewDataBinding {
    public final FrameLayout coverLayout;
    public final LinearLayout contentLayout;

    public TodayDevotionBaseBinding(Object obj, View view, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(obj, view, 0);
        coverLayout = frameLayout;
        contentLayout = linearLayout;
    }
}
