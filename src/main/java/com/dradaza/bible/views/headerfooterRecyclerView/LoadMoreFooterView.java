/*
 * A horizontal, centered footer row holding a spinner and a text view, with three states that
 * decide which of them shows. EndlessRecyclerOnScrollListener reads the state to decide whether it
 * may ask for another page, and only STATE_IDLE lets a request through. Each show method sets the
 * state and both visibilities together, so the state matches what is on screen.
 */
package com.dradaza.bible.views.headerfooterRecyclerView;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradaza.bible.utils.MetricsUtils;

/**
 * Footer row of a paged list: empty while idle, a spinner while the next page loads, and a closing
 * text once the list is complete.
 */
public class LoadMoreFooterView extends LinearLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_COMPLETE = 2;

    private final ProgressBar progressBar;
    private final TextView textView;
    private int state = STATE_IDLE;

    public LoadMoreFooterView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 12 dp of vertical padding and a 24 dp square spinner, converted to pixels for this
        // screen's density.
        int padding = MetricsUtils.dp2px(context, 12.0f);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        int size = MetricsUtils.dp2px(context, 24.0f);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts idle, so the footer takes up only its padding until loading begins.
        showIdle();
    }

    public int getState() {
        return state;
    }

    public void showIdle() {
        state = STATE_IDLE;
        progressBar.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
    }

    public void showLoadding() {
        state = STATE_LOADING;
        progressBar.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
    }

    public void showComplete(String text) {
        state = STATE_COMPLETE;
        progressBar.setVisibility(View.GONE);
        // The text stays set until the next showComplete; idle and loading only hide it.
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }
}
