package com.dradaza.bible.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Stands in for an avatar when a user has no picture: a coloured circle with the first letter of
 * the user's name. The colour follows the name, so a user keeps the same colour.
 */
public class CircleTextImage extends View {
    private static final int[] COLORS = {
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF7986CB, 0xFF4FC3F7,
            0xFF4DB6AC, 0xFF81C784, 0xFFFFB74D, 0xFFA1887F, 0xFF90A4AE
    };

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String letter = "";

    public CircleTextImage(Context context) {
        this(context, null);
    }

    public CircleTextImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(COLORS[0]);
    }

    public void setText4CircleImage(String name) {
        String trimmed = name == null ? "" : name.trim();
        letter = TextUtils.isEmpty(trimmed) ? "" : trimmed.substring(0, trimmed.offsetByCodePoints(0, 1)).toUpperCase(Locale.getDefault());
        circlePaint.setColor(COLORS[Math.abs(trimmed.hashCode()) % COLORS.length]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2.0f;
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, radius, circlePaint);
        textPaint.setTextSize(radius);
        float baseline = getHeight() / 2.0f - (textPaint.descent() + textPaint.ascent()) / 2.0f;
        canvas.drawText(letter, getWidth() / 2.0f, baseline, textPaint);
    }
}
