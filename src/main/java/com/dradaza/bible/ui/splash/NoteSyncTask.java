/*
 * Background note sync that drops to background priority first. It pulls notes from the server
 * only when the stored success flag (default true) is false, then pushes local notes within the
 * offset/limit window.
 */
package com.dradaza.bible.ui.splash;

import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.utils.SPUtil;

public final class NoteSyncTask implements Runnable {
    public final int limit;
    public final int offset;

    /**
     * The first argument becomes offset and the second becomes limit.
     */
    public NoteSyncTask(int boundaryValue , int itemCount) {
        this.offset = boundaryValue;
        this.limit = itemCount;
    }

    @Override
    public final void run() {
        int offset = this.offset;
        int limit = this.limit;
        android.os.Process.setThreadPriority(10);
        try {
            if (!SPUtil.getInstant().get(BookNoteDbManager.KEY_SYNC_NOTE_FROM_NET_SUCCESS, true)) {
                BookNoteDbManager.getInstance().syncNoteDataFromNet();
            }
            BookNoteDbManager.getInstance().syncNoteDataToNet(offset, limit);
        } catch (Exception e) {
        }
    }
}
