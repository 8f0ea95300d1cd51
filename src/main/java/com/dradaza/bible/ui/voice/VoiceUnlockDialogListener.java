/*
 * Unlock button of the passage unlock dialog in the voice fragment. Without a reward ad manager it
 * only dismisses the dialog. Otherwise it shows the loading dialog and asks for a rewarded ad with
 * a VoiceRewardAdCallback. When the ad shows, both dialogs close; when it does not, it waits five
 * seconds on the main thread, tries once more, and closes the loading dialog either way.
 */
package com.dradaza.bible.ui.voice;

import android.content.DialogInterface;

import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.TaskService;

import java.util.Objects;

public final class VoiceUnlockDialogListener implements DialogInterface.OnClickListener {
    public final VoiceFragment fragment;
    public final VoiceModel model;

    public VoiceUnlockDialogListener(VoiceFragment fragment, VoiceModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null manager means no ad can be requested, so the tap only closes the dialog.
        if (fragment.rewardAdManager == null) {
            if (Objects.nonNull(dialog)) {
                dialog.dismiss();
            }
            return;
        }
        fragment.loadingDialog.show();
        // showAd returns whether the ad was shown, and the loading dialog is already up while that
        // is decided.
        boolean b = fragment.rewardAdManager.showAd(new VoiceRewardAdCallback(model));
        if (b) {
            if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                fragment.loadingDialog.dismiss();
            }
            if (Objects.nonNull(dialog)) {
                dialog.dismiss();
            }
        } else {
            // Ad not ready yet: try once more after a delay
            TaskService.getInstance().runInMainThreadDelay(new Runnable() {
                @Override
                public void run() {
                    // If the fragment lost its activity during the wait, the retry is dropped.
                    if (fragment.getActivity() == null) {
                        return;
                    }
                    // If the retry also fails, the unlock dialog stays open so the user can tap
                    // again.
                    if (fragment.rewardAdManager.showAd(new VoiceRewardAdCallback(model))) {
                        if (Objects.nonNull(dialog)) {
                            dialog.dismiss();
                        }
                    }
                    if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                        fragment.loadingDialog.dismiss();
                    }
                }
            }, 5000);
        }
    }
}
