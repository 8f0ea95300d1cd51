/*
 * Draws the image as usual and then, while setShowRedPoint(true) is in force, paints a red dot
 * over it. Each call to the setter invalidates, so the change shows on the next draw.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An icon that can show a small red dot at its top right corner. */
public class RedPointImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showRedPoint;

    public RedPointImageView(Context context) {
        this(context, null);
    }

    public RedPointImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public void setShowRedPoint(boolean show) {
        showRedPoint = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRedPoint) {
            // The radius is an eighth of the shorter side. A 48 by 48 view gets radius 6 and a
            // centre at (42, 6), so the dot touches the top and right edges.
            float radius = Math.min(getWidth(), getHeight()) / 8f;
            canvas.drawCircle(getWidth() - radius, radius, radius, paint);
        }
    }
}
