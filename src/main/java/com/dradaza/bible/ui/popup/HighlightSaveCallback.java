/*
 * Saves a verse highlight to the local note store once a single emits one. A highlight with a
 * positive chapter only takes the chapter content's current color before saving. Otherwise a new
 * Highlight is built from the popup's current chapter content, stamped with the user, Bible
 * edition and time, saved, and an "add highlight" tracking event is sent.
 */
package com.dradaza.bible.ui.popup;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.dao.note.Highlight;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class HighlightSaveCallback extends SimpleSingleObserver<Highlight> {
    public final ShareMenuPopup popup;
    public final ChapterContent content;

    public HighlightSaveCallback(ShareMenuPopup popup, ChapterContent content) {
        this.popup = popup;
        this.content = content;
    }

    @Override
    public void onSuccess(Highlight highlight) {
        // A chapter of zero or less means the emitted highlight is not usable, so a new record is
        // built in the else branch.
        if (highlight.getChapter() > 0) {
            highlight.setColor(content.getHightLightColor());
            BookNoteDbManager.getInstance().saveHightlight(highlight);
        } else {
            // This reads the popup's chapterContent, not the content passed to the constructor,
            // although both supply a color.
            ChapterContent content1 = popup.chapterContent;
            Highlight highlight1 = new Highlight();
            highlight1.setUser_id(UserManager.getInstance().getUserId());
            highlight1.setEdition_id(BibleDbHelper.getInstance().getCurrentBibleEditionId());
            highlight1.setChapter((int) content1.getChapter_id());
            highlight1.setSpace(content1.getSpace());
            // The sentence is held as text on the chapter content and is converted to an int for
            // the record.
            highlight1.setSentence(NumberUtils.String2Int(content1.getSentence()));
            highlight1.setContent(content1.getContent());
            highlight1.setColor(content1.getHightLightColor());
            highlight1.setAddtime(System.currentTimeMillis());
            BookNoteDbManager.getInstance().saveHightlight(highlight1);
            EventTracker.getInstance().sendEventFrom("read_highlight", "增加高亮");
        }
    }
}
