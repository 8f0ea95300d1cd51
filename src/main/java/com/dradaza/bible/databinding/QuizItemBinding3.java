/*
 * Holds typed references to the views of one quiz option row and declares the quiz item the row
 * shows. A subclass supplies the views through the constructor and implements setQuizItem, where a
 * QuizItemBean is handed to the row.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.entity.quiz.QuizItemBean;

public abstract class QuizItemBinding3 extends ViewDataBinding {

    public final TextView questionText;

    public final ImageView optionImage;

    public final RelativeLayout optionLayout;

    public final ImageView checkImage;

    public final ImageView wrongImage;

    public final ImageView hintImage;

    /**
     * Never written in this class, so it is null until a subclass assigns it.
     */
    public QuizItemBean mQuizItem;

    public QuizItemBinding3(Object bindingComponent, View contentView,
            android.widget.TextView questionText, android.widget.ImageView optionImage,
            android.widget.RelativeLayout optionLayout, android.widget.ImageView checkImage,
            android.widget.ImageView wrongImage, android.widget.ImageView hintImage) {
        super(bindingComponent, contentView, 0);
        this.questionText = questionText;
        this.optionImage = optionImage;
        this.optionLayout = optionLayout;
        this.checkImage = checkImage;
        this.wrongImage = wrongImage;
        this.hintImage = hintImage;
    }

    /**
     * Each subclass decides how the item's data reaches the views.
     */
    public abstract void setQuizItem(QuizItemBean quizItem);
}
