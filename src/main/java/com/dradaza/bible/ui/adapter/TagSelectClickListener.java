/*
 * Toggles one survey option's selection on click and redraws only that row. If the adapter has a
 * listener, it enables the dialog's first button only when the joined selection string is
 * non-empty, and swaps the button's background to match. The listener is cast to
 * SurveyDialogOptionListener, so it must be of that type.
 */
package com.dradaza.bible.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.ui.dialog.SurveyDialogOptionListener;

public final class TagSelectClickListener implements View.OnClickListener {
    public final SurveyAdapter adapter;
    public final SurveyAdapter.SurveyOption option;
    public final int position;

    public TagSelectClickListener(SurveyAdapter adapter, SurveyAdapter.SurveyOption option, int position) {
        this.adapter = adapter; this.option = option; this.position = position;
    }

    @Override
    public final void onClick(View view) {
        option.isSelected = !option.isSelected;
        adapter.notifyItemChanged(position);
        SurveyAdapter.SurveyListener surveyListener = adapter.listener;
        if (surveyListener != null) {
            SurveyDialogOptionListener dialog = (SurveyDialogOptionListener) surveyListener;
            // TextUtils.isEmpty treats both null and "" as nothing selected, which disables the
            // button.
            if (TextUtils.isEmpty(dialog.adapter.joinSelected())) {
                dialog.dialog.binding.firstText.setEnabled(false);
                dialog.dialog.binding.firstText.setBackgroundResource(R.drawable.img_survey_button);
            } else {
                dialog.dialog.binding.firstText.setEnabled(true);
                dialog.dialog.binding.firstText.setBackgroundResource(R.drawable.img_survey_button_select);
            }
        }
    }
}
