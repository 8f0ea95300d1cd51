/*
 * Shows a full-screen, transparent dialog whose subtitle is the message given to setMessage.
 * onViewCreated reads the message and isPassed only once, so both must be set before the view is
 * created. setMessage always resets isPassed to false, so a caller that wants the passed state
 * must set the field after calling setMessage. Every handled click dismisses the dialog. Only the
 * confirm id with isPassed true and a non-null callback also clicks the first row of the host's
 * quiz list.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ItemRowBinding;
import com.dradaza.bible.databinding.QuizDetailBinding;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.ui.quiz2.QuizHomeActivity;
import com.dradaza.bible.utils.Utils;

public class QuizSkipCouponDialog2 extends DialogFragment implements View.OnClickListener {
    public ItemRowBinding binding;
    /**
     * The interface declares no methods, so this field acts only as a switch: onClick tests it for
     * null before clicking the quiz list row.
     */
    public SkipCouponCallback callback;
    public boolean isPassed = false;
    public String message = "";

    public final void setMessage(String message) {
        this.isPassed = false;
        this.message = message;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A ColorDrawable of 0 is fully transparent, and -1 for both sizes is MATCH_PARENT, so
            // the window covers the screen and only the layout's own background shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().setLayout(-1, -1);
        }
    }

    @Override
    public final void onClick(@NonNull View view) {
        if (view.getId() == R.id.skip_btn) {
            this.dismiss();
        } else if (view.getId() == R.id.close_btn) {
            this.dismiss();
        } else if (view.getId() == R.id.confirm_btn) {
            if (isPassed) {
                this.dismiss();
                SkipCouponCallback callback = this.callback;
                if (callback != null) {
                    // The host is the quiz home screen; skipping clicks its first item
                    MVVMCommonActivity activity = (QuizHomeActivity) getActivity();
                    // Any host other than QuizHomeActivity makes the cast above throw
                    // ClassCastException. The child-count check keeps getChildAt(0) from being
                    // used on a list that shows no rows.
                    if (((QuizDetailBinding) activity.binding).quizList.getChildCount() > 0) {
                        ((QuizDetailBinding) activity.binding).quizList.getChildAt(0).performClick();
                    }
                }
            } else {
                this.dismiss();
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_quiz_skip_coupon_layout_2, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.iconView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.firstLabel.setOnClickListener(this);

        // firstLabel is only ever made visible here, never hidden, so it keeps the layout's
        // visibility when isPassed is false. secondLabel is instead forced INVISIBLE first, so it
        // keeps its space but shows nothing unless passed.
        if (this.isPassed) {
            binding.firstLabel.setVisibility(View.VISIBLE);
            binding.titleView.setText(R.string.start_1_text);
        }
        binding.secondLabel.setVisibility(View.INVISIBLE);
        if (this.isPassed) {
            binding.secondLabel.setVisibility(View.VISIBLE);
            binding.secondLabel.setText(R.string.quiz_pass_welcome);
        }
        binding.subtitleView.setText(this.message);

        // Mode 1 picks the resources without the _dark suffix; any other mode value falls to the
        // _dark variants.
        if (Utils.getCurrentMode() == 1) {
            binding.contentLayout.setBackgroundResource(R.drawable.bg_shader_dialog);
            binding.secondLabel.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.subtitleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.actionIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_low_emphasis));
        } else {
            binding.contentLayout.setBackgroundResource(R.drawable.bg_shader_dialog_dark);
            binding.secondLabel.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.subtitleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.actionIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_low_emphasis_dark));
        }
    }

    public final void showCouponDialog(FragmentManager fragmentManager) {
        // The dialog is added under the tag QuizSkipCouponDialog.
        super.show(fragmentManager, "QuizSkipCouponDialog");
    }

    public interface SkipCouponCallback {
    }
}
