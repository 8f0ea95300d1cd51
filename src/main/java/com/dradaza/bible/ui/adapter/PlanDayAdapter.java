/*
 * Binds one reading-plan day into two vertical layouts: a left timeline and a right column of
 * titles. Both layouts are emptied first because view holders are reused. A day with no parts
 * hides the whole item. Each row adds to the left either a day badge (row 0) or a connector line
 * with a dot, and adds a title on the right. A row's finished state, status 1, picks the badge
 * background, the line and dot color, and the title color.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.entity.plan.PlanDayBean;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.ColorPointView;

public final class PlanDayAdapter extends BaseQuickAdapter<PlanDayBean, BaseViewHolder> {
    public PlanDayAdapter() {
        super(R.layout.item_plan_day_layout);
    }

    @Override
    public final void convert(BaseViewHolder holder, PlanDayBean planDayBean) {
        PlanDayBean bean = planDayBean;
        LinearLayout leftLayout = (LinearLayout) holder.getView(R.id.left_day_layout);
        LinearLayout rightLayout = (LinearLayout) holder.getView(R.id.right_title_layout);
        leftLayout.removeAllViews();
        rightLayout.removeAllViews();
        // Here 8 is View.GONE. The early return leaves both layouts empty.
        if (bean.getParts() == null || bean.getParts().size() == 0) {
            holder.itemView.setVisibility(8);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // With a commentary, row 0 shows it and the parts move down by one row.
        boolean hasCommentary = !TextUtils.isEmpty(bean.getCommentary());
        // For example, a commentary plus 3 parts gives 4 rows: row 0 is the commentary and rows 1
        // to 3 show parts 0 to 2.
        for (int i = 0; i < bean.getParts().size() + (hasCommentary ? 1 : 0); i++) {
            PartForDayPlan partForDayPlan = null;
            if (hasCommentary) {
                if (i > 0) {
                    partForDayPlan = bean.getParts().get(i - 1);
                }
            } else {
                partForDayPlan = bean.getParts().get(i);
            }
            boolean isCommentaryRow = hasCommentary && i == 0;
            boolean isFinished = isCommentaryRow ? bean.getCommentaryStatus() == 1 : partForDayPlan.getStatus() == 1;
            StringBuilder sb = new StringBuilder();
            // The active color is replaced by the disabled color further down when the row is not
            // finished.
            int textColorRes = R.color.color_active;
            // Row 0 always gets the day badge, whether it shows the commentary or the first part.
            if (i == 0) {
                TextView dayView = new TextView(getContext());
                dayView.setGravity(17);
                dayView.setTextAppearance(getContext(), R.style.TextH3);
                dayView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white));
                dayView.setBackgroundResource(isFinished ? R.drawable.bg_plan_day_light : R.drawable.bg_plan_day_gray);
                // Without a day title the badge reads "D" plus the day number, for example "D7"
                // for day 7, in a 50dp-wide badge. A day title gets a 70dp-wide badge instead.
                if (TextUtils.isEmpty(bean.getDayTitle())) {
                    StringBuilder dayLabel = android.support.v4.media.b.g("D");
                    dayLabel.append(bean.getDay());
                    sb.append(dayLabel.toString());
                } else {
                    sb.append(bean.getDayTitle());
                }
                dayView.setText(sb.toString());
                LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(com.blankj.utilcode.util.SizeUtils.dp2px(TextUtils.isEmpty(bean.getDayTitle()) ? 50.0f : 70.0f), com.blankj.utilcode.util.SizeUtils.dp2px(33.0f));
                dayParams.topMargin = com.blankj.utilcode.util.SizeUtils.dp2px(5.0f);
                leftLayout.addView(dayView, dayParams);
            } else {
                View lineView = new View(getContext());
                ColorPointView colorPointView = new ColorPointView(getContext());
                if (isFinished) {
                    lineView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_active));
                    colorPointView.setColor(ColorAndMarketUtils.getColor(R.color.color_active));
                } else if (Utils.getCurrentMode() == 1) {
                    lineView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                    colorPointView.setColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                } else {
                    lineView.setBackgroundColor(Color.parseColor("#3A3A3A"));
                    colorPointView.setColor(Color.parseColor("#3A3A3A"));
                }
                // The first connector below the badge is 14dp tall, and later ones are 25dp.
                leftLayout.addView(lineView, com.blankj.utilcode.util.SizeUtils.dp2px(2.0f), com.blankj.utilcode.util.SizeUtils.dp2px(i > 1 ? 25.0f : 14.0f));
                leftLayout.addView(colorPointView, com.blankj.utilcode.util.SizeUtils.dp2px(8.0f), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f));
            }
            TextView titleView = new TextView(getContext());
            titleView.setTextAppearance(getContext(), R.style.TextH3);
            if (!isFinished) {
                textColorRes = R.color.color_disabled;
            }
            titleView.setTextColor(ColorAndMarketUtils.getColor(textColorRes));
            if (hasCommentary && i == 0) {
                titleView.setText(R.string.plan_commentory);
            } else {
                // On row 0 the builder still holds the badge label, so it is cleared before the
                // title is built.
                sb.setLength(0);
                sb.append(DaoManager.getInstance().getChapterTextWithId(NumberUtils.String2Long(partForDayPlan.getChapter_id())));
                sb.append(" ");
                sb.append(partForDayPlan.getSpace());
                // The verse suffix appears only when from parses above 0. For example, from "3"
                // and to "5" give ":3-5", while from "3" with to "0" gives just ":3".
                int fromVerse = NumberUtils.String2Int(partForDayPlan.getFrom());
                String toPart = "";
                if (fromVerse > 0) {
                    StringBuilder verseRange = android.support.v4.media.b.g(":");
                    verseRange.append(partForDayPlan.getFrom());
                    if (NumberUtils.String2Int(partForDayPlan.getTo()) > 0) {
                        StringBuilder verseEnd = android.support.v4.media.b.g("-");
                        verseEnd.append(partForDayPlan.getTo());
                        toPart = verseEnd.toString();
                    }
                    verseRange.append(toPart);
                    sb.append(verseRange.toString());
                }
                titleView.setText(sb.toString());
            }
            // Both -2 values are WRAP_CONTENT.
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
            if (i == 0) {
                titleParams.topMargin = 0;
            }
            // Every title, including row 0's, ends up with a 13dp top margin.
            titleParams.topMargin = com.blankj.utilcode.util.SizeUtils.dp2px(13.0f);
            rightLayout.addView(titleView, titleParams);
        }
    }
}
