package com.dradaza.bible.ui.community;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.m;

public final class CommentKeyListener implements DialogInterface.OnKeyListener {
    public final CommunityCommentDialog commentDialog;

    public CommentKeyListener(CommunityCommentDialog dialog) {
        this.commentDialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        CommunityCommentDialog dialog2 = this.commentDialog;
        if (keyCode == 4 && dialog2.binding.replyLayout.getVisibility() == View.VISIBLE) {
            m.c(dialog2.binding.replyEdit);
            dialog2.binding.replyLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
