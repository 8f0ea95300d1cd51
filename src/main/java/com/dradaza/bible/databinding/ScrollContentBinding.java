package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the binding ProvisionBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class ScrollContentBinding extends ViewDataBinding {
    public final ImageView backBtn;
    public final TextView closeDuringTime;
    public final TextView provisionView;
    public final ImageView removeAdBtn;
    public final ScrollView scrollview;

    public ScrollContentBinding(Object bindingComponent, View view, ImageView backBtn, TextView closeDuringTime, TextView provisionView, ImageView removeAdBtn, ScrollView scrollview) {
        super(bindingComponent, view, 0);
        this.backBtn = backBtn;
        this.closeDuringTime = closeDuringTime;
        this.provisionView = provisionView;
        this.removeAdBtn = removeAdBtn;
        this.scrollview = scrollview;
    }
}
