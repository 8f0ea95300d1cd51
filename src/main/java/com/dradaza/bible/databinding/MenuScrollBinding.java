/*
 * Base binding for a menu layout: a top RecyclerView, a NestedScrollView, middle and bottom rows
 * of ImageTextView entries, and several plain View dividers. It only holds the view references
 * that subclasses pass in.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.views.ImageTextView;

public abstract class MenuScrollBinding extends ViewDataBinding {

    public final View bottomDivider;

    public final LinearLayout bottomMenu;

    public final FrameLayout container;

    public final View divFive;

    public final View divFour;

    public final View menuDivider;

    public final NestedScrollView menuScroll;

    public final RecyclerView menuTop;

    public final View middleDivider;

    public final LinearLayout middleMenu;

    public final ImageTextView proMenu;

    public final ImageTextView quizMenu;

    public final ImageTextView readingMenu;

    public final ImageTextView settingMenu;

    public final ImageTextView shareMenu;

    public final View topDivider;

    /**
     * Seven parameters share the plain View type and five share ImageTextView. A subclass that
     * passes them in another order still compiles but wires the wrong divider or menu entry. The
     * order that matters is this parameter order, not the field order.
     */
    public MenuScrollBinding(Object bindingComponent, View view, View bottomDivider, View divFive, LinearLayout bottomMenu, FrameLayout container, View divFour, View middleDivider, NestedScrollView menuScroll, RecyclerView menuTop, View menuDivider, LinearLayout middleMenu, ImageTextView proMenu, ImageTextView quizMenu, ImageTextView readingMenu, ImageTextView settingMenu, ImageTextView shareMenu, View topDivider) {
        // The 0 means no local observable fields are watched.
        super(bindingComponent, view, 0);
        this.bottomDivider = bottomDivider;
        this.divFive = divFive;
        this.divFour = divFour;
        this.container = container;
        this.middleDivider = middleDivider;
        this.menuDivider = menuDivider;
        this.topDivider = topDivider;
        this.bottomMenu = bottomMenu;
        this.menuScroll = menuScroll;
        this.menuTop = menuTop;
        this.middleMenu = middleMenu;
        this.proMenu = proMenu;
        this.quizMenu = quizMenu;
        this.readingMenu = readingMenu;
        this.settingMenu = settingMenu;
        this.shareMenu = shareMenu;
    }
}
