/*
 * Holds the MultiEditionActivity and the language tag for a SplitDownloadDialog download, as
 * EditionSwitchClickListener sets it up.
 */
package com.dradaza.bible.ui.me;

import com.dradaza.bible.ui.dialog.SplitDownloadDialog;

public final class SplitDownloadCallback implements SplitDownloadDialog.DownloadCallback {
    public final MultiEditionActivity activity;
    public final String editionName;

    public SplitDownloadCallback(MultiEditionActivity activity, String editionName) {
        this.activity = activity;
        this.editionName = editionName;
    }
}
