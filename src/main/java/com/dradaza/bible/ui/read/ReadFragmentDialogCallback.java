/*
 * Carries the reading fragment as the listener for the Tagalog Bible change dialog and the plan
 * list dialog; PlanTipsObserver installs it on the plan list.
 */
package com.dradaza.bible.ui.read;

import com.dradaza.bible.ui.dialog.ChangeTagalogBibleDialog;
import com.dradaza.bible.ui.dialog.PlanListOldDialog;

public final class ReadFragmentDialogCallback implements ChangeTagalogBibleDialog.ChangeTagalogListener, PlanListOldDialog.PlanItemClickListener {
    public final ReadFragment fragment;

    public ReadFragmentDialogCallback(ReadFragment fragment) {
        this.fragment = fragment;
    }
}
