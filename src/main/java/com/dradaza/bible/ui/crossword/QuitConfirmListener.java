/*
 * Handles the confirm button of the crossword quit dialog. It logs CrossWord_Quit_Total with the
 * level and the elapsed seconds captured when the dialog opened, closes the dialog, then leaves
 * the level. If an interstitial is shown, finishing is deferred by setting the activity's
 * pendingAction to 2. Otherwise the activity finishes at once.
 */
package com.dradaza.bible.ui.crossword;

import android.os.Bundle;
import android.view.View;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

public final class QuitConfirmListener implements View.OnClickListener {

    public final CrossWordDetailActivity activity;
    /**
     * Snapshot taken when the dialog was built. It does not advance while the dialog is open.
     */
    public final long elapsedSeconds;
    public final CommonTitleMessageDialog dialog;

    public QuitConfirmListener(final CrossWordDetailActivity activity, final long elapsedSeconds, final CommonTitleMessageDialog dialog) {
        this.activity = activity;
        this.elapsedSeconds = elapsedSeconds;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker tracker = EventTracker.getInstance();
        String level = "" + activity.gameData.level;
        Bundle bundle = new Bundle();
        bundle.putString("level", level);
        bundle.putLong("time", elapsedSeconds);
        tracker.sendEvent("CrossWord_Quit_Total", bundle);
        dialog.dismiss();
        if (activity.adManager.showInterstitialAd()) {
            activity.pendingAction = 2;
        } else {
            activity.finish();
        }
    }

}
