/*
 * Holds twenty views of a mood card layout as public final fields: eight images, five texts, four
 * linear layouts, two relative layouts and one frame container. A subclass constructor passes
 * every view once, in the same order as the fields. Nothing here binds values or sets listeners,
 * so callers act on the views directly.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MoodCardBinding extends ViewDataBinding {

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final LinearLayout layoutFirst;

    public final FrameLayout frameContainer;

    public final ImageView imageFourth;

    public final ImageView imageFifth;

    public final TextView textFirst;

    public final ImageView imageSixth;

    public final ImageView imageSeventh;

    public final LinearLayout layoutSecond;

    public final TextView textSecond;

    public final LinearLayout layoutThird;

    public final RelativeLayout layoutRelativeOne;

    public final ImageView imageEighth;

    public final RelativeLayout layoutRelativeTwo;

    public final LinearLayout layoutFourth;

    public final TextView textThird;

    public final TextView textFourth;

    public final TextView textFifth;

    /**
     * Each parameter is stored in the field of the same name, so a subclass must pass the twenty
     * views in exactly this order.
     */
    public MoodCardBinding(Object bindingComponent, View view, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, LinearLayout layoutFirst, FrameLayout frameContainer, ImageView imageFourth, ImageView imageFifth, TextView textFirst, ImageView imageSixth, ImageView imageSeventh, LinearLayout layoutSecond, TextView textSecond, LinearLayout layoutThird, RelativeLayout layoutRelativeOne, ImageView imageEighth, RelativeLayout layoutRelativeTwo, LinearLayout layoutFourth, TextView textThird, TextView textFourth, TextView textFifth) {
        // A local field count of 0 means ViewDataBinding sets up no observers for this base.
        super(bindingComponent, view, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.layoutFirst = layoutFirst;
        // frameContainer is the only FrameLayout among the twenty views.
        this.frameContainer = frameContainer;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.textFirst = textFirst;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.layoutSecond = layoutSecond;
        this.textSecond = textSecond;
        this.layoutThird = layoutThird;
        this.layoutRelativeOne = layoutRelativeOne;
        this.imageEighth = imageEighth;
        this.layoutRelativeTwo = layoutRelativeTwo;
        this.layoutFourth = layoutFourth;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }
}
