/*
 * Keeps direct references to an input dialog's edit field, hint, left and right texts, counter
 * text and divider, each assigned once at construction.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding extends ViewDataBinding {

  public final EditText inputField;

  public final TextView hintText;

  public final TextView leftText;

  public final TextView rightText;

  public final TextView counterText;

  /**
   * Typed as a plain View, so only View methods such as visibility apply to the divider.
   */
  public final android.view.View divider;

  public InputDialogBinding(Object _bindingComponent, View _root,
      EditText inputField, TextView hintText, TextView leftText, TextView rightText,
      TextView counterText, android.view.View divider) {
    super(_bindingComponent, _root, 0);
    this.inputField = inputField;
    this.hintText = hintText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.counterText = counterText;
    this.divider = divider;
  }
}
