package com.dradaza.bible.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.base.BaseFragment;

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
            // each home form has its own guide: the vertical one for V4, the V5 one for V5
            if (this instanceof com.dradaza.bible.ui.home.v5.HomeFragmentV5) {
                new com.dradaza.bible.ui.dialog.HomeV5GuideDialog().showDialog(getChildFragmentManager());
            } else {
                new com.dradaza.bible.ui.dialog.HomeVerticalGuideDialog().showDialog(getChildFragmentManager());
            }
        }
    }
}
