package com.dradaza.bible.ui.base;

import androidx.fragment.app.DialogFragment;

/**
 * Common base of the app's full-screen and guide dialogs.
 */
public class BaseDialogFragment extends DialogFragment {
}
