/*
 * An edit text that hides its hint while focused, and on losing focus restores the placeholder
 * hint and dismisses the soft keyboard. A back press while typing clears focus, so that same path
 * runs.
 */
package com.dradaza.bible.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bible.holybible.nkjv.dailyverse.R;

@SuppressLint("AppCompatCustomView")
public class ThoughtsEditText extends EditText {

    public ThoughtsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // An empty hint keeps the placeholder off screen while the field is focused and still
            // empty.
            setHint("");
        } else {
            setHint(R.string.pray_thoughtPlaceholder);
            // The null check covers a missing input service, and HIDE_NOT_ALWAYS leaves the
            // keyboard up if it was forced open.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back seen before the IME clears focus and is consumed. The focus
        // change then hides the keyboard.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
