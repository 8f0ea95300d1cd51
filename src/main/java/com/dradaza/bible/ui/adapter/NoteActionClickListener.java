/*
 * Like and unlike toggle for a note row's like button. The bound note's isLike picks the
 * direction: 0 likes, any other value unlikes. The work goes through the adapter's listener, which
 * the casts require to be a ShareMenuPopup; it supplies the context, adapter, chapter content and
 * API client. Logged-out users are sent to RegisterGuiActivity instead. Notes without a positive
 * notebook id change only in memory; the rest go to the server as an AddLikeRequest or
 * DeleteLikeRequest, and NoteLikeCallback or NoteUnlikeCallback handles the reply.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.api.request.note.AddLikeRequest;
import com.dradaza.bible.api.request.note.DeleteLikeRequest;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.entity.UserInfo;
import com.dradaza.bible.entity.note.NoteItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.popup.NoteLikeCallback;
import com.dradaza.bible.ui.popup.NoteUnlikeCallback;
import com.dradaza.bible.ui.popup.ShareMenuPopup;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.NumberUtils;

import java.util.Objects;

public final class NoteActionClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    public final NoteItemBean noteItem;
    public final NoteAdapter.NoteViewHolder holder;

    public NoteActionClickListener(NoteAdapter noteAdapter, NoteItemBean noteItemBean, NoteAdapter.NoteViewHolder noteViewHolder) {
        this.adapter = noteAdapter;
        this.noteItem = noteItemBean;
        this.holder = noteViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // With no listener set on the adapter, the tap has no effect at all.
        if (this.adapter.listener != null) {
            if (this.noteItem.getIsLike() == 0) {
                NoteAdapter.NoteItemListener noteItemListener = this.adapter.listener;
                // The position is read at tap time, and the item that gets changed is the popup
                // adapter's item at that position, not the noteItem captured at bind time.
                int adapterPosition = this.holder.getAdapterPosition();
                ShareMenuPopup shareMenuPopup = (ShareMenuPopup) noteItemListener;
                Objects.requireNonNull(shareMenuPopup);
                if (!UserManager.getInstance().isLoggedIn()) {
                    shareMenuPopup.context.startActivity(new Intent(shareMenuPopup.context, RegisterGuiActivity.class));
                    return;
                }
                NoteItemBean noteItemBean = (NoteItemBean) shareMenuPopup.adapter.getItem(adapterPosition);
                // If getItem returns null for that position, the tap ends without any change.
                if (noteItemBean != null) {
                    // Notes not yet saved on the server are only updated locally
                    if (noteItemBean.getNoteBookId() <= 0) {
                        noteItemBean.setIsLike(1);
                        // Example: a local note showing 3 likes shows 4 after this tap, and the
                        // icon switches once the row is rebound.
                        noteItemBean.setLikeCount(noteItemBean.getLikeCount() + 1);
                        shareMenuPopup.adapter.notifyItemChanged(adapterPosition);
                        return;
                    }
                    AddLikeRequest addLikeRequest = new AddLikeRequest();
                    addLikeRequest.user_id = UserManager.getInstance().getUserId();
                    addLikeRequest.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId();
                    // The request combines the reading context (edition, chapter id and name,
                    // space and the sentence parsed to an int) with the note's id, owner id and
                    // Firebase token, and the liker's id and name.
                    addLikeRequest.note_book_id = ((NoteItemBean) shareMenuPopup.adapter.getItem(adapterPosition)).getNoteBookId();
                    addLikeRequest.chapter = (int) shareMenuPopup.chapterContent.getChapter_id();
                    addLikeRequest.chapter_name = shareMenuPopup.chapterContent.getChapter();
                    addLikeRequest.space = shareMenuPopup.chapterContent.getSpace();
                    addLikeRequest.sentence = NumberUtils.String2Int(shareMenuPopup.chapterContent.getSentence());
                    addLikeRequest.user_name = ((UserInfo) UserManager.getInstance().userInfo).getUserName();
                    addLikeRequest.firebase_token = ((NoteItemBean) shareMenuPopup.adapter.getItem(adapterPosition)).getFirebaseToken();
                    addLikeRequest.note_user_id = ((NoteItemBean) shareMenuPopup.adapter.getItem(adapterPosition)).getUserId();
                    // Nothing in the row changes here; NoteLikeCallback receives the popup, the
                    // position and the clicked view to apply the result.
                    shareMenuPopup.shareApi.enqueue(addLikeRequest, new NoteLikeCallback(shareMenuPopup, adapterPosition, view));
                }
            } else {
                NoteAdapter.NoteItemListener noteItemListener2 = this.adapter.listener;
                int adapterPosition2 = this.holder.getAdapterPosition();
                ShareMenuPopup shareMenuPopup2 = (ShareMenuPopup) noteItemListener2;
                Objects.requireNonNull(shareMenuPopup2);
                if (!UserManager.getInstance().isLoggedIn()) {
                    shareMenuPopup2.context.startActivity(new Intent(shareMenuPopup2.context, RegisterGuiActivity.class));
                    return;
                }
                NoteItemBean noteItemBean2 = (NoteItemBean) shareMenuPopup2.adapter.getItem(adapterPosition2);
                if (noteItemBean2 != null) {
                    // A local unlike mirrors the like branch but never lets the count go below 0:
                    // 1 becomes 0, and 0 stays 0.
                    if (noteItemBean2.getNoteBookId() <= 0) {
                        noteItemBean2.setIsLike(0);
                        int e2 = noteItemBean2.getLikeCount();
                        if (e2 > 0) {
                            noteItemBean2.setLikeCount(e2 - 1);
                        }
                        shareMenuPopup2.adapter.notifyItemChanged(adapterPosition2);
                        return;
                    }
                    DeleteLikeRequest deleteLikeRequest = new DeleteLikeRequest();
                    deleteLikeRequest.user_id = UserManager.getInstance().getUserId();
                    deleteLikeRequest.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId();
                    deleteLikeRequest.note_book_id = ((NoteItemBean) shareMenuPopup2.adapter.getItem(adapterPosition2)).getNoteBookId();
                    // The delete request carries only the user, edition and notebook ids, fewer
                    // fields than the add request.
                    shareMenuPopup2.shareApi.enqueue(deleteLikeRequest, new NoteUnlikeCallback(shareMenuPopup2, adapterPosition2, view));
                }
            }
        }
    }
}
