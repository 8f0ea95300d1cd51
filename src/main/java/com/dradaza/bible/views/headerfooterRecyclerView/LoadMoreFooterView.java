package com.dradaza.bible.views.headerfooterRecyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The row under a list: nothing while idle, a spinner while the next page loads, a text when all is loaded. */
public class LoadMoreFooterView extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadMoreFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        addView(progressBar, new LayoutParams(padding * 2, padding * 2));
        addView(textView);
    }

    public void showIdle() {
        progressBar.setVisibility(GONE);
        textView.setVisibility(GONE);
    }

    public void showLoadding() {
        progressBar.setVisibility(VISIBLE);
        textView.setVisibility(GONE);
    }

    /** All is loaded; the text (if any) says so. */
    public void showComplete(String text) {
        progressBar.setVisibility(GONE);
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
