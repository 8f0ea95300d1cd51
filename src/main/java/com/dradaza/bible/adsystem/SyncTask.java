/*
 * Runnable that picks its job from taskId, with two shared instances for the two jobs. Id 0 runs
 * the ad SDK's event and cache sync. Any other id runs the note sync. That sync first reassigns
 * local notes to the logged-in user, then pulls notes from the server, then pushes them with the
 * current Bible edition id.
 */
package com.dradaza.bible.adsystem;

import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.manager.UserManager;

public final class SyncTask implements Runnable {
    public final int taskId;

    /**
     * Posted by AdSystemSdk.init one second after start.
     */
    public static final SyncTask syncCacheTask = new SyncTask(0);
    /**
     * Id 1 hits the default branch, as would any id other than 0.
     */
    public static final SyncTask syncNoteTask = new SyncTask(1);

    public SyncTask(int i) {
        this.taskId = i;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                AdSystemSdk.syncAfterInit();
                break;
            default:
                try {
                    final int userId = UserManager.getInstance().getUserId();
                    final int bibleEditionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
                    // Local notes are tagged with the logged-in user id before the push, so the
                    // upload below goes out under that user.
                    BookNoteDbManager.getInstance().setNativeDbDataUseridToLoginUserId(userId);
                    BookNoteDbManager.getInstance().syncNoteDataFromNet();
                    BookNoteDbManager.getInstance().syncNoteDataToNet(userId, bibleEditionId);
                } catch (Exception e) {
                    // A failure in any step stops the remaining steps and is only printed, not
                    // rethrown.
                    e.printStackTrace();
                }
                break;
        }
    }

}
