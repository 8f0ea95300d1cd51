/*
 * Holds final references to a level item's lock mask, lock icon, name text, layout and three star
 * images, set once by the subclass constructor. It also has a mutable item field whose setter the
 * subclass supplies.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;

/**
 * The base of the binding CrosswordLevelItemBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class CrossWordItemBinding extends ViewDataBinding {
    /**
     * mItem is neither final nor set in the constructor, so it stays null until something assigns
     * it.
     */
    public CrossWordItemBean mItem;
    public final ImageView lockMaskView;
    public final TextView levelNameText;
    public final ImageView lockIcon;
    public final RelativeLayout levelLayout;
    public final ImageView vStarOne;
    public final ImageView vStarTwo;
    public final ImageView vStarThree;

    public CrossWordItemBinding(Object bindingComponent, View view, ImageView lockMaskView, TextView levelNameText, ImageView lockIcon, RelativeLayout levelLayout, ImageView vStarOne, ImageView vStarTwo, ImageView vStarThree) {
        super(bindingComponent, view, 0);
        this.lockMaskView = lockMaskView;
        this.levelNameText = levelNameText;
        this.lockIcon = lockIcon;
        this.levelLayout = levelLayout;
        this.vStarOne = vStarOne;
        this.vStarTwo = vStarTwo;
        this.vStarThree = vStarThree;
    }

    /**
     * Abstract, so what storing an item does to the views is left entirely to the subclass.
     */
    public abstract void setItem(CrossWordItemBean crossWordItemBean);
}
