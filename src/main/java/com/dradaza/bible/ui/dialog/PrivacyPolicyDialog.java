/*
 * Full-screen bottom-sheet consent dialog. Its message turns the terms-of-service and
 * privacy-policy phrases into blue, underlined links that open WebViewActivity with a url and a
 * title. Each phrase is found by a case-insensitive search and linked on its own, so a phrase
 * missing from the localized message simply stays plain text. The third text is the agree button
 * and hands its click to ViewClickListener. When the host is LaunchActivity, onStart hides the
 * navigation bar on the dialog's window around the point where the dialog is shown.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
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
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ThreeTextBinding;
import com.dradaza.bible.ui.ViewClickListener;
import com.dradaza.bible.ui.WebViewActivity;
import com.dradaza.bible.ui.splash.LaunchActivity;

public class PrivacyPolicyDialog extends DialogFragment {
    /**
     * Public callback with a single agree method; nothing in this class calls it.
     */
    public PrivacyPolicyListener listener;
    public ThreeTextBinding binding;
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window may be null, so the animation, transparent background and MATCH_PARENT layout
        // are all applied inside the check.
        if ( this.getDialog().getWindow() != null ) {
            this.getDialog().getWindow().setWindowAnimations(R.style.pop_animation_bottom_up);
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.getDialog().getWindow().setLayout(-1, -1);
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_privacy_policy_layout_a, null, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        // FLAG_NOT_FOCUSABLE is set before super.onStart shows the window, so the dialog appears
        // without taking focus from the launch screen.
        if (getDialog() != null && getActivity() != null && getActivity() instanceof LaunchActivity ) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
        super.onStart();
        if (getDialog() != null && getActivity() != null && getActivity() instanceof LaunchActivity) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Value 2 is View.SYSTEM_UI_FLAG_HIDE_NAVIGATION. The flag is applied and a
                // visibility listener is attached before focus is allowed again, and only then is
                // FLAG_NOT_FOCUSABLE cleared so the dialog can take taps and keys.
                window.getDecorView().setSystemUiVisibility(2);
                window.getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener2(window));
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
    }

    @Override
    public final void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String str = getResources().getString(R.string.ts_pp_dialog_message);
        final String termsOfService = getResources().getString(R.string.terms_of_service);
        final String privacyPolicy = getResources().getString(R.string.privacy_policy);
        SpannableString spannableString = new SpannableString(str);
        // Both sides are lowercased, so case does not matter; for example, in "Read our Terms of
        // Service." the phrase "terms of service" gives index 9, and the span covers 9 to 25.
        int termsIndex = str.toLowerCase().indexOf(termsOfService.toLowerCase());
        int privacyIndex = str.toLowerCase().indexOf(privacyPolicy.toLowerCase());
        // indexOf returns -1 when the phrase is absent, and then no span is added for it.
        if (termsIndex >= 0) {
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Overrides the default link drawing so the link is always this blue and
                    // always underlined.
                    ds.setColor(ColorAndMarketUtils.getColor(R.color.color_2d9cdb));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Intent webIntent = new Intent(getContext(), WebViewActivity.class);
                    // WebViewActivity receives the page address under "url" and the localized
                    // phrase under "title".
                    webIntent.putExtra("url", "https://www.sample-publisher.example/termsofservice.html");
                    webIntent.putExtra("title", termsOfService);
                    PrivacyPolicyDialog.this.startActivity(webIntent);
                }
            };
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
            // not join the link.
            spannableString.setSpan(clickableSpan1, termsIndex, termsIndex + termsOfService.length(), 33);
        }
        if (privacyIndex >= 0) {
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ColorAndMarketUtils.getColor(R.color.color_2d9cdb));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Intent webIntent = new Intent(getContext(), WebViewActivity.class);
                    webIntent.putExtra("url", "https://www.sample-publisher.example/privacypolicy.html");
                    webIntent.putExtra("title", privacyPolicy);
                    PrivacyPolicyDialog.this.startActivity(webIntent);
                }
            };
            // The two spans are independent, so the privacy link is added even when the terms
            // phrase was not found.
            spannableString.setSpan(clickableSpan2, privacyIndex, privacyIndex + privacyPolicy.length(), 33);
        }
        binding.secondText.setText(R.string.privacypolicy_title);
        binding.firstText.setTextIsSelectable(true);
        // LinkMovementMethod is what sends taps to the ClickableSpans; without it the links would
        // draw but never fire.
        binding.firstText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.firstText.setText(spannableString);
        // The third text is the agree button.
        binding.thirdText.setOnClickListener(new ViewClickListener(this, 10));
    }
    public final void showDialog(androidx.fragment.app.FragmentManager fm) { this.show(fm, "PrivacyPolicyDialog"); }
    public interface PrivacyPolicyListener {
        void agree();
    }
}
