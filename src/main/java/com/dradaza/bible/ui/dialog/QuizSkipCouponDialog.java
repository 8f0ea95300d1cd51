/*
 * Quiz dialog that cannot be cancelled and shows a message with close, skip and confirm actions.
 * Whether the confirm path and the extra texts are shown depends on confirmEnabled, which starts
 * false and is reset to false by setMessage. When confirmEnabled is true and listener is set,
 * confirm closes the dialog and clicks the first child of the host QuizHomeActivity's
 * calendarRight. In every other case, any of the three buttons just closes it.
 */
package com.dradaza.bible.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ImageTextsBinding;
import com.dradaza.bible.databinding.QuizCalendarBinding;
import com.dradaza.bible.ui.quiz.QuizHomeActivity;

public class QuizSkipCouponDialog extends DialogFragment implements View.OnClickListener {

    public interface QuizSkipListener {
    }

    public QuizSkipListener listener;
    public boolean confirmEnabled;
    public String message;
    public ImageTextsBinding binding;
    /**
     * message starts empty, so without setMessage the first text is cleared rather than keeping
     * the layout's text.
     */
    public QuizSkipCouponDialog() {
        confirmEnabled = false;
        message = "";
    }

    /**
     * Must be called before the view is created, because onViewCreated reads message and
     * confirmEnabled only once.
     */
    public final void setMessage(String str) {
        this.confirmEnabled = false;
        this.message = str;
    }

    public final void showDialog(androidx.fragment.app.FragmentManager fm) {
        // Set before show, so back presses and outside taps cannot close it; only the three
        // buttons can.
        this.setCancelable(false);
        this.show(fm, "QuizSkipCouponDialog");
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if ( this.getDialog() != null ) {
            if ( this.getDialog().getWindow() != null ) {
                this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.getDialog().getWindow().setLayout(-1, -1);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // The three listeners all point here, so the buttons are told apart by their layout ids.
        if (v.getId() == R.id.skip_btn) {
            this.dismiss();
            return;
        }
        if (v.getId() == R.id.close_btn) {
            this.dismiss();
            return;
        }
        if (v.getId() == R.id.confirm_btn) {
            // With confirm disabled, the confirm button behaves like close.
            if (this.confirmEnabled) {
                this.dismiss();
                // The dialog is dismissed first, and the listener is only checked for null before
                // the host activity is used.
                QuizSkipListener skipListener = this.listener;
                if (skipListener != null) {
                    // The host must be a QuizHomeActivity, or the cast throws.
                    QuizHomeActivity activity = (QuizHomeActivity) getActivity();
                    // An empty calendarRight leaves nothing to click, so confirm then only closes
                    // the dialog.
                    if (((QuizCalendarBinding) activity.binding).calendarRight.getChildCount() > 0) {
                        ((QuizCalendarBinding) activity.binding).calendarRight.getChildAt(0).performClick();
                        return;
                    }
                    return;
                }
                return;
            }
            this.dismiss();
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container for layout params, but not attached to it, as
        // DialogFragment expects.
        this.binding = (ImageTextsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_quiz_skip_coupon_layout, container, false, null);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.iconView.setOnClickListener(this);
        this.binding.titleText.setOnClickListener(this);
        this.binding.textSecond.setOnClickListener(this);
        // The second text and the start label appear only in the enabled state.
        if (this.confirmEnabled) {
            this.binding.textSecond.setVisibility(View.VISIBLE);
            this.binding.titleText.setText(R.string.start_1_text);
        }
        // Hidden first and shown again only when enabled, so the welcome text never appears in the
        // default state.
        this.binding.textThird.setVisibility(View.GONE);
        if (this.confirmEnabled) {
            this.binding.textThird.setVisibility(View.VISIBLE);
            this.binding.textThird.setText(R.string.quiz_pass_welcome);
        }
        this.binding.textFirst.setText(this.message);
    }
}
