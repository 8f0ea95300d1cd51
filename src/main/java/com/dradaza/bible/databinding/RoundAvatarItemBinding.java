/*
 * Abstract base for a list row with a title, a RoundImageView avatar, a subtitle and an icon. It
 * only stores the views, binding nothing and observing 0 fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.RoundImageView;

public abstract class RoundAvatarItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final RoundImageView avatarView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Arguments are stored as given; subTitleText is stored in subtitleText.
     */
    public RoundAvatarItemBinding(Object _bindingComponent, View _root, TextView titleText, RoundImageView avatarView, TextView subTitleText, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.avatarView = avatarView;
        this.subtitleText = subTitleText;
        this.iconView = iconView;
    }
}
