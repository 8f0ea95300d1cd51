package com.dradaza.bible.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Paints a background colour behind each line the span covers. By default the colour stops where
 * the words of the line end; with setRightOnlyContainWord(false) it reaches the right edge.
 */
public class CustomBackgroundColorSpan implements LineBackgroundSpan {
    private final int color;
    private boolean rightOnlyContainWord = true;

    public CustomBackgroundColorSpan(int color) {
        this.color = color;
    }

    public void setRightOnlyContainWord(boolean rightOnlyContainWord) {
        this.rightOnlyContainWord = rightOnlyContainWord;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        int wordEnd = end;
        while (wordEnd > start && Character.isWhitespace(text.charAt(wordEnd - 1))) {
            wordEnd--;
        }
        if (wordEnd <= start) {
            return;
        }
        float lineRight = rightOnlyContainWord ? left + paint.measureText(text, start, wordEnd) : right;
        int oldColor = paint.getColor();
        Paint.Style oldStyle = paint.getStyle();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left, top, lineRight, bottom, paint);
        paint.setColor(oldColor);
        paint.setStyle(oldStyle);
    }
}
