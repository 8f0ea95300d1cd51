/*
 * Holds typed references for a card layout: a root container, a title, the card and a frame, three
 * icons and five texts. It keeps no data and binds nothing itself. A concrete subclass finds these
 * views in the inflated layout and passes them in.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final FrameLayout frameContainer;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final LinearLayout rootContainer;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    public final TextView titleText;

    /**
     * The parameters do not follow the field declaration order, and each is stored by name. A
     * caller must therefore match this parameter list; since many slots share a type, a wrong
     * order would still compile.
     */
    public CardItemBinding(Object bindingComponent, View view, LinearLayout rootContainer, TextView titleText, CardView cardView, FrameLayout frameContainer, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        super(bindingComponent, view, 0);
        this.rootContainer = rootContainer;
        this.titleText = titleText;
        this.cardView = cardView;
        this.frameContainer = frameContainer;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }
}
