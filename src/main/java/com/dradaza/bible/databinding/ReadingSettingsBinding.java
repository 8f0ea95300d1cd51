/*
 * Gathers the twelve views of a reading settings panel: a FlowLayout of tags, three grouped
 * LinearLayouts, a scroll container, a radio group, a horizontal scroller, header, action and
 * footer texts, a bottom layout and a divider. All are final and assigned once. With zero
 * observable fields passed up, nothing rebinds them automatically, so the owning screen reads and
 * writes them directly.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.FlowLayout;

public abstract class ReadingSettingsBinding extends ViewDataBinding {

  /**
   * FlowLayout is the app's own view from com.dradaza.bible.views, so its behaviour is defined
   * there rather than by Android.
   */
  public final FlowLayout tagsLayout;

  public final LinearLayout firstGroupLayout;

  public final LinearLayout secondGroupLayout;

  public final LinearLayout thirdGroupLayout;

  public final ScrollView scrollContainer;

  public final RadioGroup radioGroup;

  public final LinearLayout bottomLayout;

  public final HorizontalScrollView horizontalScroll;

  public final TextView headerText;

  public final TextView actionText;

  public final TextView footerText;

  /**
   * Typed as a plain View, so only View methods apply to it.
   */
  public final android.view.View dividerView;

  public ReadingSettingsBinding(Object _bindingComponent, View _root,
      FlowLayout tagsLayout, LinearLayout firstGroupLayout, LinearLayout secondGroupLayout,
      LinearLayout thirdGroupLayout, ScrollView scrollContainer, RadioGroup radioGroup,
      LinearLayout bottomLayout, HorizontalScrollView horizontalScroll, TextView headerText,
      TextView actionText, TextView footerText, android.view.View dividerView) {
    super(_bindingComponent, _root, 0);
    this.tagsLayout = tagsLayout;
    this.firstGroupLayout = firstGroupLayout;
    this.secondGroupLayout = secondGroupLayout;
    this.thirdGroupLayout = thirdGroupLayout;
    this.scrollContainer = scrollContainer;
    this.radioGroup = radioGroup;
    this.bottomLayout = bottomLayout;
    this.horizontalScroll = horizontalScroll;
    this.headerText = headerText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.dividerView = dividerView;
  }
}
