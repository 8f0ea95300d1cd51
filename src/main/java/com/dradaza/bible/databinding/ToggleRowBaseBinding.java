/*
 * Holds the views of a row with a toggle. These are the row title, status, subtitle, time and hint
 * texts, top and bottom line views, a RelativeLayout and the ToggleButton, all assigned once by a
 * subclass constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBaseBinding extends ViewDataBinding {
    public final View bottomLine;
    public final RelativeLayout rlRoot;
    public final ToggleButton toggleButton;
    public final TextView tvRowTitle;
    public final TextView tvSetDailyStatus;
    public final TextView tvSetDailySubtitle;
    public final TextView tvSetDailyTime;
    public final TextView tvSetDailyHint;
    public final View topLine;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature.
     */
    public ToggleRowBaseBinding(Object _bindingComponent, View _root, TextView tvRowTitle, TextView tvSetDailyStatus, View topLine, View bottomLine, RelativeLayout rlRoot, ToggleButton toggleButton, TextView tvSetDailySubtitle, TextView tvSetDailyTime, TextView tvSetDailyHint) {
        // No observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.tvRowTitle = tvRowTitle;
        this.tvSetDailyStatus = tvSetDailyStatus;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.rlRoot = rlRoot;
        this.toggleButton = toggleButton;
        this.tvSetDailySubtitle = tvSetDailySubtitle;
        this.tvSetDailyTime = tvSetDailyTime;
        this.tvSetDailyHint = tvSetDailyHint;
    }
}
