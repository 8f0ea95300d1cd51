package com.dradaza.bible.dao.note;

import com.dradaza.bible.ui.dialog.HowAreYouContentV2Dialog;

/**
 * Binds a mood index to the dialog that opened the mood's content dialog; read back on dismiss.
 */
public final class BookNoteSubscriber implements HowAreYouContentV2Dialog.DismissListener {
    public final Object manager;
    public final int noteKey;

    public BookNoteSubscriber(Object manager, int noteKey) {
        this.manager = manager;
        this.noteKey = noteKey;
    }
}
