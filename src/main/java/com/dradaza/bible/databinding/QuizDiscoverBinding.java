/*
 * Binds the quiz discover screen, fills its point, rank and users-tips texts from a QuizBean and
 * sets a typeface on one text view. setQuiz stores the bean, raises bit 2 and schedules a rebind,
 * while invalidateAll raises bit 4. executeBindings snapshots and clears the flags under the lock,
 * rebuilds the three strings when either bit is set, and applies the font only on bit 4.
 * mapBindings fills 21 slots: slot 0 is the scroll view root, slots 1 to 4 are the four tagged
 * texts, and slots 5 to 20 are the views listed by id.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.quizcalendar.QuizCalendarView;

public final class QuizDiscoverBinding extends QuizDetailBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 2 means the quiz bean changed and bit 4 means a full refresh; the all-ones start value
     * covers both.
     */
    public long dirtyFlags = -1L;

    public QuizDiscoverBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed on, so the bound layout is only walked a single time.
    private QuizDiscoverBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[10], (FrameLayout) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[13], (LinearLayout) bindings[12], (TextView) bindings[1], (TextView) bindings[2], (QuizCalendarView) bindings[15], (TextView) bindings[18], (LinearLayout) bindings[17], (TextView) bindings[16], (LinearLayout) bindings[19], (RecyclerView) bindings[20], (ImageTextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // These four texts are found by their binding tags rather than by id, so the tags are
        // cleared once the binding holds the views.
        this.pointText.setTag(null);
        this.rankText.setTag(null);
        this.timelessFontText.setTag(null);
        this.usersTipsText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS.put(R.id.fl_icon, 5);
        VIEWS_WITH_IDS.put(R.id.iv_my_icon, 6);
        VIEWS_WITH_IDS.put(R.id.iv_icon_top, 7);
        VIEWS_WITH_IDS.put(R.id.skip_count_view, 8);
        VIEWS_WITH_IDS.put(R.id.ll_daily_challenge_discover_layout, 9);
        VIEWS_WITH_IDS.put(R.id.challenge_discover_tab_layout, 10);
        VIEWS_WITH_IDS.put(R.id.tv_quiz_challenge, 11);
        VIEWS_WITH_IDS.put(R.id.ll_quiz_discover, 12);
        VIEWS_WITH_IDS.put(R.id.iv_quiz_discover, 13);
        VIEWS_WITH_IDS.put(R.id.tv_quiz_discover, 14);
        VIEWS_WITH_IDS.put(R.id.quiz_calendar, 15);
        VIEWS_WITH_IDS.put(R.id.quiz_daily_collenge_title, 16);
        VIEWS_WITH_IDS.put(R.id.quiz_daily_collenge_list, 17);
        VIEWS_WITH_IDS.put(R.id.quiz_classic_mode_title, 18);
        VIEWS_WITH_IDS.put(R.id.quiz_list, 19);
        VIEWS_WITH_IDS.put(R.id.rv_quiz_list, 20);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuizBean bean = this.quizBean;
        String pointString = null;
        // 6 is 2 | 4, so the texts are rebuilt when the bean changed or on a full refresh; e.g.
        // after setQuiz alone dirty is 2, so the texts update and the font is left alone.
        long quizDirty = 6 & dirty;
        String rankString;
        String usersTipsString;
        if (quizDirty != 0) {
            int points;
            int rank;
            int userCount;
            // A null bean yields 0 for all three counts, so the texts show the formatted zero
            // instead of keeping older values.
            if (bean != null) {
                points = bean.points;
                rank = bean.rank;
                userCount = bean.userCount;
            } else {
                userCount = 0;
                points = 0;
                rank = 0;
            }
            // Each string is a format resource filled with one integer, e.g. points 120 gives
            // point_num formatted with 120, and the resources are taken from the view that shows
            // the text.
            pointString = this.pointText.getResources().getString(R.string.point_num, Integer.valueOf(points));
            rankString = this.rankText.getResources().getString(R.string.point_rank, Integer.valueOf(rank));
            usersTipsString = this.usersTipsText.getResources().getString(R.string.quiz_use_users_tips, Integer.valueOf(userCount));
        } else {
            rankString = null;
            usersTipsString = null;
        }
        // When the mask is clear this block is skipped and the three views keep their current
        // text.
        if (quizDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, pointString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usersTipsText, usersTipsString);
        }
        // The typeface depends on no variable, so only a full refresh reapplies it and setQuiz
        // never touches it.
        if ((dirty & 4) != 0) {
            TextView fontView = this.timelessFontText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(fontView, fontView.getResources().getString(R.string.font_timeless));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setQuiz(QuizBean quizBean) {
        // Stores the bean and then marks bit 2 under the lock, so the next executeBindings
        // rebuilds the texts from it; notifyPropertyChanged(6) tells listeners of property id 6.
        this.quizBean = quizBean;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setUnusedVariable() {
    }
}
