/*
 * Clips a LinearLayout, background and children alike, to a rounded rectangle of its full size.
 * The corner radii come only from layout attributes and are final: one uniform radius, or four
 * separate corner radii used when the uniform one is not positive. Each drawing pass rebuilds the
 * path from the bounds set in onSizeChanged.
 */
package com.dradaza.bible.views;

import com.bible.holybible.nkjv.dailyverse.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;


public class RoundLinearLayout extends LinearLayout {

  private final float mCorners;

  private final Path mPath;

  private final RectF mRectF;

  private final Paint mPaint;

  private final float mLeftTopCorner;

  private final float mRightTopCorner;

  private final float mRightBottomCorner;

  private final float mLeftBottomCorner;

  public RoundLinearLayout(Context context) {
    this(context, null);
  }

  public RoundLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Each radius comes from one styleable index and defaults to 0 when the attribute is absent.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout);
    mCorners = array.getDimension(0, 0f);
    mLeftTopCorner = array.getDimension(2, 0f);
    mRightTopCorner = array.getDimension(4, 0f);
    mRightBottomCorner = array.getDimension(3, 0f);
    mLeftBottomCorner = array.getDimension(1, 0f);
    array.recycle();
    mPath = new Path();
    mRectF = new RectF();
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  @Override
  public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mRectF.set(0, 0, w, h);
  }

  private Path genPath() {
    mPath.reset();
    if (mCorners > 0) {
      mPath.addRoundRect(mRectF, mCorners, mCorners, Path.Direction.CCW);
    } else {
      // The array holds pairs of x and y radii in the order Path expects: top-left, top-right,
      // bottom-right, bottom-left. With mCorners 0, a top-left of 12 and the rest 0, only that
      // corner is rounded.
      float[] radius = {
        mLeftTopCorner,
        mLeftTopCorner,
        mRightTopCorner,
        mRightTopCorner,
        mRightBottomCorner,
        mRightBottomCorner,
        mLeftBottomCorner,
        mLeftBottomCorner
      };
      mPath.addRoundRect(mRectF, radius, Path.Direction.CCW);
    }

    return mPath;
  }

  @Override
  public void dispatchDraw(final Canvas canvas) {
    canvas.save();
    canvas.clipPath(genPath());
    super.dispatchDraw(canvas);
    canvas.restore();
  }

  @SuppressLint("MissingSuperCall")
  @Override
  public void draw(final Canvas canvas) {
    // Clipping here covers the background too, and dispatchDraw clips again for the children; each
    // save is matched by a restore.
    canvas.save();
    canvas.clipPath(genPath());
    super.draw(canvas);
    canvas.restore();
  }
}
