/*
 * Opens the screen for a team task when its button is tapped, chosen by the task id. Id 1 opens
 * check-in and sets needsReload on the detail activity; ids 2 and 4 bring back the main activity,
 * and id 2 also passes tagFlag 1. Any other id does nothing.
 */
package com.dradaza.bible.ui.team;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.entity.team.ProgressItemBean;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.checkin.CheckinActivity;

public final class ProgressItemClickListener implements View.OnClickListener {
    public final ReadTeamDetailActivity activity;
    public final ProgressItemBean progressItemBean;

    public ProgressItemClickListener(final ReadTeamDetailActivity activity, final ProgressItemBean progressItemBean) {
        this.activity = activity;
        this.progressItemBean = progressItemBean;
    }

    @Override
    public final void onClick(final View v) {
        if (progressItemBean.getId() == 1) {
            Intent intent = new Intent(activity.currentActivity, CheckinActivity.class);
            activity.startActivity(intent);
            // Set only for check-in, after the start request, so the detail activity has this flag
            // when it returns.
            activity.needsReload = true;
        } else if (progressItemBean.getId() == 2) {
            Intent intent = new Intent(activity.currentActivity, MainActivity.class);
            // CLEAR_TOP finishes any activities above an existing main activity instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tagFlag", 1);
            activity.startActivity(intent);
        } else if (progressItemBean.getId() == 4) {
            Intent intent = new Intent(activity.currentActivity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }
}
