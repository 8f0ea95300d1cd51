package com.dradaza.bible.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Draws a line of the given colour under the words of each line the span covers; the line ends
 * where the words end, not at the right edge of the view.
 */
public class CustomUnderlineSpan implements LineBackgroundSpan {
    private final int color;

    public CustomUnderlineSpan(int color) {
        this.color = color;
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
        float width = paint.measureText(text, start, wordEnd);
        int oldColor = paint.getColor();
        float oldStroke = paint.getStrokeWidth();
        paint.setColor(color);
        paint.setStrokeWidth(Math.max(1.0f, paint.getTextSize() / 16.0f));
        float y = baseline + paint.getFontMetrics().descent / 2.0f;
        canvas.drawLine(left, y, left + width, y, paint);
        paint.setColor(oldColor);
        paint.setStrokeWidth(oldStroke);
    }
}
