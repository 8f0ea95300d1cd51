/*
 * Holds typed references for a card layout wrapped in a ShadowViewCard, with fields named for top,
 * middle, lower, grid and footer sections, plus one included layout bound by IconRowBinding. It
 * stores forty-six references and binds no data. A concrete subclass locates the views in the
 * inflated layout, passes them here in constructor order and carries out any binding.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ShadowViewCard;

public abstract class ShadowCardLayoutBinding extends ViewDataBinding {

    public final RelativeLayout topContainer;
    public final TextView topTitle;
    public final TextView topSubtitle;
    public final ImageView topIcon;
    public final ImageView topImage;
    /**
     * This field is typed as plain View, as are separatorTwo, separatorThree and footerDivider, so
     * any View can be passed. Code needing more than View methods must cast.
     */
    public final View divider;
    /**
     * The wrapping card is declared mid-list but comes first in the constructor.
     */
    public final ShadowViewCard shadowCard;
    public final ImageView midIcon;
    public final TextView midTitle;
    public final TextView midSubtitle;
    public final LinearLayout midLinear;
    public final RelativeLayout midContainer;
    public final ImageView lowerIcon;
    public final TextView lowerTitle;
    public final TextView lowerTextOne;
    public final TextView lowerTextTwo;
    public final View separatorTwo;
    public final RelativeLayout lowerContainer;
    public final RelativeLayout lowerContainerTwo;
    public final ImageView gridIconOne;
    public final TextView gridTextOne;
    public final TextView gridTextTwo;
    public final TextView gridTextThree;
    /**
     * gridLinear and midLinear are the only LinearLayouts; the other containers are
     * RelativeLayouts, so layout params differ between them.
     */
    public final LinearLayout gridLinear;
    public final RelativeLayout gridContainerOne;
    public final RelativeLayout gridContainerTwo;
    public final View separatorThree;
    public final ImageView gridIconTwo;
    public final RelativeLayout gridContainerThree;
    public final TextView gridTextFour;
    public final TextView gridTextFive;
    public final ImageView footerIcon;
    public final View footerDivider;
    public final TextView footerTextOne;
    public final TextView footerTextTwo;
    public final TextView footerTextThree;
    public final RelativeLayout footerContainerOne;
    public final RelativeLayout footerContainerTwo;
    public final ImageView footerIconTwo;
    public final TextView footerTextFour;
    public final TextView footerTextFive;
    public final TextView footerTextSix;
    public final RelativeLayout footerContainerThree;
    public final TextView footerTextSeven;
    public final RelativeLayout footerContainerFour;
    /**
     * The only nested binding and the single local field counted by the super call. The included
     * layout's views are reached through it rather than through fields here.
     */
    public final IconRowBinding includedBinding;

    /**
     * Forty-six view arguments follow an order that interleaves containers, icons and texts
     * differently from the field list, and includedBinding comes second to last, before
     * footerTextSeven. Many neighbouring slots share a type, so a misordered call still compiles;
     * each argument must be matched by position.
     */
    public ShadowCardLayoutBinding(Object bindingComponent, View view, ShadowViewCard shadowCard, ImageView topIcon, RelativeLayout topContainer, ImageView topImage, TextView topTitle, View divider, TextView topSubtitle, RelativeLayout midContainer, ImageView midIcon, TextView midTitle, LinearLayout midLinear, TextView midSubtitle, RelativeLayout lowerContainer, TextView lowerTitle, RelativeLayout lowerContainerTwo, ImageView lowerIcon, TextView lowerTextOne, View separatorTwo, TextView lowerTextTwo, RelativeLayout gridContainerOne, ImageView gridIconOne, TextView gridTextOne, LinearLayout gridLinear, TextView gridTextTwo, RelativeLayout gridContainerTwo, TextView gridTextThree, View separatorThree, RelativeLayout gridContainerThree, ImageView gridIconTwo, TextView gridTextFour, TextView gridTextFive, RelativeLayout footerContainerOne, TextView footerTextOne, TextView footerTextTwo, View footerDivider, RelativeLayout footerContainerTwo, ImageView footerIcon, TextView footerTextThree, RelativeLayout footerContainerThree, TextView footerTextFour, TextView footerTextFive, ImageView footerIconTwo, RelativeLayout footerContainerFour, TextView footerTextSix, IconRowBinding includedBinding, TextView footerTextSeven) {
        // The 1 is the local field count, matching includedBinding.
        super(bindingComponent, view, 1);
        this.shadowCard = shadowCard;
        this.topIcon = topIcon;
        this.topContainer = topContainer;
        this.topImage = topImage;
        this.topTitle = topTitle;
        this.divider = divider;
        this.topSubtitle = topSubtitle;
        this.midContainer = midContainer;
        this.midIcon = midIcon;
        this.midTitle = midTitle;
        this.midLinear = midLinear;
        this.midSubtitle = midSubtitle;
        this.lowerContainer = lowerContainer;
        this.lowerTitle = lowerTitle;
        this.lowerContainerTwo = lowerContainerTwo;
        this.lowerIcon = lowerIcon;
        this.lowerTextOne = lowerTextOne;
        this.separatorTwo = separatorTwo;
        this.lowerTextTwo = lowerTextTwo;
        this.gridContainerOne = gridContainerOne;
        this.gridIconOne = gridIconOne;
        this.gridTextOne = gridTextOne;
        this.gridLinear = gridLinear;
        this.gridTextTwo = gridTextTwo;
        this.gridContainerTwo = gridContainerTwo;
        this.gridTextThree = gridTextThree;
        this.separatorThree = separatorThree;
        this.gridContainerThree = gridContainerThree;
        this.gridIconTwo = gridIconTwo;
        this.gridTextFour = gridTextFour;
        this.gridTextFive = gridTextFive;
        this.footerContainerOne = footerContainerOne;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
        this.footerDivider = footerDivider;
        this.footerContainerTwo = footerContainerTwo;
        this.footerIcon = footerIcon;
        this.footerTextThree = footerTextThree;
        this.footerContainerThree = footerContainerThree;
        this.footerTextFour = footerTextFour;
        this.footerTextFive = footerTextFive;
        this.footerIconTwo = footerIconTwo;
        this.footerContainerFour = footerContainerFour;
        this.footerTextSix = footerTextSix;
        this.includedBinding = includedBinding;
        this.footerTextSeven = footerTextSeven;
    }
}
