/*
 * Full-screen, transparent consent dialog with a checkbox. Its message links the terms and privacy
 * phrases only when both are found. The title text acts as the continue button and closes the
 * dialog only when the box is checked. The note text closes it in any case, and tapping the whole
 * item row toggles the box. PolicyCheckedListener receives every checked-state change, whether it
 * comes from the box itself or from a row tap.
 */
package com.dradaza.bible.ui.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.CheckableItemBinding2;
import com.dradaza.bible.ui.WebViewActivity;

public class PrivacyPolicyDialog2 extends DialogFragment {
    public CheckableItemBinding2 binding;
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The background and the layout are set in two separately guarded steps: first a
        // transparent background, then MATCH_PARENT in both directions.
        if ( this.getDialog() != null ) {
            if( this.getDialog().getWindow() != null) {
                this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        if ( this.getDialog() != null) {
            if( this.getDialog().getWindow() != null) {
                this.getDialog().getWindow().setLayout(-1, -1);
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_privacy_policy_layout2, null, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String str = getResources().getString(R.string.gdpr_start1);
        final String termsOfService = getResources().getString(R.string.terms_of_service);
        final String privacyPolicy = getResources().getString(R.string.privacy_policy);
        SpannableString string = new SpannableString(str);
        int termsIndex = str.toLowerCase().indexOf(termsOfService.toLowerCase());
        int privacyIndex = str.toLowerCase().indexOf(privacyPolicy.toLowerCase());
        // Links are added only when both phrases are present; if either is missing, the message is
        // shown as plain text without LinkMovementMethod.
        if ( termsIndex >= 0 && privacyIndex >= 0 ) {
            final ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Unlike the default ClickableSpan drawing, this only underlines, so the links
                    // keep the text view's normal colour.
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Intent webIntent = new Intent(PrivacyPolicyDialog2.this.getContext(), WebViewActivity.class);
                    webIntent.putExtra("url", "https://www.sample-publisher.example/termsofservice.html");
                    webIntent.putExtra("title", termsOfService);
                    PrivacyPolicyDialog2.this.startActivity(webIntent);
                }
            };
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the link does not grow with text
            // inserted at its edges.
            string.setSpan(clickableSpan1, termsIndex, termsIndex + termsOfService.length(), 33);
            final ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Intent webIntent = new Intent(PrivacyPolicyDialog2.this.getContext(), WebViewActivity.class);
                    webIntent.putExtra("url", "https://www.sample-publisher.example/privacypolicy.html");
                    webIntent.putExtra("title", privacyPolicy);
                    PrivacyPolicyDialog2.this.startActivity(webIntent);
                }
            };
            string.setSpan(clickableSpan2, privacyIndex, privacyIndex + privacyPolicy.length(), 33);
            binding.subtitleText.setTextIsSelectable(true);
            binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Runs on both paths, so the message always appears, with or without links.
        binding.subtitleText.setText(string);
        binding.titleText.setOnClickListener(v -> {
            // Continues only once the policy box is checked.
            if (binding.checkBox.isChecked()) {
                dismiss();
            }
        });
        // Registered after the layout is filled in, and it is not fired for the box's initial
        // state.
        binding.checkBox.setOnCheckedChangeListener(new PolicyCheckedListener(this));
        // toggle goes through setChecked, so a tap on the row reaches PolicyCheckedListener just
        // as a tap on the box does.
        binding.itemLayout.setOnClickListener(v -> binding.checkBox.toggle());
        binding.noteText.setOnClickListener(v -> dismiss());
    }
}
