package com.dradaza.bible.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.ui.dialog.HomeGuideDialog;

/**
 * Base of the home tab's fragments: the content view comes from inflateView, and hostActivity is
 * the activity the fragment is attached to.
 */
public abstract class HomeBaseFragment extends BaseFragment {
    public BaseActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (BaseActivity) context;
    }

    public View inflateView(LayoutInflater inflater) {
        return null;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflateView(inflater);
    }

    /** Shows the home guide while the fragment is attached; the dialog clears its "showed" flag itself. */
    public void showGuideDialog() {
        if (isAdded()) {
            new HomeGuideDialog().showDialog(getChildFragmentManager());
        }
    }
}
