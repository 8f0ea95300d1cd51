/*
 * Clips an image view to a rounded rectangle covering its whole size, with one corner radius read
 * from a layout attribute or set in code. onSizeChanged records the bounds, and each drawing pass
 * rebuilds the path from those bounds and the current radius before clipping.
 */
package com.dradaza.bible.views;

import com.bible.holybible.nkjv.dailyverse.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;


/**
 * 圆角ImageView
 */

public class RoundImageView extends AppCompatImageView {

  /**
   * Corner radius in pixels, read from the first styleable attribute; it is 0 when the attribute
   * is absent, which gives square corners.
   */
  public float roundRadio;
  public Path mPath = new Path();
  public RectF mRectF = new RectF();

  public RoundImageView(Context context) {
    this(context, null);
  }

  public RoundImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // 获得自定义的样式属性
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
    roundRadio = array.getDimension(0, 0.0F);
    array.recycle();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mRectF.set(0, 0, w, h);
  }

  /**
   * The shared path is reset first so shapes from earlier passes do not pile up in it; the path
   * and the rect are reused on every pass.
   */
  private Path getRoundPath() {
    mPath.reset();
    mPath.addRoundRect(mRectF, roundRadio, roundRadio, Path.Direction.CCW);
    return mPath;
  }

  @Override
  public void draw(Canvas canvas) {
    // Save and restore keep this clip from reaching whatever the parent draws after this view.
    canvas.save();
    canvas.clipPath(getRoundPath());
    super.draw(canvas);
    canvas.restore();
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.clipPath(getRoundPath());
    super.onDraw(canvas);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    canvas.save();
    canvas.clipPath(getRoundPath());
    super.dispatchDraw(canvas);
    canvas.restore();
  }

  public void setRoundRadio(float raduis) {
    roundRadio = raduis;
    invalidate();
  }

}
