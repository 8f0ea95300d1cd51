package com.dradaza.bible.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ThreeImageBinding;

/**
 * Full-screen dialog asking how a team award is received: by sharing (second image) or by
 * watching a rewarded ad (third image). The first image closes it. The caller sets the two
 * choices' listeners.
 */
public final class ConfirmDialog extends Dialog {

    public ThreeImageBinding binding;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_receive_award_way_layout, null, false);
        setContentView(binding.getRoot());
        binding.ivFirst.setOnClickListener(v -> dismiss());
    }
}
