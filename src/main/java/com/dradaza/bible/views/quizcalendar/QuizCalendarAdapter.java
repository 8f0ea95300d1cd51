/*
 * Shows one week of day cells as a selectable row. Days whose time is after the current clock are
 * drawn in low emphasis and cannot be tapped. Tapping an enabled day clears every item's isSelect
 * flag, sets it on the tapped item, redraws the list and then passes that day's time to the
 * Callback. getCurrentTime reads the selection back from the same flags. initQuizCalendar supplies
 * the list whose item objects these flags live on.
 */
package com.dradaza.bible.views.quizcalendar;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.entity.quiz.QuizCalendarItemBean;
import com.dradaza.bible.utils.Utils;

import java.util.List;

public class QuizCalendarAdapter extends RecyclerView.Adapter<QuizCalendarAdapter.QuizCalendarViewHolder> {

    private List<QuizCalendarItemBean> quizs;
    private Callback callback;

    public QuizCalendarAdapter(RecyclerView recyclerView) {
        // Every cell gets a 20 px offset on all four sides, so neighbouring cells end up 40 px
        // apart. The decoration is added to the RecyclerView passed in, so each adapter
        // constructed for the same view adds another one.
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
    }

    public interface Callback {
        void onItemClick(long time);
    }

    /**
     * The selection is updated before the callback runs, so a getCurrentTime call made inside the
     * callback already returns the tapped day's time.
     */
    public void onDayClicked(int position, QuizCalendarItemBean quizCalendarItemBean, View v) {
        setSelect(position);
        if (callback != null) {
            callback.onItemClick(quizCalendarItemBean.time);
        }
    }

    /**
     * Every item is cleared and only the one at position is set, so at most one day is selected at
     * a time. A position outside the list leaves no day selected.
     */
    private void setSelect(int position) {
        for (int i = 0; i < quizs.size(); i++) {
            quizs.get(i).isSelect = false;
            if (position == i) {
                quizs.get(i).isSelect = true;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The caller's list object is kept as is, and setSelect writes isSelect into those same item
     * objects.
     */
    public void initQuizCalendar(List<QuizCalendarItemBean> quizs) {
        this.quizs = quizs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuizCalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_quiz_calendar_item, parent, false);
        return new QuizCalendarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuizCalendarViewHolder holder, int position) {
        QuizCalendarItemBean item = quizs.get(position);
        holder.day.setText(item.day);
        // Holders are recycled, so the selection background from an earlier bind is cleared before
        // this item's state is applied.
        holder.day.setBackground(null);
        // A day counts as enabled when its time is at or before now. For example, today's entry
        // built earlier today is enabled, while tomorrow's entry is greater than now and is not.
        if (item.time <= System.currentTimeMillis()) {
            // Mode 1 uses the plain color resources and every other mode uses the _dark variants.
            if (Utils.getCurrentMode() == 1) {
                holder.day.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            } else {
                holder.day.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            }
            // The position is captured at bind time. Because setSelect calls notifyDataSetChanged,
            // every cell is rebound and gets a fresh listener.
            holder.itemView.setOnClickListener(v -> onDayClicked(position, item, v));
        } else {
            // The listener is removed because a recycled holder may still carry one from an
            // enabled day.
            holder.itemView.setOnClickListener(null);
            if (Utils.getCurrentMode() == 1) {
                holder.day.setTextColor(ColorAndMarketUtils.getColor(R.color.color_low_emphasis));
            } else {
                holder.day.setTextColor(ColorAndMarketUtils.getColor(R.color.color_low_emphasis_dark));
            }
        }
        // The selected style is applied last so its white text overrides the emphasis color set
        // above.
        if (item.isSelect) {
            holder.day.setBackgroundResource(R.drawable.img_quiz_calenddar_day_bg);
            holder.day.setTextColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero items until initQuizCalendar has supplied a list.
        return quizs == null ? 0 : quizs.size();
    }

    public class QuizCalendarViewHolder extends RecyclerView.ViewHolder {

        private TextView day;

        public QuizCalendarViewHolder(@NonNull View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.tv_quiz_calendar_day);
        }
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
        }
    }

    /**
     * Returns the first selected item's time. It falls back to the current clock when the list is
     * missing or empty, or when no day has been tapped yet.
     */
    public long getCurrentTime() {
        if (quizs == null || quizs.size() == 0) {
            return System.currentTimeMillis();
        }
        for (QuizCalendarItemBean quizCalendarItemBean : quizs) {
            if (quizCalendarItemBean.isSelect) {
                return quizCalendarItemBean.time;
            }
        }
        return System.currentTimeMillis();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

}
