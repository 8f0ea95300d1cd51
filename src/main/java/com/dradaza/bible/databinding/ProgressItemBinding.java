/*
 * Abstract data binding base for a progress item layout that holds eleven typed view references,
 * one of them a RoundProgressView. A concrete subclass supplies the views through the constructor,
 * which passes 0 to ViewDataBinding as its count of observed local fields and sets each final
 * field once.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.RoundProgressView;

public abstract class ProgressItemBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final TextView actionText;
    public final FrameLayout frameContainer;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView countText;
    public final RoundProgressView progressView;
    public final TextView statusText;
    public final RelativeLayout rootRelative;
    public final LinearLayout rootLayout;

    /**
     * Seven parameters are TextViews and two are LinearLayouts, so a caller that swaps same-typed
     * arguments still compiles but puts, for example, countText and statusText on each other's
     * views; keep this exact order.
     */
    public ProgressItemBinding(Object bindingComponent, View root, LinearLayout rootLayout, FrameLayout frameContainer, RelativeLayout rootRelative, TextView titleText, TextView subtitleText, TextView countText, TextView statusText, LinearLayout actionLayout, TextView actionText, TextView footerText, RoundProgressView progressView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.rootRelative = rootRelative;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.footerText = footerText;
        this.progressView = progressView;
    }
}
