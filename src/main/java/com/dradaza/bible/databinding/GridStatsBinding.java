/*
 * Keeps final references to a purchase screen's content layout, title, two description texts,
 * continue button and sku GridLayout, set once by the subclass constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the binding PurchaseBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class GridStatsBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final TextView continueBtn;
    public final TextView myPurchaseDescr1;
    public final TextView myPurchaseDescr2;
    public final TextView myPurchaseTitle;
    /**
     * This is android.widget.GridLayout and not the AndroidX GridLayout, so the subclass must pass
     * the platform class.
     */
    public final GridLayout skuGridlayout;

    public GridStatsBinding(Object bindingComponent, View view, RelativeLayout contentLayout, TextView continueBtn, TextView myPurchaseDescr1, TextView myPurchaseDescr2, TextView myPurchaseTitle, GridLayout skuGridlayout) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.contentLayout = contentLayout;
        this.continueBtn = continueBtn;
        this.myPurchaseDescr1 = myPurchaseDescr1;
        this.myPurchaseDescr2 = myPurchaseDescr2;
        this.myPurchaseTitle = myPurchaseTitle;
        this.skuGridlayout = skuGridlayout;
    }
}
