/*
 * Updates the like state of one note in the popup's list before the request is answered. onStart
 * marks the note liked, adds one to its count, refreshes that row and disables the clicked view.
 * onFailure shows an error and undoes the change, and onFinish enables the view again. onSuccess
 * does nothing because the row was already updated.
 */
package com.dradaza.bible.ui.popup;

import android.text.TextUtils;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.note.NoteItemBean;
import com.dradaza.bible.utils.ToastUtil;

public final class NoteLikeCallback extends ApiCallback<ApiResponse> {

  public final int position;
  public final View view;
  public final ShareMenuPopup popup;

  public NoteLikeCallback(ShareMenuPopup popup, int position, View view) {
    this.popup = popup;
    this.position = position;
    this.view = view;
  }

  /**
   * Nothing to do: onStart already applied the like.
   */
  @Override public void onSuccess(ApiResponse responseBeanApiResponse) {

  }

  @Override public void onStart() {
    // The row may no longer exist at this position, in which case the list is left unchanged.
    NoteItemBean noteItemData = popup.adapter.getItem(position);
    if (noteItemData == null) {
      return;
    }
    noteItemData.setIsLike(1);
    noteItemData.setLikeCount(noteItemData.getLikeCount() + 1);
    popup.adapter.notifyItemChanged(position);
    // Disabling the view blocks a second tap while the request is running, until onFinish.
    view.setClickable(false);
  }

  @Override public void onFailure(int errcode, String errmsg) {
    if (TextUtils.isEmpty(errmsg)) {
      ToastUtil.showMessage(popup.context,
          R.string.service_busy_error);
    } else {
      ToastUtil.showMessage(popup.context, errmsg);
    }
    // The toast is shown even when the row is gone, because it comes before this lookup.
    NoteItemBean noteItemData = popup.adapter.getItem(position);
    if (noteItemData == null) {
      return;
    }
    noteItemData.setIsLike(0);
    int likeCount = noteItemData.getLikeCount();
    // The count is lowered only while positive, so a count of 0 stays 0 and never goes negative.
    if (likeCount > 0) {
      likeCount --;
      noteItemData.setLikeCount(likeCount);
    }
    popup.adapter.notifyItemChanged(position);
  }

  @Override public void onFinish() {
      view.setClickable(true);
  }
}
