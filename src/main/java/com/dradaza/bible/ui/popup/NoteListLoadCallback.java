/*
 * Fills the popup's note list from a server reply. If the server returns no notes, the verse is
 * the user's own note and no notes are cached on the content, the popup shows that content
 * directly. If the server returns notes, they replace the adapter's items and the popup opens at
 * the bottom. In every other case nothing is shown. onFinish always resets the load-more footer.
 */
package com.dradaza.bible.ui.popup;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.entity.note.GetNotesBean;
import com.dradaza.bible.entity.note.NoteItemBean;

import java.util.List;

public final class NoteListLoadCallback extends ApiCallback<ApiResponse<GetNotesBean>> {
    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success or failure, so the footer stops showing its loading state either way.
        popup.loadMoreFooter.showComplete("");
    }

    public final ShareMenuPopup popup;
    public final ChapterContent content;

    public NoteListLoadCallback(ShareMenuPopup popup, ChapterContent content) {
        this.popup = popup;
        this.content = content;
    }

    @Override
    public void onSuccess(ApiResponse<GetNotesBean> responseBeanApiResponse) {
        // No notes from the server for the user's own verse and none cached locally: show it directly
        if ((responseBeanApiResponse == null || responseBeanApiResponse.getData() == null || responseBeanApiResponse.getData().getNotes() == null || responseBeanApiResponse.getData().getNotes().size() == 0) && content.isMyNote() && (content.getNoteItemBeans() == null || content.getNoteItemBeans().size() == 0)) {
            popup.showNotesFor(content);
            return;
        }
        // The same null checks are repeated here, because the first branch may be skipped while
        // the reply is still null.
        List<NoteItemBean> noteItemBeans = responseBeanApiResponse == null || responseBeanApiResponse.getData() == null ? null : responseBeanApiResponse.getData().getNotes();
        if (noteItemBeans != null && noteItemBeans.size() != 0) {
            // Clearing before addAll replaces the list, so repeated loads do not leave duplicate
            // notes.
            popup.adapter.clear();
            popup.adapter.addAll(noteItemBeans);
            popup.showAtBottom();
        }
    }
}
