/*
 * Dismisses both the alert dialog whose button was clicked and the topic dialog behind it.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;

public final class TopicContentCancelClickListener implements DialogInterface.OnClickListener {
    public final TopicContentDialog dialog;

    public TopicContentCancelClickListener(TopicContentDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        // this. is needed because the parameter named dialog shadows the field.
        this.dialog.dismiss();
    }
}
