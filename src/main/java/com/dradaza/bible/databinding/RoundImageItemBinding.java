/*
 * Holds a name, a subtitle, a rounded avatar image and an arrow icon; it binds no data itself.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.RoundImageView;

public abstract class RoundImageItemBinding extends ViewDataBinding {

    public final ImageView arrowIcon;
    public final RoundImageView avatarImage;
    public final TextView nameText;
    public final TextView subtitleText;

    /**
     * The avatar slot is typed RoundImageView, so a subclass must cast that view to this type
     * before passing it.
     */
    public RoundImageItemBinding(Object bindingComponent, View view, TextView nameText, RoundImageView avatarImage, TextView subtitleText, ImageView arrowIcon) {
        super(bindingComponent, view, 0);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
    }
}
