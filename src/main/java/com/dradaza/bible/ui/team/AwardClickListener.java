/*
 * Opens a confirmation dialog when an award is clicked, giving its second and third image buttons
 * their own click handlers. Each handler holds this listener, the dialog and the clicked award
 * bean, so later steps can reach the detail activity through this listener.
 */
package com.dradaza.bible.ui.team;

import com.dradaza.bible.entity.team.GroupPointBean;
import com.dradaza.bible.ui.ActionClickListener;
import com.dradaza.bible.ui.dialog.ConfirmDialog;
import com.dradaza.bible.ui.me.DialogClickListener;
import com.dradaza.bible.views.ReadTeamAwardLayout;

public final class AwardClickListener implements ReadTeamAwardLayout.OnAwardClickListener {
    public final ReadTeamDetailActivity activity;

    public AwardClickListener(final ReadTeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAwardClick(GroupPointBean bean) {
        // The dialog is built on the activity's current activity and shown only after both
        // handlers are in place.
        ConfirmDialog dialog = new ConfirmDialog(activity.currentActivity);
        dialog.binding.ivSecond.setOnClickListener(new ActionClickListener(this, dialog, bean, 3));
        dialog.binding.ivThird.setOnClickListener(new DialogClickListener(this, bean, dialog, 3));
        dialog.show();
    }
}
