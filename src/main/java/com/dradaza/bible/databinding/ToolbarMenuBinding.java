/*
 * Abstract holder for the views of a toolbar and menu layout, which subclasses pass in and the
 * constructor stores. It holds a header text and layout, an icon, seven item layouts with five
 * item texts, and two panel layouts with a panel text. It also holds two ImageTextView menu
 * entries, each with a text, and a divider. There is no binding logic here; the fields are final
 * and fixed once the constructor runs.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ImageTextView;

public abstract class ToolbarMenuBinding extends ViewDataBinding {
  public final View dividerView;

  public final TextView headerText;

  public final LinearLayout headerLayout;

  public final ImageTextView menuItemView1;

  public final TextView menuText1;

  public final ImageTextView menuItemView2;

  public final TextView menuText2;

  public final ImageView iconView;

  public final LinearLayout itemLayout1;

  public final LinearLayout itemLayout2;

  public final TextView itemText1;

  public final LinearLayout itemLayout3;

  public final TextView itemText2;

  public final LinearLayout itemLayout4;

  public final TextView itemText3;

  public final LinearLayout itemLayout5;

  public final TextView itemText4;

  public final LinearLayout itemLayout6;

  public final LinearLayout itemLayout7;

  public final TextView itemText5;

  public final RelativeLayout panelLayout1;

  public final RelativeLayout panelLayout2;

  public final TextView panelText;

  /**
   * The parameter order differs from the field order: headerText comes first and dividerView last,
   * though dividerView is declared first. A subclass must pass its views in parameter order, since
   * many neighbouring parameters share a type and a wrong order would still compile.
   */
  public ToolbarMenuBinding(Object _bindingComponent, View _root, TextView headerText,
      LinearLayout headerLayout, ImageView iconView, LinearLayout itemLayout1,
      LinearLayout itemLayout2, TextView itemText1, LinearLayout itemLayout3, TextView itemText2,
      LinearLayout itemLayout4, TextView itemText3, LinearLayout itemLayout5, TextView itemText4,
      LinearLayout itemLayout6, LinearLayout itemLayout7, TextView itemText5,
      RelativeLayout panelLayout1, RelativeLayout panelLayout2, TextView panelText,
      ImageTextView menuItemView1, TextView menuText1, ImageTextView menuItemView2,
      TextView menuText2, View dividerView) {
    // Zero observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemText1 = itemText1;
    this.itemLayout3 = itemLayout3;
    this.itemText2 = itemText2;
    this.itemLayout4 = itemLayout4;
    this.itemText3 = itemText3;
    this.itemLayout5 = itemLayout5;
    this.itemText4 = itemText4;
    this.itemLayout6 = itemLayout6;
    this.itemLayout7 = itemLayout7;
    this.itemText5 = itemText5;
    this.panelLayout1 = panelLayout1;
    this.panelLayout2 = panelLayout2;
    this.panelText = panelText;
    this.menuItemView1 = menuItemView1;
    this.menuText1 = menuText1;
    this.menuItemView2 = menuItemView2;
    this.menuText2 = menuText2;
    this.dividerView = dividerView;
  };
}
