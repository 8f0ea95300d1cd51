/*
 * Dismisses a CommonTitleMessageDialog when a view is clicked. The type set at construction picks
 * one of the labeled cases, and each case dismisses the dialog and returns.
 */
package com.dradaza.bible.ui;

import android.view.View;

import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int type;
    public final CommonTitleMessageDialog dialog;

    public DialogDismissClickListener(CommonTitleMessageDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Type values other than 0, 1 and 2, including negatives, fall to the default case.
        switch (type) {
            case 0:
                // ReportIssueActivity
                dialog.dismiss();
                return;
            case 1:
                // CommunityInfoActivity
                dialog.dismiss();
                return;
            case 2:
                // CrossWordHomeActivity
                dialog.dismiss();
                return;
            default:
                // QuizHomeActivity
                dialog.dismiss();
                return;
        }
    }
}
