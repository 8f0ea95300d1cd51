/*
 * Removes the like from one note in the popup's list before the request is answered. onStart
 * clears the like flag, lowers the count when it is above zero, refreshes the row and disables the
 * clicked view. onFailure restores the flag and the count, and onFinish enables the view again.
 * The countDecremented field carries the onStart result to onFailure, so onStart must run first.
 */
package com.dradaza.bible.ui.popup;

import android.text.TextUtils;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.note.NoteItemBean;
import com.dradaza.bible.utils.ToastUtil;

public final class NoteUnlikeCallback extends ApiCallback<ApiResponse> {
  public final int position;
  public final View view;
  public final ShareMenuPopup popup;
  /**
   * True only when onStart actually lowered the count. With a count of 0 it stays false, and the
   * restore adds nothing.
   */
  private boolean countDecremented;

  public NoteUnlikeCallback(ShareMenuPopup popup, int position, View view) {
    this.popup = popup;
    this.position = position;
    this.view = view;
  }

  /**
   * Nothing to do: onStart already applied the unlike.
   */
  @Override public void onSuccess(ApiResponse apiResponse) {

  }

  @Override public void onStart() {
    NoteItemBean noteItemData = popup.adapter.getItem(position);
    if (noteItemData == null) {
      return;
    }
    noteItemData.setIsLike(0);
    int likeCount = noteItemData.getLikeCount();
    countDecremented = likeCount > 0;
    if (countDecremented) {
      likeCount--;
      noteItemData.setLikeCount(likeCount);
    }
    popup.adapter.notifyItemChanged(position);
    view.setClickable(false);
  }

  @Override public void onFailure(int errcode, String errmsg) {
    // Here the row lookup comes before the toast, so no message is shown when the row is gone.
    NoteItemBean noteItemData = popup.adapter.getItem(position);
    if (noteItemData == null) {
      return;
    }
    if (TextUtils.isEmpty(errmsg)) {
      ToastUtil.showMessage(popup.context,
          R.string.service_busy_error);
    } else {
      ToastUtil.showMessage(popup.context, errmsg);
    }
    noteItemData.setIsLike(1);
    // The restore adds one only if the count was lowered. A count of 2 that dropped to 1 goes back to 2.
    if (countDecremented) {
      noteItemData.setLikeCount(noteItemData.getLikeCount() + 1);
    }
    popup.adapter.notifyItemChanged(position);
  }

  @Override public void onFinish() {
    // The view is checked for null here only; onStart calls it without a check.
    if (view != null) {
        view.setClickable(true);
    }
  }
}
