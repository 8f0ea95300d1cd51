/*
 * Holds the card container and the RecyclerView inside it for a card list layout; a concrete
 * binding resolves both views and passes them in, and the 0 tells ViewDataBinding there are no
 * observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {

    public final CardView cardView;

    public final RecyclerView itemList;

    public CardListBinding(Object obj, View view, CardView cardView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.itemList = recyclerView;
    }
}
