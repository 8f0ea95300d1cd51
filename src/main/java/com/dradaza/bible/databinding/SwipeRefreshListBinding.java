/*
 * Holds a swipe-refresh container, an empty-state text, a retry button and six included layouts,
 * each exposed through its own TwoTextBinding3.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final Button retryButton;
    public final SwipeRefreshLayout refreshLayout;
    public final TwoTextBinding3 tabOne;
    public final TwoTextBinding3 tabThree;
    public final TwoTextBinding3 tabTwo;
    public final TwoTextBinding3 tabFour;
    public final TwoTextBinding3 tabFive;
    public final TwoTextBinding3 tabSix;

    /**
     * The parameter order is tabOne, tabThree, tabTwo, then tabFour to tabSix. Since all six share
     * a type, passing the second and third in field order would compile but swap them.
     */
    public SwipeRefreshListBinding(Object bindingComponent, View view, TwoTextBinding3 tabOne, TwoTextBinding3 tabThree, TwoTextBinding3 tabTwo, TwoTextBinding3 tabFour, TwoTextBinding3 tabFive, TwoTextBinding3 tabSix, Button retryButton, SwipeRefreshLayout refreshLayout, TextView emptyText) {
        // The 6 matches the six nested bindings tracked as local fields.
        super(bindingComponent, view, 6);
        this.tabOne = tabOne;
        this.tabThree = tabThree;
        this.tabTwo = tabTwo;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
        this.tabSix = tabSix;
        this.retryButton = retryButton;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
