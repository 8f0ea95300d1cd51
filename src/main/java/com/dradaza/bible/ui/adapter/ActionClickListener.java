/*
 * Handles a click in one of three ways, chosen by actionType, and reads its three untyped fields
 * differently in each case. With 0, host is a voice playlist adapter, payload is a voice and data
 * is that voice's row holder: the voice is paused, resumed or started, and the row's button icon
 * is updated. With 1, a title-message dialog is dismissed and an activity of the class held in
 * data is started from a home fragment. Any other value dismisses a dialog and asks a quiz
 * activity to open a countdown for a quiz item.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.home.v4.HomeFragmentV4;
import com.dradaza.bible.ui.quiz.QuizHomeActivity;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

public final class ActionClickListener
        implements View.OnClickListener {
    /**
     * Selects the branch in onClick; each branch casts host, payload and data to the types it
     * needs, so the constructor arguments must match the chosen actionType.
     */
    public final int actionType;
    public final Object host;
    public final Object payload;
    public final Object data;

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                VoicePlaylistDetailAdapter adapter = (VoicePlaylistDetailAdapter) host;
                VoiceModel voice = (VoiceModel) payload;
                VoicePlaylistDetailAdapter.VoicePlaylistDetailViewHolder holder = (VoicePlaylistDetailAdapter.VoicePlaylistDetailViewHolder) data;
                VoiceDaoModel current = VoiceManager.getInstance().getCurrentVoice();
                // The current voice is matched by speech URL, so tapping the row that is already
                // current toggles between pause and resume instead of restarting it.
                if (current != null && current.getSpeech_url().equals(voice.getSpeechUrl())) {
                    if (VoicePlaybackManager.isPlaying()) {
                        VoicePlaybackManager.pause();
                        // Mode 1 uses the plain gray icon and any other mode the _dark variant;
                        // the same rule applies in the resume branch below.
                        if (Utils.getCurrentMode() == 1) {
                            holder.playOrPauseBtn.setImageResource(R.drawable.icon_play_small_gray);
                        } else {
                            holder.playOrPauseBtn.setImageResource(R.drawable.icon_play_small_gray_dark);
                        }
                    } else {
                        if (Utils.getCurrentMode() == 1) {
                            holder.playOrPauseBtn.setImageResource(R.drawable.icon_pause_small_gray);
                        } else {
                            holder.playOrPauseBtn.setImageResource(R.drawable.icon_pause_small_gray_dark);
                        }
                        VoicePlaybackManager.resume();
                    }
                } else {
                    // A different voice replaces the current one and currentIndex is reset to 0
                    // before playing. The whole list is redrawn so the previously current row's
                    // icon refreshes too.
                    VoiceManager.getInstance().setCurrentVoice(voice.toDaoModel());
                    VoiceManager.getInstance().currentIndex = 0;
                    VoicePlaybackManager.play();
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            case 1: {
                BaseFragment fragment = (HomeFragmentV4) host;
                DialogFragment dialog = (CommonTitleMessageDialog) payload;
                Class<?> target = (Class<?>) data;
                dialog.dismiss();
                Intent intent = new Intent(fragment.baseActivity, target);
                // Request code 4099 tags this launch so the result can be told apart when it comes
                // back to the activity.
                fragment.baseActivity.startActivityForResult(intent, 4099);
                EventTracker.getInstance().sendSimpleEvent("pray_start_button");
                return;
            }

            default: {
                QuizHomeActivity activity = (QuizHomeActivity) host;
                DialogFragment dialog = (CommonTitleMessageDialog) payload;
                QuizItemBean quizItem = (QuizItemBean) data;
                // The dialog is dismissed before the countdown opens, so it doesn't stay over the
                // next screen.
                dialog.dismiss();
                activity.openCountdown(quizItem);
                return;
            }
        }

    }

    public ActionClickListener(Object host, Object payload, Object data, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.payload = payload;
        this.data = data;
    }

}
