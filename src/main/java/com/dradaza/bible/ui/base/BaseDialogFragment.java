package com.dradaza.bible.ui.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Base of the app's own dialogs: shows itself only while the manager can still commit. */
public class BaseDialogFragment extends DialogFragment {

    public void showDialog(FragmentManager manager) {
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        show(manager, getClass().getSimpleName());
    }
}
