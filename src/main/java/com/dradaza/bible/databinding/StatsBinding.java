/*
 * Abstract binding that keeps a LinearLayout and three TextViews, stored in the given order as
 * rootLayout, statValue1, statValue2 and statValue3, and registers no observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView statValue1;
    public final TextView statValue2;
    public final TextView statValue3;

    public StatsBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        rootLayout = linearLayout;
        statValue1 = textView;
        statValue2 = textView2;
        statValue3 = textView3;
    }
}
