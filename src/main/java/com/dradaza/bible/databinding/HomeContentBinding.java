/*
 * Abstract base that keeps the views of a large layout as final fields. These include a Lottie
 * animation view, the custom MyScrollView, RoundImageView and RoundLinearLayout views, a
 * ConstraintLayout and a ProgressBar. A subclass passes every view through one long positional
 * constructor, which stores each in its field. No observable fields are registered with the data
 * binding library.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradaza.bible.views.MyScrollView;
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.RoundLinearLayout;

public abstract class HomeContentBinding extends ViewDataBinding {

    /**
     * Passed as argument 18. The other numbered icons come at 20, 23, 26, 34 and 47, so the
     * ordinal in a name does not give its argument position.
     */
    public final ImageView firstIcon;

    public final ImageView fifthIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final ImageView sixthIcon;

    public final ImageView imageView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * Argument 2, typed as LottieAnimationView from the com.airbnb.lottie library.
     */
    public final LottieAnimationView animationView;

    public final ConstraintLayout constraintLayout;

    /**
     * dividerView and separatorView are plain View arguments 4 and 9, so any View subclass
     * compiles there.
     */
    public final View dividerView;

    public final View separatorView;

    /**
     * firstView to fourthView are arguments 15, 39, 40 and 46, also typed only as View.
     */
    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final FrameLayout frameLayout;

    /**
     * firstFrame through sixthFrame are arguments 14, 19, 22, 25, 33 and 44. The unnumbered
     * frameLayout is argument 10.
     */
    public final FrameLayout firstFrame;

    public final FrameLayout fifthFrame;

    public final FrameLayout secondFrame;

    public final FrameLayout thirdFrame;

    public final FrameLayout fourthFrame;

    public final FrameLayout sixthFrame;

    public final LinearLayout linearLayout;

    public final LinearLayout secondLinearLayout;

    /**
     * firstLinearLayout is argument 28, while the unnumbered linearLayout is 13, the second is 30
     * and the third is 43.
     */
    public final LinearLayout firstLinearLayout;

    public final LinearLayout thirdLinearLayout;

    /**
     * Argument 38, typed as the project's own MyScrollView.
     */
    public final MyScrollView scrollView;

    public final ProgressBar progressBar;

    /**
     * The two RoundImageView arguments are 21 and 24, each directly after an ImageView icon.
     */
    public final RoundImageView firstRoundImage;

    public final RoundImageView secondRoundImage;

    public final RoundLinearLayout roundLayout;

    /**
     * The twelve numbered texts are arguments 11, 12, 16, 17, 29, 31, 32, 36, 37, 41, 42 and 45,
     * in ordinal order. titleView and labelView are arguments 1 and 8.
     */
    public final TextView firstText;

    public final TextView labelView;

    public final TextView secondText;

    public final TextView fifthText;

    public final TextView thirdText;

    public final TextView sixthText;

    public final TextView fourthText;

    public final TextView seventhText;

    public final TextView eighthText;

    public final TextView ninthText;

    public final TextView tenthText;

    public final TextView eleventhText;

    public final TextView twelfthText;

    public final TextView titleView;

    /**
     * There are forty-seven arguments, many of them the same type. A subclass call that gets this
     * order wrong among same-typed views compiles without error and simply stores views in the
     * wrong fields.
     */
    public HomeContentBinding(Object obj, View view, TextView titleView, LottieAnimationView animationView, ImageView imageView, View dividerView, RoundLinearLayout roundLayout, ImageView leftIcon, ImageView rightIcon, TextView labelView, View separatorView, FrameLayout frameLayout, TextView firstText, TextView secondText, LinearLayout linearLayout, FrameLayout firstFrame, View firstView, TextView thirdText, TextView fourthText, ImageView firstIcon, FrameLayout secondFrame, ImageView secondIcon, RoundImageView firstRoundImage, FrameLayout thirdFrame, ImageView thirdIcon, RoundImageView secondRoundImage, FrameLayout fourthFrame, ImageView fourthIcon, ConstraintLayout constraintLayout, LinearLayout firstLinearLayout, TextView fifthText, LinearLayout secondLinearLayout, TextView sixthText, TextView seventhText, FrameLayout fifthFrame, ImageView fifthIcon, ProgressBar progressBar, TextView eighthText, TextView ninthText, MyScrollView scrollView, View secondView, View thirdView, TextView tenthText, TextView eleventhText, LinearLayout thirdLinearLayout, FrameLayout sixthFrame, TextView twelfthText, View fourthView, ImageView sixthIcon) {
        // Passing 0 tells ViewDataBinding there are no observable local fields to watch.
        super(obj, view, 0);
        this.titleView = titleView;
        this.animationView = animationView;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.roundLayout = roundLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelView = labelView;
        this.separatorView = separatorView;
        this.frameLayout = frameLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.linearLayout = linearLayout;
        this.firstFrame = firstFrame;
        this.firstView = firstView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstIcon = firstIcon;
        this.secondFrame = secondFrame;
        this.secondIcon = secondIcon;
        this.firstRoundImage = firstRoundImage;
        this.thirdFrame = thirdFrame;
        this.thirdIcon = thirdIcon;
        this.secondRoundImage = secondRoundImage;
        this.fourthFrame = fourthFrame;
        this.fourthIcon = fourthIcon;
        this.constraintLayout = constraintLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.fifthText = fifthText;
        this.secondLinearLayout = secondLinearLayout;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.fifthFrame = fifthFrame;
        this.fifthIcon = fifthIcon;
        this.progressBar = progressBar;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.scrollView = scrollView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.thirdLinearLayout = thirdLinearLayout;
        this.sixthFrame = sixthFrame;
        this.twelfthText = twelfthText;
        this.fourthView = fourthView;
        this.sixthIcon = sixthIcon;
    }
}
