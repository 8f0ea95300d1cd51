/*
 * Rules a horizontal line under each text line before the text is drawn, so the text sits over the
 * lines.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit box that rules a line under each line of text, like notepaper. */
public class LineEditText extends AppCompatEditText {
    private final Paint linePaint = new Paint();

    public LineEditText(Context context) {
        this(context, null);
    }

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0x33000000);
        linePaint.setStrokeWidth(1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lineHeight = getLineHeight();
        // Fills the box even when there is little text: a padded height of 180 and a line height
        // of 40 give 4 lines, and more text lines than fit give more. The max with 1 avoids
        // dividing by zero.
        int lines = Math.max(getLineCount(), (getHeight() - getPaddingTop() - getPaddingBottom()) / Math.max(lineHeight, 1));
        int baseline = getPaddingTop() + lineHeight;
        for (int i = 0; i < lines; i++) {
            canvas.drawLine(getPaddingLeft(), baseline, getWidth() - getPaddingRight(), baseline, linePaint);
            baseline += lineHeight;
        }
        super.onDraw(canvas);
    }
}
