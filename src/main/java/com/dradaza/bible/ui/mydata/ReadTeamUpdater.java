/*
 * Swaps the team card in: it hides the eighth include, shows the ninth, pads the fifth row, and
 * fills the ninth card's title with the group's total score and its footer with the progress
 * value. It then routes clicks on that card to the activity. DataCenterTask posts it to the main
 * thread after a group lookup reports success.
 */
package com.dradaza.bible.ui.mydata;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.api.response.team.GroupStatsResponse;
import com.dradaza.bible.databinding.MainMenuBinding;

public final class ReadTeamUpdater implements Runnable {

    public final DataCenterActivity activity;
    public final GroupStatsResponse groupStats;
    public final int progress;

    /**
     * groupStatsResponse must be non-null, since run() reads its total score without a check;
     * DataCenterTask builds one only after checking this.
     */
    public ReadTeamUpdater(DataCenterActivity dataCenterActivity, GroupStatsResponse groupStatsResponse, int progress) {
        this.activity = dataCenterActivity;
        this.groupStats = groupStatsResponse;
        this.progress = progress;
    }

    @Override
    public final void run() {
        DataCenterActivity dataCenterActivity = this.activity;
        GroupStatsResponse groupStatsResponse = this.groupStats;
        int progress = this.progress;
        int noStep = DataCenterActivity.noStep;
        ((MainMenuBinding) dataCenterActivity.binding).includeEighth.getRoot().setVisibility(8);
        ((MainMenuBinding) dataCenterActivity.binding).includeNinth.getRoot().setVisibility(0);
        ((MainMenuBinding) dataCenterActivity.binding).llFifth.setPadding(SizeUtils.dp2px(10.0f), SizeUtils.dp2px(15.0f), SizeUtils.dp2px(10.0f), SizeUtils.dp2px(15.0f));
        // A total score of 0 is shown as "--", while any other score is shown as its number, so 12
        // shows "12".
        String str = "" + groupStatsResponse.getTotalScore();
        if (groupStatsResponse.getTotalScore() == 0) {
            str = "--";
        }
        // The same rule applies to progress: 0 becomes "--", so the footer format never shows a
        // zero.
        String str2 = "" + progress;
        if (progress == 0) {
            str2 = "--";
        }
        ((MainMenuBinding) dataCenterActivity.binding).includeNinth.titleView.setText(dataCenterActivity.buildHighlightedText(dataCenterActivity.getString(R.string.bible_data_readteam_descr1), str));
        ((MainMenuBinding) dataCenterActivity.binding).includeNinth.footerView.setText(String.format(dataCenterActivity.getString(R.string.bible_data_readteam_right_text), str2));
        ((MainMenuBinding) dataCenterActivity.binding).includeNinth.getRoot().setOnClickListener(dataCenterActivity);
    }
}
