/*
 * Dialog built from string resources that closes itself ten seconds after its view is created
 * unless it is dismissed first. onViewCreated sets a title with one bold phrase, sets the option
 * and link labels, and wires their clicks. It then schedules hideRunnable on a main-thread
 * handler, saves a shown flag and sends a tracking event. onDismiss removes the pending runnable
 * so the timer cannot fire after the dialog has closed.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.TripleTextBinding;
import com.dradaza.bible.ui.ViewClickListener;
import com.dradaza.bible.ui.base.BaseDialogFragment;
import com.dradaza.bible.utils.SPUtil;

public class ChangeTagalogBibleDialog extends BaseDialogFragment {
    public TripleTextBinding binding;

    /**
     * Bound to the main looper, so the delayed close runs on the UI thread whichever thread builds
     * the fragment.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public final static int DEFAULT_STATE = 0;

    public ChangeTagalogListener listener;
    
    /**
     * dismissAllowingStateLoss is used because the timer can fire after the host has saved its
     * state, where a plain dismiss would throw.
     */
    public Runnable hideRunnable = this::dismissAllowingStateLoss;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_tagalog, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancels the ten-second timer when the dialog closes earlier, for example when the
        // underlined link is tapped.
        handler.removeCallbacks(hideRunnable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String homeMore = getString(R.string.new_home_more);
        String dialogTitles = String.format(getString(R.string.tagalog_dialog_title),homeMore);
        Spannable dialogTitle = new SpannableString(dialogTitles);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Bolds the first occurrence of homeMore in the formatted title. For example, with
        // homeMore "More" and a title "Tap More", the span runs from 4 to 8.
        dialogTitle.setSpan(styleSpan, dialogTitles.indexOf(homeMore), dialogTitles.indexOf(homeMore) + homeMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.labelText.setText(dialogTitle);
        String englishLabel = getString(R.string.my_language_en);
        if(LanguageUtils.isEnglish()){
            englishLabel = getString(R.string.my_language_en);
        }
        String toDefaultLabel = String.format(getString(R.string.tagalog_dialog_to_default),englishLabel);

        binding.valueText.setText(toDefaultLabel);

        // setFlags replaces every paint flag with underline alone, which is why antialiasing is
        // turned back on by the next line.
        binding.unitText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.unitText.getPaint().setAntiAlias(true);

        binding.valueText.setOnClickListener(new ViewClickListener(this, 6));

        binding.unitText.setOnClickListener(v -> dismiss());

        // 10 * 1000 ms is ten seconds.
        handler.postDelayed(hideRunnable,10 * 1000);

        SPUtil.getInstant().save("change_tagalog_dialog_show", Boolean.TRUE);
        EventTracker.getInstance().sendSimpleEvent("Phillipines_taglog_dialog");
    }

    public interface ChangeTagalogListener{
    }
}
