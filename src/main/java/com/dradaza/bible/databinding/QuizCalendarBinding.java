/*
 * Base binding for a quiz calendar screen: a calendar view, left and right image-and-text panels,
 * a time list, count-down, consecutive-number, timer and weather texts, and a continue label. The
 * quiz bean sits in the public quiz field. Subclasses supply setQuiz and refreshState, while this
 * class only keeps the view references.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.quizcalendar.QuizCalendarView;

public abstract class QuizCalendarBinding extends ViewDataBinding {

    public final QuizCalendarView calendar;

    public final TextView calendarConsecutiveNumber;

    public final ImageTextView calendarCountDown;

    public final LinearLayout calendarLayout;

    public final LinearLayout calendarLeft;

    public final LinearLayout calendarRight;

    public final RecyclerView calendarTimeList;

    public final TextView calendarTimer;

    public final TextView calendarWeatherInfo;

    public final FrameLayout container;

    public final ImageView leftImage;

    public final TextView leftText;

    public final TextView quizContinue;

    public final ImageView rightImage;

    public final TextView rightText;

    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public QuizBean quiz;

    public abstract void setQuiz(QuizBean quizBean);

    public abstract void refreshState();

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order. Many
     * parameters share TextView or LinearLayout, so a swap compiles but binds the wrong view.
     */
    public QuizCalendarBinding(Object bindingComponent, View view, FrameLayout container, ImageView leftImage, ImageView rightImage, LinearLayout calendarLayout, TextView leftText, TextView rightText, QuizCalendarView calendar, LinearLayout calendarLeft, LinearLayout calendarRight, RecyclerView calendarTimeList, ImageTextView calendarCountDown, TextView calendarConsecutiveNumber, TextView calendarTimer, TextView calendarWeatherInfo, TextView quizContinue) {
        // No local observable fields are watched.
        super(bindingComponent, view, 0);
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.calendarLayout = calendarLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.calendar = calendar;
        this.calendarLeft = calendarLeft;
        this.calendarRight = calendarRight;
        this.calendarTimeList = calendarTimeList;
        this.calendarCountDown = calendarCountDown;
        this.calendarConsecutiveNumber = calendarConsecutiveNumber;
        this.calendarTimer = calendarTimer;
        this.calendarWeatherInfo = calendarWeatherInfo;
        this.quizContinue = quizContinue;
    }
}
