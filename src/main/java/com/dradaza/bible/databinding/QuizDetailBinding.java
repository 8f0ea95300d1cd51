/*
 * Keeps the views of the quiz page together with the QuizBean it shows. The views range from the
 * discover and challenge tabs through the calendar and quiz list to the tips text. A subclass
 * looks the views up and passes them to the constructor, which stores each in its final field. The
 * two abstract setters get their bodies from that subclass. The 0 passed to ViewDataBinding means
 * no observable fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.quizcalendar.QuizCalendarView;

/**
 * The base of the binding QuizDiscoverBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class QuizDetailBinding extends ViewDataBinding {
    /**
     * The only non-final field; the constructor never sets it, so it is null until something
     * assigns it.
     */
    public QuizBean quizBean;
    public final LinearLayout challengeDiscoverTabLayout;
    public final FrameLayout flIcon;
    public final ImageView ivIconTop;
    public final ImageView ivMyIcon;
    public final ImageView ivQuizDiscover;
    public final LinearLayout llQuizDiscover;
    public final TextView pointText;
    public final TextView rankText;
    public final QuizCalendarView quizCalendar;
    public final TextView quizClassicModeTitle;
    public final LinearLayout quizDailyCollengeList;
    public final TextView quizDailyCollengeTitle;
    public final LinearLayout quizList;
    public final RecyclerView rvQuizList;
    public final ImageTextView skipCountView;
    public final TextView tvQuizChallenge;
    public final TextView tvQuizDiscover;
    public final TextView timelessFontText;
    public final TextView usersTipsText;

    /**
     * Takes nineteen views, eight of them TextViews and four LinearLayouts, so swapping two
     * arguments of the same type compiles and silently binds the wrong view.
     */
    public QuizDetailBinding(Object bindingComponent, View view, LinearLayout challengeDiscoverTabLayout, FrameLayout flIcon, ImageView ivIconTop, ImageView ivMyIcon, ImageView ivQuizDiscover, LinearLayout llQuizDiscover, TextView pointText, TextView rankText, QuizCalendarView quizCalendar, TextView quizClassicModeTitle, LinearLayout quizDailyCollengeList, TextView quizDailyCollengeTitle, LinearLayout quizList, RecyclerView rvQuizList, ImageTextView skipCountView, TextView tvQuizChallenge, TextView tvQuizDiscover, TextView timelessFontText, TextView usersTipsText) {
        super(bindingComponent, view, 0);
        this.challengeDiscoverTabLayout = challengeDiscoverTabLayout;
        this.flIcon = flIcon;
        this.ivIconTop = ivIconTop;
        this.ivMyIcon = ivMyIcon;
        this.ivQuizDiscover = ivQuizDiscover;
        this.llQuizDiscover = llQuizDiscover;
        this.pointText = pointText;
        this.rankText = rankText;
        this.quizCalendar = quizCalendar;
        this.quizClassicModeTitle = quizClassicModeTitle;
        this.quizDailyCollengeList = quizDailyCollengeList;
        this.quizDailyCollengeTitle = quizDailyCollengeTitle;
        this.quizList = quizList;
        this.rvQuizList = rvQuizList;
        this.skipCountView = skipCountView;
        this.tvQuizChallenge = tvQuizChallenge;
        this.tvQuizDiscover = tvQuizDiscover;
        this.timelessFontText = timelessFontText;
        this.usersTipsText = usersTipsText;
    }

    /**
     * Abstract, so its effect on quizBean and on the views is defined entirely by the subclass.
     */
    public abstract void setQuiz(QuizBean quizBean);
    public abstract void setUnusedVariable();
}
