/*
 * Share button handler for the voice playing screen. Unless play mode is 2, it builds an audio
 * deep link from the current voice's type, profile and details ids. It shortens that link while a
 * loading dialog is shown, then opens the share dialog with the result. In play mode 2 it opens
 * the share dialog at once with a fixed web address instead.
 */
package com.dradaza.bible.ui.voice;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

public final class ShareClickListener implements View.OnClickListener {
    public final VoicePlayingActivity activity;

    public ShareClickListener(VoicePlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (VoicePlaybackManager.getPlayMode() != 2) {
            VoiceDaoModel model = VoiceManager.getInstance().getCurrentVoice();
            // With no current voice there is nothing to share, so no loading dialog is shown.
            if (model == null) {
                return;
            }

            activity.dialogHelper.show();
            ShareLinkBuilder builder = new ShareLinkBuilder(activity.currentActivity);
            builder.buildShortLink(builder.buildAudioDeepLink("" + model.getSpeech_type_id(),
                    "" + model.getSpeech_profile_id(),
                    "" + model.getDetails_id()), new ShareLinkBuilder.ShareLinkCallback() {
                @Override
                public void onLinkReady(String url) {
                    // The link callback can arrive after the screen starts closing; dialogs are
                    // left alone in that case.
                    if (activity.isFinishing()) {
                        return;
                    }
                    activity.currentActivity.dialogHelper.dismiss();
                    VoicePlayingActivity.showShareDialog(activity, url);
                }

                @Override
                public void onLinkError() {
                    if (activity.isFinishing()) {
                        return;
                    }
                    // On link failure the loader is dismissed and a poor network hint replaces the
                    // share dialog.
                    activity.currentActivity.dialogHelper.dismiss();
                    ToastUtil.showMessage(activity.currentActivity, R.string.reading_poor_network_hint);
                }
            });
        } else {
            VoicePlayingActivity.showShareDialog(activity, "https://www.share.example/h5/");
        }
    }
}
