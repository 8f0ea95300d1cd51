/*
 * Abstract holder for the views of a card layout: title, subtitle, caption, footer and badge
 * texts, an icon, a Lottie animation view, two CardViews and a containing RelativeLayout.
 * Subclasses pass every view through the constructor, and the constructor only stores them.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding extends ViewDataBinding {
  public final TextView badgeText;

  public final TextView captionText;

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RelativeLayout containerLayout;

  public final LottieAnimationView animationView;

  public final CardView cardView1;

  public final CardView cardView2;

  public final TextView footerText;

  /**
   * The parameter order differs from the field order: titleText comes first and badgeText last. A
   * subclass must pass its views in this order, not in declaration order.
   */
  public LottieCardBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, RelativeLayout containerLayout, LottieAnimationView animationView,
      TextView captionText, ImageView iconView, CardView cardView1, CardView cardView2,
      TextView footerText, TextView badgeText) {
    // Zero observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.containerLayout = containerLayout;
    this.animationView = animationView;
    this.captionText = captionText;
    this.iconView = iconView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.footerText = footerText;
    this.badgeText = badgeText;
  };
}
