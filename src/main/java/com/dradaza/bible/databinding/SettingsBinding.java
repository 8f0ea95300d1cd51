/*
 * Abstract binding for a list screen with five LinearLayouts, a RecyclerView and eight TextViews,
 * all handed in by a subclass through the single constructor and stored without further work.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final TextView actionText;
    public final LinearLayout buttonLayout;
    public final LinearLayout emptyLayout;
    public final TextView countText;
    public final RecyclerView recyclerView;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView extraText;

    /**
     * Arguments are positional and not in field order. The LinearLayouts fill headerLayout,
     * bodyLayout, footerLayout, emptyLayout and buttonLayout, in that order. The eight TextViews
     * fill titleText, subtitleText, dateText, timeText, countText, statusText, actionText and extraText.
     */
    public SettingsBinding(Object obj, View view, LinearLayout bodyLayout2, LinearLayout linearLayout, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, RecyclerView recyclerView, TextView textView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        // A local field count of 0 registers no observable fields with ViewDataBinding.
        super(obj, view, 0);
        headerLayout = bodyLayout2;
        bodyLayout = linearLayout;
        footerLayout = linearLayout3;
        actionText = textView8;
        buttonLayout = linearLayout5;
        emptyLayout = linearLayout4;
        countText = textView6;
        // The RecyclerView is the sixth argument, between the layouts and the text views, and it
        // is the only parameter whose name matches its field.
        this.recyclerView = recyclerView;
        statusText = textView7;
        subtitleText = textView3;
        dateText = textView4;
        // The parameter names skip textView2: textView fills titleText and textView3 fills
        // subtitleText.
        titleText = textView;
        timeText = textView5;
        extraText = textView9;
    }
}
