/*
 * Underlined clickable text span that opens WebViewActivity with a fixed terms-of-service URL and
 * a title taken from a string resource.
 */
package com.dradaza.bible.ui.dialog;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.ui.WebViewActivity;

public final class TermsOfServiceSpan extends ClickableSpan {
    public final RemoveAdDialog dialog;
    public TermsOfServiceSpan(RemoveAdDialog removeAdDialog) {
        this.dialog = removeAdDialog;
    }

    @Override
    public void onClick(View widget) {
        // The title is read from resources at click time, not passed in as PrivacyPolicySpan's is.
        String title = dialog.getResources().getString(R.string.subscription_membership_term_of_service);
        Intent intent = new Intent(this.dialog.getActivity(), WebViewActivity.class);
        String url = "https://www.app-vendor.example/termsofservice.html";
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        this.dialog.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets only underlining; super is not called, so the link color is not applied.
        ds.setUnderlineText(true);
    }
}
