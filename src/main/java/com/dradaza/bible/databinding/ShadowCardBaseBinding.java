/*
 * Gives subclasses an icon image and a shadow card view as final fields; the zero local field
 * count means neither is observed for data changes.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ShadowViewCard;

public abstract class ShadowCardBaseBinding extends ViewDataBinding {
    public final ShadowViewCard cardView;
    public final ImageView iconView;

    public ShadowCardBaseBinding(Object bindingComponent, View view, ImageView iconView, ShadowViewCard cardView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.cardView = cardView;
    }
}
