/*
 * Runnable with two behaviours chosen by mode. Mode 0 stops the spinning voice icon that
 * RotateOrRefreshTask starts. Any other mode checks whether voice playback is on a different
 * chapter or space than the one shown and, if so, offers a dialog to jump there. Both branches
 * work directly on ReadFragment fields and show UI, so the task has to run on the main thread.
 */
package com.dradaza.bible.ui.read;

import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.ui.adapter.DispatchClickListener;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.home.DismissDialogClickListener;
import com.dradaza.bible.voice.VoicePlaybackManager;

import java.util.List;

public final class AnimCancelOrListenJumpTask implements Runnable {
    // 0: stop the voice icon animation; otherwise offer to jump to the chapter being played
    public final int mode;

    public final ReadFragment fragment;

    public AnimCancelOrListenJumpTask(ReadFragment fragment, int brief) {
        this.mode = brief;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ReadFragment fragment = this.fragment;
                // Cancel leaves the icon at its current angle, and nulling the field lets
                // RotateOrRefreshTask's null check build a fresh animator next time.
                if (fragment.titleAnimator != null) {
                    fragment.titleAnimator.cancel();
                    fragment.titleAnimator = null;
                }
                // clearAnimation only drops a view Animation set on the image, which is separate
                // from the ObjectAnimator cancelled above.
                if (fragment.voicePlayingLeftImage != null) {
                    fragment.voicePlayingLeftImage.clearAnimation();
                }
                return;
            default:
                ReadFragment readFragment = this.fragment;
                int i = ReadFragment.DEFAULT_FLAG;
                // The fragment must be attached, because getString and getChildFragmentManager are
                // used below; nothing happens when playback matches the displayed chapter id and
                // space.
                if (readFragment.getActivity() != null && VoicePlaybackManager.isPlaying() && (VoicePlaybackManager.getChapterId() != readFragment.chapterId || VoicePlaybackManager.getSpace() != readFragment.space)) {
                    List<BookChapter> queryInBookChapter = DaoManager.getInstance().queryInBookChapter(VoicePlaybackManager.getChapterId());
                    String str = "";
                    if (queryInBookChapter != null && queryInBookChapter.size() > 0) {
                        // The message is the first row's chapter text plus the playback space,
                        // e.g. chapter "X" and space 4 give "X 4". No rows leave it empty, and
                        // then no dialog is shown.
                        str = queryInBookChapter.get(0).getChapter() + " " + VoicePlaybackManager.getSpace();
                    }
                    if (!TextUtils.isEmpty(str)) {
                        CommonTitleMessageDialog dialog = new CommonTitleMessageDialog();
                        dialog.title = readFragment.getString(R.string.Listen_jump_popup);
                        dialog.message = str;
                        DispatchClickListener itemClickListener = new DispatchClickListener(readFragment, dialog, 2);
                        dialog.titleRes = R.string.Listen_jump_popup_jump;
                        dialog.leftClickListener = itemClickListener;
                        // The right button's text is the fragment's currently shown chapter name
                        // and space.
                        String str2 = readFragment.chapterName + " " + readFragment.space;
                        DismissDialogClickListener dismissDialogClickListener = new DismissDialogClickListener(dialog, 1);
                        dialog.positiveText = str2;
                        dialog.rightClickListener = dismissDialogClickListener;
                        dialog.showDialog(readFragment.getChildFragmentManager());
                        // Logged only when the dialog was actually shown.
                        EventTracker.getInstance().sendSimpleEvent("listen_jump_popup");
                    }
                }
                return;
        }
    }
}
