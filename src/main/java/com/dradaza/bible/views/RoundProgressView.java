/*
 * Draws a filled disc with a full ring around it, then covers part of the ring with an arc so that
 * the uncovered part shows progress. onLayout fixes the centre and radius from the measured size,
 * and setProgress stores the value and schedules a redraw. With progress 0 no arc is drawn and the
 * whole ring shows.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class RoundProgressView extends View {

  private Paint bgPaint;
  private Paint paint;

  private Paint progressPaint;
  private int centerX;
  private int centerY;
  private int radius;
  private int maxProgress = 100;
  private int progress;

  public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public RoundProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public RoundProgressView(Context context) {
    super(context);
    init();
  }

  private void init() {
    bgPaint = new Paint();
    bgPaint.setStyle(Paint.Style.FILL);
    bgPaint.setAntiAlias(true);
    bgPaint.setColor(Color.parseColor("#FFFFFF"));

    paint = new Paint();
    paint.setStrokeWidth(SizeUtils.dp2px(8.0F));
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);
    paint.setColor(Color.parseColor("#64BF44"));

    progressPaint = new Paint();
    progressPaint.setAntiAlias(true);
    progressPaint.setColor(Color.parseColor("#e0e0e0"));
    progressPaint.setStrokeWidth(SizeUtils.dp2px(8.0F));
    progressPaint.setStyle(Paint.Style.STROKE);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawCircle(centerX, centerY, radius, bgPaint);
    canvas.drawCircle(centerX, centerY, radius, paint);

    RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    if (progress > 0) {
      // The covering arc starts at the top and sweeps clockwise in integer degrees. For example,
      // progress 25 of 100 gives 360 - 9000/100 = 270 degrees, which leaves a 90-degree quarter of
      // the ring showing just before the top. maxProgress must not be 0, because it is the
      // divisor.
      canvas.drawArc(oval, 270, 360 - progress * 360 / maxProgress, false, progressPaint);
    }
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    centerX = getMeasuredWidth() / 2;
    centerY = getMeasuredHeight() / 2;
    // Subtracting half the 8dp stroke keeps the stroked ring inside the view. A 100x80 px view at
    // density 2 gets a radius of 40 - 16/2 = 32.
    radius = Math.min(centerX, centerY) - SizeUtils.dp2px(8.0F) / 2;
  }

  public void setBgColor(int color) {
    bgPaint.setColor(color);
    invalidate();
  }

  public int getMaxProgress() {
    return maxProgress;
  }

  public void setProgress(int progress) {
    this.progress = progress;
    // postInvalidate lets progress be set from a thread other than the UI thread.
    postInvalidate();
  }

  public void setMaxProgress(int maxProgress) {
    // No redraw is requested here, so the new maximum shows on the next draw.
    this.maxProgress = maxProgress;
  }

  public int getProgress() {
    return progress;
  }

  public void setProgressBgColor(int color) {
    paint.setColor(color);
    invalidate();
  }

  public void setProgressColor(int color) {
    progressPaint.setColor(color);
    invalidate();
  }
}
