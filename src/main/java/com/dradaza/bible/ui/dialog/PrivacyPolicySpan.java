/*
 * Underlined clickable text span that opens WebViewActivity with a fixed privacy-policy URL and
 * the title passed to its constructor.
 */
package com.dradaza.bible.ui.dialog;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradaza.bible.ui.WebViewActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final RemoveAdDialog dialog;
    public final String title;
    public PrivacyPolicySpan(RemoveAdDialog removeAdDialog, String str) {
        this.dialog = removeAdDialog;
        this.title = str;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(this.dialog.getActivity(), WebViewActivity.class);
        String url = "https://www.app-vendor.example/privacypolicy.html";
        intent.putExtra("url", url);
        // The title comes from the constructor, unlike TermsOfServiceSpan, which reads its title
        // from resources.
        intent.putExtra("title", this.title);
        this.dialog.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only underlining is set; super is not called, so the link color is not applied here.
        ds.setUnderlineText(true);
    }
}
