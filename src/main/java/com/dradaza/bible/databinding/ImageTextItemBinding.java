/*
 * Abstract data-binding base for an item with title, subtitle and name TextViews, a RoundImageView
 * avatar and an ImageTextView tag. Subclasses pass the views in constructor order; the fields are
 * final, so they are set once here.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.RoundImageView;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public final RoundImageView img_avatar;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageTextView tag_view;

    public ImageTextItemBinding(
            final Object bindingComponent,
            final View root,
            final TextView titleText,
            final TextView subtitleText,
            final RoundImageView avatar,
            final TextView nameText,
            final ImageTextView tagView) {
        // No observable local fields, hence the count of 0.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.img_avatar = avatar;
        this.nameText = nameText;
        this.tag_view = tagView;
    }
}
