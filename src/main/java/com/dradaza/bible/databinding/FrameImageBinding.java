/*
 * Abstract holder for a layout with two FrameLayout containers, an ImageView, two RelativeLayouts
 * and four TextViews. A concrete binding locates the views and passes them in, and this class only
 * keeps them as final public fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {


    public final FrameLayout frameContainer;
    public final ImageView image;
    public final RelativeLayout firstRelativeLayout;
    public final RelativeLayout secondRelativeLayout;
    public final FrameLayout secondFrameContainer;

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Passes 0 as the count of observed local fields, so no property listeners are created. The
     * view arguments are stored as given, without null checks, and a subclass must supply them in
     * this parameter order.
     */
    public FrameImageBinding(Object bindingComponent, View root, FrameLayout frameContainer,
                                   ImageView image, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout, FrameLayout secondFrameContainer, TextView firstText,
                                   TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
        this.image = image;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.secondFrameContainer = secondFrameContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;

    }

}
