/*
 * Dialog button handler that moves the edition screen to the language fixed as "en" in the
 * constructor. After closing the dialog, it switches at once if that language module is installed.
 * Otherwise it opens a SplitDownloadDialog for the language, with a SplitDownloadCallback bound to
 * the same activity and language.
 */
package com.dradaza.bible.ui.me;

import android.content.DialogInterface;

import com.dradaza.bible.manager.DynamicModuleManager;
import com.dradaza.bible.ui.dialog.SplitDownloadDialog;

public final class EditionSwitchClickListener implements DialogInterface.OnClickListener {
    public final MultiEditionActivity activity;
    public final String editionLanguage;

    public EditionSwitchClickListener(MultiEditionActivity activity) {
        this.activity = activity;
        this.editionLanguage = "en";
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (DynamicModuleManager.Holder.INSTANCE.isModuleInstalled(editionLanguage)) {
            activity.switchLanguage(editionLanguage);
        } else {
            SplitDownloadDialog splitDownloadDialog = new SplitDownloadDialog();
            splitDownloadDialog.languageTag = editionLanguage;
            splitDownloadDialog.callback = new SplitDownloadCallback(activity, editionLanguage);
            splitDownloadDialog.show(activity.getSupportFragmentManager(), "split");
        }
    }
}
