/*
 * Abstract holder for an icon ImageView and a title TextView, which subclasses supply through the
 * constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public IconTextBinding(Object _bindingComponent, View _root, ImageView icon, TextView title) {
    // Zero observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
  };
}
