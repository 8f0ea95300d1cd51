/*
 * Binds the quiz discovery screen and, unlike the other bindings here, writes values into it:
 * setQuiz() stores a QuizBean and marks bit 2, invalidateAll() marks bit 4, and executeBindings()
 * reads and clears the flags under a lock before updating views outside it. A pass with either bit
 * formats the points, rank and user count into three texts; only a pass with bit 4 also applies
 * the fonts. The constructor passes seventeen views to QuizCalendarBinding and clears the tags on
 * the five that receive values.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.databinding.BindingAdapter;
import com.dradaza.bible.views.quizcalendar.QuizCalendarView;

public final class QuizDiscoverBinding2 extends QuizCalendarBinding {
    /**
     * Covers slots 6 to 17 only; slots 1 to 5 are the five views whose tags the constructor clears
     * and whose values executeBindings() sets.
     */
    public static final SparseIntArray viewIdsMap;
    // Bit 2: quiz changed, bit 4: initial bind
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.fl_icon, 6);
        sparseIntArray.put(R.id.iv_my_icon, 7);
        sparseIntArray.put(R.id.iv_icon_top, 8);
        sparseIntArray.put(R.id.ll_daily_challenge_discover_layout, 9);
        sparseIntArray.put(R.id.tv_quiz_challenge, 10);
        sparseIntArray.put(R.id.ll_quiz_discover, 11);
        sparseIntArray.put(R.id.iv_quiz_discover, 12);
        sparseIntArray.put(R.id.tv_quiz_discover, 13);
        sparseIntArray.put(R.id.quiz_calendar, 14);
        sparseIntArray.put(R.id.quiz_daily_collenge_list, 15);
        sparseIntArray.put(R.id.quiz_list, 16);
        sparseIntArray.put(R.id.rv_quiz_list, 17);
    }

    public QuizDiscoverBinding2(DataBindingComponent eVar, View view) {
        // 18 slots: the root at 0, the five bound views at 1 to 5 and the twelve mapped ids at 6
        // to 17.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 18, (ViewDataBinding.IncludedLayouts) null, viewIdsMap));
    }

    private QuizDiscoverBinding2(DataBindingComponent eVar, View view, Object[] bindings) {
        super(eVar, view, (FrameLayout) bindings[6], (ImageView) bindings[7], (ImageView) bindings[12],
                (LinearLayout) bindings[11], (TextView) bindings[1], (TextView) bindings[2],
                (QuizCalendarView) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[16],
                (RecyclerView) bindings[17], (ImageTextView) bindings[3], (TextView) bindings[10],
                (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[5]);
        // invalidateAll() at the end of the constructor overwrites this with 4, so the first pass applies both
        // the fonts and the quiz texts.
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.calendarCountDown.setTag(null);
        this.calendarWeatherInfo.setTag(null);
        this.quizContinue.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setQuiz() arriving during
            // the view updates sets bit 2 again and causes one more pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so all three texts come from the same bean even if setQuiz()
        // replaces it mid-pass.
        QuizBean quizBean = this.quiz;
        String pointText = null;
        // Mask 6 covers bits 2 and 4: after setQuiz() alone flags is 2, 2 & 6 = 2, so the texts
        // update, while 2 & 4 = 0 skips the fonts.
        long quizChanged = flags & 6;
        String rankText;
        String usersText;
        if (quizChanged != 0) {
            int points;
            int rank;
            int userCount;
            // With no quiz set, all three numbers fall back to 0, so the texts are still
            // formatted, with 0, rather than left unset.
            if (quizBean != null) {
                points = quizBean.points;
                rank = quizBean.rank;
                userCount = quizBean.userCount;
            } else {
                userCount = 0;
                points = 0;
                rank = 0;
            }
            // Each string is resolved through the target view's own resources; Integer.valueOf
            // boxes the number for the format arguments of getString.
            pointText = this.leftText.getResources().getString(R.string.point_num, Integer.valueOf(points));
            rankText = this.rightText.getResources().getString(R.string.point_rank, Integer.valueOf(rank));
            usersText = this.quizContinue.getResources().getString(R.string.quiz_use_users_tips, Integer.valueOf(userCount));
        } else {
            rankText = null;
            usersText = null;
        }
        // Same condition as above, so the null strings from the else branch are never written to
        // the views.
        if (quizChanged != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, pointText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, rankText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizContinue, usersText);
        }
        // Fonts depend on no data, so only a full invalidation sets them: leftText gets the bold
        // font name, the other four the regular one.
        if ((flags & 4) != 0) {
            TextView textView = this.leftText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(textView, textView.getResources().getString(R.string.font_timeless_bold));
            TextView textView2 = this.rightText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(textView2, textView2.getResources().getString(R.string.font_timeless));
            ImageTextView imageTextView = this.calendarCountDown;
            BindingAdapter.setTypeFace(imageTextView, imageTextView.getResources().getString(R.string.font_timeless));
            TextView textView3 = this.calendarWeatherInfo;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(textView3, textView3.getResources().getString(R.string.font_timeless));
            TextView textView4 = this.quizContinue;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(textView4, textView4.getResources().getString(R.string.font_timeless));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count; it has no included bindings to ask.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: a pending bit 2 is dropped, but 4 & 6 is nonzero, so the
            // texts are still refreshed.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void refreshState() {
    }

    @Override
    public void setQuiz(QuizBean quizBean) {
        // Stored before the flag is set, so the pass this call schedules reads the new bean.
        this.quiz = quizBean;
        synchronized (this) {
            // OR keeps a pending bit 4 from invalidateAll(), so an earlier full rebind is not
            // reduced to a text-only one.
            this.dirtyFlags |= 2;
        }
        // Announces the change under property id 6 to callbacks registered on this binding, before
        // the rebind is scheduled.
        notifyPropertyChanged(6);
        requestRebind();
    }
}
