/*
 * Builds an on-screen letter keyboard as a vertical stack of three centered rows, one per string
 * in ROWS, with one TextView key per character. Each key takes an equal share of its row's width,
 * and a tap reports that key's single letter to the listener.
 */
package com.dradaza.bible.views.crossword;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A letter keyboard for the crossword: three rows of keys; a tapped key's letter goes to the listener. */
public class CrossInputView extends LinearLayout {
    /**
     * Rows run top to bottom and characters run left to right, so adding a character here adds a
     * key.
     */
    private static final String[] ROWS = {"QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"};
    private OnKeyDownListener onKeyDownListener;

    public CrossInputView(Context context) {
        this(context, null);
    }

    public CrossInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String keys : ROWS) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER);
            for (char key : keys.toCharArray()) {
                TextView keyView = new TextView(context);
                keyView.setGravity(Gravity.CENTER);
                keyView.setText(String.valueOf(key));
                // The listener is read at tap time, so setting it after construction still works;
                // with none set, taps are ignored.
                keyView.setOnClickListener(v -> {
                    if (onKeyDownListener != null) {
                        onKeyDownListener.onKeyDown(String.valueOf(key));
                    }
                });
                row.addView(keyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnKeyDownListener(OnKeyDownListener listener) {
        onKeyDownListener = listener;
    }

    public interface OnKeyDownListener {
        void onKeyDown(String key);
    }
}
