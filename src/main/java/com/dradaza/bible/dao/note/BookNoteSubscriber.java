package com.dradaza.bible.dao.note;

import com.dradaza.bible.ui.dialog.HowAreYouContentV2Dialog;

import io.reactivex.e;
import io.reactivex.g;

/**
 * Binds a note key to a manager so the database work runs only when subscribed.
 */
public final class BookNoteSubscriber implements g, HowAreYouContentV2Dialog.DismissListener {
    public final Object manager;
    public final int noteKey;

    public BookNoteSubscriber(Object manager, int noteKey) {
        this.manager = manager;
        this.noteKey = noteKey;
    }

    @Override
    public final void subscribe(e emitter) {
        // manager must be a BookNoteDbManager, or this cast throws ClassCastException.
        BookNoteDbManager.callSetNativeDbDataUseridToLoginUserId((BookNoteDbManager) this.manager, this.noteKey, emitter);
    }
}
