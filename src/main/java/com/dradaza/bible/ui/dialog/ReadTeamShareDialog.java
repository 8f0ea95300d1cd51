/*
 * Fills the read-team share layout inside CommBaseDialog's frame, using public fields that callers
 * set before showing it through showShareDialog.
 */
package com.dradaza.bible.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.FourTextBinding3;

public class ReadTeamShareDialog extends CommBaseDialog {

    public FourTextBinding3 binding13;
    public String shareText;
    public boolean isCountVisible;
    public String subtitle;

    @NonNull
    @Override
    public final View createContentView() {
        binding13 = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_read_team_share_layout, null, false, null);
        return binding13.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty shareText leaves the layout's own text in second_text.
        if (!TextUtils.isEmpty(this.shareText)) {
            binding13.second_text.setText(this.shareText);
        }

        String title = null;
        if (!TextUtils.isEmpty(title)) {
            binding13.first_text.setText(title);
        }

        // first_text is GONE unless isCountVisible is true, so it takes no space when hidden.
        binding13.first_text.setVisibility(this.isCountVisible ? View.VISIBLE : View.GONE);
        // subtitle is applied even when null, which leaves third_text empty.
        binding13.third_text.setText(this.subtitle);

        String content = null;
        binding13.fourth_text.setText(content);
    }

    public final void showShareDialog(FragmentManager fragmentManager) {
        // The dialog is added under the tag ReadTeamShareDialog.
        super.show(fragmentManager, "ReadTeamShareDialog");
    }
}
