/*
 * Holds the views of a quiz item row and the QuizItemBean it shows; subclasses decide through
 * setQuizItem how a bean is stored and applied.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.entity.quiz.QuizItemBean;

public abstract class QuizItemBinding extends ViewDataBinding {

  /**
   * Null until something assigns it, because the constructor leaves it unset; being non-final, it
   * can be replaced.
   */
  public QuizItemBean quizItem;

  public final TextView descriptionText;

  public final ImageView checkIcon;

  public final RelativeLayout itemLayout;

  public final ImageView playIcon;

  public final ImageView arrowIcon;

  public final ImageView coverImage;

  public QuizItemBinding(Object _bindingComponent, View _root,
      TextView descriptionText, ImageView checkIcon, RelativeLayout itemLayout,
      ImageView playIcon, ImageView arrowIcon, ImageView coverImage) {
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.checkIcon = checkIcon;
    this.itemLayout = itemLayout;
    this.playIcon = playIcon;
    this.arrowIcon = arrowIcon;
    this.coverImage = coverImage;
  }

  /**
   * Abstract, so each concrete binding decides whether the bean is kept in quizItem and how it
   * reaches the views.
   */
  public abstract void setQuizItem(QuizItemBean quizItem);
}
