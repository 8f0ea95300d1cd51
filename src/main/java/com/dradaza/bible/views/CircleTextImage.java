/*
 * Fills a circle whose diameter is the view's shorter side, then draws one upper-case letter
 * centred in it, sized to the radius.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A round badge showing the first letter of a name, for a user with no photo. */
public class CircleTextImage extends AppCompatImageView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String letter = "";

    public CircleTextImage(Context context) {
        this(context, null);
    }

    public CircleTextImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(0xFF2D9CDB);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText4CircleImage(String name) {
        // A blank or whitespace-only name gives an empty letter, so only the circle shows.
        // Otherwise it is the first character of the trimmed name, e.g. "  anna" gives "A".
        letter = TextUtils.isEmpty(name) || name.trim().isEmpty() ? "" : name.trim().substring(0, 1).toUpperCase();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        textPaint.setTextSize(radius);
        // ascent is negative, so this centres the glyphs vertically: height 100, ascent -40 and
        // descent 10 give 50 + 15 = 65.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(letter, getWidth() / 2f, baseline, textPaint);
    }
}
