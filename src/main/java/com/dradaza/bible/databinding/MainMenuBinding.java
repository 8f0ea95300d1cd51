package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a main menu layout for a concrete subclass to supply. These are a root
 * LinearLayout, five more LinearLayouts, four FrameLayouts, a title TextView and ten bindings of
 * included layouts. The constructor only stores what it is given and binds no values. The argument
 * order carries no includeFifth; tvTitle sits between includeFourth and includeSixth.
 */
public abstract class MainMenuBinding extends ViewDataBinding {

    public final LinearLayout llRoot;

    public final TextPairImageBinding includeFirst;

    public final TextPairImageBinding includeSecond;

    public final TextPairImageBinding includeThird;

    public final TextPairImageBinding includeFourth;

    public final TextView tvTitle;

    public final TextPairImageBinding includeSixth;

    public final TextPairImageBinding includeSeventh;

    /**
     * includeEighth is the only included binding of type TitleCardBinding; the other nine are
     * TextPairImageBinding.
     */
    public final TitleCardBinding includeEighth;

    public final TextPairImageBinding includeNinth;

    public final TextPairImageBinding includeTenth;

    public final LinearLayout llFirst;

    public final LinearLayout llSecond;

    public final FrameLayout flFirst;

    public final LinearLayout llThird;

    public final FrameLayout flSecond;

    public final LinearLayout llFourth;

    public final FrameLayout flThird;

    public final LinearLayout llFifth;

    public final FrameLayout flFourth;

    public final TextPairImageBinding includeEleventh;


    /**
     * Arguments are stored as given. Most included bindings share one type, so a subclass that
     * swaps two of them still compiles but wires the wrong menu entry to each field.
     */
    public MainMenuBinding(Object _bindingComponent, View _root,
                           LinearLayout llRoot,
                           TextPairImageBinding includeFirst,
                           TextPairImageBinding includeSecond,
                           TextPairImageBinding includeThird,
                           TextPairImageBinding includeFourth,
                           TextView tvTitle,
                           TextPairImageBinding includeSixth,
                           TextPairImageBinding includeSeventh,
                           TitleCardBinding includeEighth,
                           TextPairImageBinding includeNinth,
                           TextPairImageBinding includeTenth,
                           LinearLayout llFirst,
                           LinearLayout llSecond,
                           FrameLayout flFirst,
                           LinearLayout llThird,
                           FrameLayout flSecond,
                           LinearLayout llFourth,
                           FrameLayout flThird,
                           LinearLayout llFifth,
                           FrameLayout flFourth,
                           TextPairImageBinding includeEleventh) {
        // 10 reserves ten local field slots in ViewDataBinding, the same number as the included
        // bindings held here.
        super(_bindingComponent, _root, 10);

        this.llRoot = llRoot;
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
        this.includeThird = includeThird;
        this.includeFourth = includeFourth;

        this.tvTitle = tvTitle;
        this.includeSixth = includeSixth;

        this.includeSeventh = includeSeventh;

        this.includeEighth = includeEighth;
        this.includeNinth = includeNinth;

        this.includeTenth = includeTenth;

        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.flFirst = flFirst;

        this.llThird = llThird;

        this.flSecond = flSecond;
        this.llFourth = llFourth;

        this.flThird = flThird;

        this.llFifth = llFifth;

        this.flFourth = flFourth;

        this.includeEleventh = includeEleventh;
    }

}
