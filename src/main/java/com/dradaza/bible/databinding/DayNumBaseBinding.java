/*
 * Abstract binding that holds a single day number TextView, which CalendarDayBinding2 supplies
 * from slot 2 of its mapped views.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DayNumBaseBinding extends ViewDataBinding {
    public final TextView dayNumText;

    public DayNumBaseBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        dayNumText = textView;
    }
}
