/*
 * Shows a MedalGetTipDialog for the medal item given at construction each time the item is
 * clicked. Unlike the new-medal popup, it keeps no record of shown ids, so the dialog opens on
 * every click.
 */
package com.dradaza.bible.ui;

import android.view.View;

import com.dradaza.bible.entity.TopicMedalItemBean;
import com.dradaza.bible.ui.dialog.MedalGetTipDialog;

public final class TopicMedalItemClickListener implements View.OnClickListener {

    public final TopicMedalActivity activity;
    public final TopicMedalItemBean item;

    public TopicMedalItemClickListener(TopicMedalActivity activity, TopicMedalItemBean itemData) {
        this.activity = activity;
        this.item = itemData;
    }

    @Override
    public void onClick(View v) {
        MedalGetTipDialog dialog = new MedalGetTipDialog(activity);
        dialog.bindMedalItem(item);
        dialog.show();
    }
}
