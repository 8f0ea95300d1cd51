/*
 * Lets the Back key in the comment dialog close its open action panel and the soft keyboard first;
 * otherwise the key is left to the dialog.
 */
package com.dradaza.bible.ui.community;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

public final class CommentKeyListener implements DialogInterface.OnKeyListener {
    public final CommunityCommentDialog commentDialog;

    public CommentKeyListener(CommunityCommentDialog dialog) {
        this.commentDialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        CommunityCommentDialog dialog2 = this.commentDialog;
        // Key code 4 is the Back key. Returning true consumes the event, so the dialog does not
        // act on it. When the panel is not visible, false leaves the event to the dialog.
        if (keyCode == 4 && dialog2.binding.actionLayout.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideSoftInput(dialog2.binding.searchEdit);
            dialog2.binding.actionLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
