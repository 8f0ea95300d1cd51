/*
 * LiveData observer that shows the plan list tips dialog when a non-empty list of plan parts
 * arrives. It then records in preferences that the tips were shown.
 */
package com.dradaza.bible.ui.read;

import androidx.lifecycle.Observer;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.ui.dialog.PlanListOldDialog;
import com.dradaza.bible.ui.popup.ShareMenuPopup;
import com.dradaza.bible.utils.SPUtil;

import java.util.ArrayList;

public final class PlanTipsObserver implements Observer<ArrayList>, ShareMenuPopup.ReadToolsCallback {
    public final ReadFragment fragment;

    public PlanTipsObserver(ReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ArrayList partForDayList) {
        ReadFragment fragment = this.fragment;
        int i = ReadFragment.DEFAULT_FLAG;
        // A null or empty list, or a detached fragment, shows nothing and leaves the preference
        // flag unsaved.
        if (fragment.getActivity() != null) {
            ArrayList arrayList = partForDayList;
            if (arrayList != null && arrayList.size() != 0) {
                PlanListOldDialog dialog = new PlanListOldDialog();
                // The dialog is stored on the fragment before it is configured, because the skip
                // button's lambda dismisses it through fragment.planListDialog at click time.
                fragment.planListDialog = dialog;
                dialog.planList = arrayList;
                fragment.planListDialog.showRightButton = false;
                fragment.planListDialog.skipClickListener = v -> fragment.planListDialog.dismiss();
                fragment.planListDialog.listener = new ReadFragmentDialogCallback(fragment);
                fragment.planListDialog.showDialog(fragment.getChildFragmentManager());
                EventTracker.getInstance().sendSimpleEvent("plan_newUser_show");
                // Saved only after the dialog is shown, under the key plan_tips_dialog with the
                // value 1.
                SPUtil.getInstant().save("plan_tips_dialog", 1);
            }
        }
    }
}
