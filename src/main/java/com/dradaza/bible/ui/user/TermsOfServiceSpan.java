/*
 * Clickable span that underlines its text and, on tap, starts WebViewActivity with a fixed terms
 * page address under "url" and the span's title under "title".
 */
package com.dradaza.bible.ui.user;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradaza.bible.ui.WebViewActivity;
import com.dradaza.bible.ui.base.BaseActivity;

public final class TermsOfServiceSpan extends ClickableSpan {
    public final RegisterGuiActivity activity;
    public final String title;

    public TermsOfServiceSpan(RegisterGuiActivity registerGuiActivity, String str) {
        this.activity = registerGuiActivity;
        this.title = str;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the activity's currentActivity field, while startActivity is
        // called on the activity itself.
        BaseActivity context = this.activity.currentActivity;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", "https://www.app-site.example/termsofservice.html");
        intent.putExtra("title", this.title);
        this.activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(true);
    }
}
