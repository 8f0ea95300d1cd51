/*
 * Draws one filled circle, centred, with the view's shorter side as diameter. The paint keeps
 * Paint's default black until setColor is called.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A round dot filled with the colour it is given. */
public class ColorPointView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPointView(Context context) {
        this(context, null);
    }

    public ColorPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
        // Only the paint changes, so a redraw is requested to show the new colour.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 40 by 20 view the radius is 10 and the centre is (20, 10).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
