/*
 * Abstract holder for a title and a subtitle TextView, which subclasses supply through the
 * constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
  public final TextView subtitle;

  public final TextView title;

  public TwoTextBinding3(Object _bindingComponent, View _root, TextView title, TextView subtitle) {
    // Zero observable local fields are tracked; note that title comes before subtitle here, unlike
    // the field order.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
  };
}
