package com.dradaza.bible.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.team.GroupPointBean;

import java.util.List;

/**
 * A reading team's awards: the team's points against the last award's target, the time left, and one row per
 * award; an award that is reached (status 1) and not yet received can be tapped.
 */
public class ReadTeamAwardLayout extends LinearLayout {
    private final TextView totalText;
    private final ProgressBar progressBar;
    private final LinearLayout awardRows;
    private OnAwardClickListener onAwardClickListener;

    public ReadTeamAwardLayout(Context context) {
        this(context, null);
    }

    public ReadTeamAwardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        totalText = new TextView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        awardRows = new LinearLayout(context);
        awardRows.setOrientation(HORIZONTAL);
        addView(totalText);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(awardRows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnAwardClickListener(OnAwardClickListener listener) {
        onAwardClickListener = listener;
    }

    /** One cell per award, in the given order; the last award's point is the bar's maximum. */
    public void updateProgressLayout(List<GroupPointBean> awards) {
        awardRows.removeAllViews();
        if (awards.isEmpty()) {
            return;
        }
        progressBar.setMax(awards.get(awards.size() - 1).getPoint());
        for (GroupPointBean award : awards) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(award.getPoint()));
            boolean claimable = award.getStatus() == 1 && award.getIsReceive() == 0;
            cell.setEnabled(claimable);
            cell.setTextColor(getResources().getColorStateList(R.color.award_point_text, getContext().getTheme()));
            if (claimable) {
                cell.setOnClickListener(v -> {
                    if (onAwardClickListener != null) {
                        onAwardClickListener.onAwardClick(award);
                    }
                });
            }
            awardRows.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** The team's points, the points still to go to the last award, and the end time (seconds since 1970). */
    public void updateTotalPointLayout(int totalPoint, int remainingPoint, int endTime) {
        progressBar.setProgress(totalPoint);
        long secondsLeft = Math.max(0, endTime - System.currentTimeMillis() / 1000);
        totalText.setText(totalPoint + " / +" + Math.max(0, remainingPoint) + " · " + (secondsLeft / 86400) + "d");
    }

    public interface OnAwardClickListener {
        void onAwardClick(GroupPointBean bean);
    }
}
