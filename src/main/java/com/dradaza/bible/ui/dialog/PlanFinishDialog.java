/*
 * Shows a "plan finished" dialog on top of CommBaseDialog. createContentView inflates the layout
 * into finishBinding. onViewCreated fills in the optional description and picks text colours by
 * display mode. onDismiss resets the reading screen. The caller must set finishDescription and
 * listener before showDialog for them to count, and onDismiss only does its work when listener is
 * a PlanFinishObserver that holds a ReadFragment.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.TitleDescBaseBinding;
import com.dradaza.bible.ui.read.PlanFinishObserver;
import com.dradaza.bible.ui.read.ReadFragment;
import com.dradaza.bible.utils.Utils;

public class PlanFinishDialog extends CommBaseDialog {
    public interface DismissListener {

    }

    /**
     * Set by createContentView; onViewCreated dereferences it, so it relies on the content view
     * having been created first.
     */
    public TitleDescBaseBinding finishBinding;
    public String finishDescription;
    public DismissListener listener;

    @Override
    public final View createContentView() {
        finishBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_plan_finish_layout, null, false, null);
        return finishBinding.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The field is read once into a local, so the null check and the cast below work on the
        // same object.
        DismissListener dismissListener = this.listener;
        if (dismissListener != null) {
            // Clear the reading selection, hide the plan view and reload the current chapter
            PlanFinishObserver observer = (PlanFinishObserver) dismissListener;
            ReadFragment readFragment = observer.fragment;
            // Both the selection and the pending contents are cleared before the reload below, so
            // the reloaded chapter carries none of the old selection.
            readFragment.chapterAdapter.clearSelection();
            readFragment.chapterAdapter.pendingContents.clear();
            View planView = observer.fragment.planInfoLayout;
            // The plan view may be absent from the fragment's layout, so it is hidden only when
            // present.
            if (planView != null) {
                planView.setVisibility(View.GONE);
            }
            ReadFragment fragment = observer.fragment;
            // Reloads the chapter and space the fragment already holds, so the reader stays where
            // they were.
            fragment.loadChapterWithHighlight(fragment.chapterId, fragment.space, "");
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isEmpty covers both null and the empty string; in either case the layout's own text is
        // kept.
        if (!TextUtils.isEmpty(finishDescription)) {
            TextView descrView = view.findViewById(R.id.finish_descr);
            descrView.setText(finishDescription);
        }
        // Mode 1 takes the non-dark colour resources and any other mode takes the _dark variants;
        // the description gets high emphasis and the title medium.
        if (Utils.getCurrentMode() == 1) {
            finishBinding.descText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            finishBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            finishBinding.descText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            finishBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }
    }

    public final void showDialog(androidx.fragment.app.FragmentManager fm) {
        this.show(fm, "PlanFinishDialog");
    }
}
