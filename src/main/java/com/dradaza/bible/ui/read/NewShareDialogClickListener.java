/*
 * On click, builds a share object from the verses pending in the chapter adapter and opens the
 * content share dialog with it, tagged share_read.
 */
package com.dradaza.bible.ui.read;

import android.view.View;

import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import com.dradaza.bible.utils.Utils;

public final class NewShareDialogClickListener implements View.OnClickListener {
    public final ReadFragment fragment;

    public NewShareDialogClickListener(ReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OneDay oneDay;
        // Any exception while building the share object is printed and treated as nothing to
        // share, so no dialog opens.
        try {
            oneDay = Utils.generateShareObj(this.fragment.chapterAdapter.pendingContents);
        } catch (Exception e) {
            e.printStackTrace();
            oneDay = null;
        }
        if (oneDay != null) {
            NewShareContentDialog dialog = new NewShareContentDialog();
            dialog.oneDay = oneDay;
            dialog.show(this.fragment.getChildFragmentManager(), "share_read");
        }
    }
}
