/*
 * Keeps references to a LinearLayout container and two text views, passed in by a subclass; no
 * data is observed, since 0 local fields are registered.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
   public final LinearLayout container;
   public final TextView textOne;
   public final TextView textTwo;

   public LinearTextBinding(Object obj, View view, LinearLayout container, TextView textOne, TextView textTwo) {
      super(obj, view, 0);
      this.container = container;
      this.textOne = textOne;
      this.textTwo = textTwo;
   }
}
