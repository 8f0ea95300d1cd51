/*
 * Abstract binding for an edit form with four TextInputEditText fields, header, footer, left and
 * right divider views, side layouts, icons, and hint and error texts. A subclass passes all
 * eighteen views through the one constructor, which only stores them.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormEditBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextInputEditText authorEdit;
    public final ImageView closeIcon;
    public final View footerDivider;
    public final View headerDivider;
    public final TextView errorText;
    public final ImageView iconView;
    public final TextInputEditText linkEdit;
    public final LinearLayout leftLayout;
    public final View leftDivider;
    public final TextView hintText;
    public final FrameLayout saveLayout;
    public final LinearLayout rightLayout;
    public final View rightDivider;
    public final TextInputEditText contentEdit;
    public final TextInputEditText titleEdit;
    public final LinearLayout titleLayout;
    public final TextView titleText;

    /**
     * Arguments are positional and not in field order: headerDivider, footerDivider, titleLayout,
     * titleText, titleEdit, contentEdit, authorEdit, linkEdit, saveLayout, leftLayout,
     * rightLayout, iconView, closeIcon, avatarView, leftDivider, rightDivider, hintText,
     * errorText. Neighbours that share a type, such as the four edit texts or the three image
     * views, compile in any order, so callers must match this list exactly.
     */
    public FormEditBinding(Object obj, View view, View view2, View view3, LinearLayout linearLayout, TextView textView, TextInputEditText textInputEditText,
                              TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4,
                              FrameLayout frameLayout, LinearLayout linearLayout2, LinearLayout linearLayout4, ImageView imageView,
                              ImageView imageView4, ImageView imageView5, View view6, View view7, TextView textView7,
                              TextView textView8) {
        // A local field count of 0 means no observable fields are registered for this binding.
        super(obj, view, 0);
        avatarView = imageView5;
        authorEdit = textInputEditText3;
        closeIcon = imageView4;
        footerDivider = view3;
        headerDivider = view2;
        errorText = textView8;
        iconView = imageView;
        linkEdit = textInputEditText4;
        leftLayout = linearLayout2;
        leftDivider = view6;
        hintText = textView7;
        saveLayout = frameLayout;
        rightLayout = linearLayout4;
        rightDivider = view7;
        contentEdit = textInputEditText2;
        titleEdit = textInputEditText;
        titleLayout = linearLayout;
        titleText = textView;
    }
}
