/*
 * Declares the view references for a layout built around an EncourageModel, including a nested
 * CardItemBinding, and leaves the binding logic to a concrete subclass. A subclass passes the
 * located views to the constructor, which stores each in a final field. The subclass also
 * implements setEncourageModel, and the model field is the only mutable state here.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradaza.bible.entity.EncourageModel;

public abstract class EncourageBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final LinearLayout actionLayout;

    public final TextView actionText;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    /**
     * shareCard is a nested binding rather than a View, so its views are reached through its own
     * fields.
     */
    public final CardItemBinding shareCard;

    public final TextView shareText;

    public final ImageView shareIcon;

    public final LinearLayout shareLayout;

    public final ImageView shareBadge;

    public final TextView timeText;

    public final TextView dateText;

    public final TextView contentText;

    public final TextView authorText;

    public final TextView sourceText;

    /**
     * Not set by the constructor, so it stays null until a model is supplied, and any binding code
     * that runs before then sees null.
     */
    public EncourageModel encourageModel;

    public EncourageBinding(Object obj, View view, LottieAnimationView lottieView,
                            ImageView iconView, LinearLayout linearLayout, TextView titleView, TextView subtitleView,
                            LinearLayout actionLayout, TextView actionText, LinearLayout footerLayout, TextView footerText,
                            CardItemBinding shareCard, TextView shareText, ImageView shareIcon,
                            LinearLayout shareLayout, ImageView shareBadge, TextView timeText, TextView dateText,
                            TextView contentText, TextView authorText, TextView sourceText) {
        // The 1 is the number of observable local fields that ViewDataBinding reserves slots for.
        super(obj, view, 1);
        this.lottieView = lottieView;

        this.iconView = iconView;

        this.titleView = titleView;

        this.subtitleView = subtitleView;

        this.actionLayout = actionLayout;

        this.actionText = actionText;

        this.footerLayout = footerLayout;

        this.footerText = footerText;

        this.shareCard = shareCard;

        this.shareText = shareText;

        this.shareIcon = shareIcon;

        this.shareLayout = shareLayout;

        this.shareBadge = shareBadge;

        this.timeText = timeText;

        this.dateText = dateText;

        this.contentText = contentText;

        this.authorText = authorText;

        this.sourceText = sourceText;
    }

    /**
     * The concrete subclass implements this and decides how the model reaches the views.
     */
    public abstract void setEncourageModel(EncourageModel encourageModel);
}
