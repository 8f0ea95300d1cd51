/*
 * Draws a FrameLayout's children on top of a filled rounded rectangle with a shadow around it. The
 * constructor reads the shadow sizes, offsets, colors and corner radius from layout attributes. It
 * then pads the content by the four shadow margins and switches to a software layer. dispatchDraw
 * then paints the card, inset by those margins, before the children.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * 可设置阴影属性的卡片视图
 */

public class ShadowViewCard extends FrameLayout {

  /**
   * Defaults marked as dp go through dp2px before use, while the corner and blur radius defaults
   * are used as pixels unchanged.
   */
  private static final int DEFAULT_VALUE_SHADOW_ROUND = 0;// 圆角大小 像素值
  private static final int DEFAULT_VALUE_SHADOW_COLOR = R.color.color_f5f2f4;// 阴影颜色 资源ID
  private static final int DEFAULT_VALUE_SHADOW_CARD_COLOR =
      R.color.color_white;// 阴影卡片颜色 资源ID
  private static final int DEFAULT_VALUE_SHADOW_TOP_HEIGHT = 5;// 阴影顶部高度 dp 值
  private static final int DEFAULT_VALUE_SHADOW_RIGHT_HEIGHT = 5;// 阴影右部高度 dp 值
  private static final int DEFAULT_VALUE_SHADOW_LEFT_HEIGHT = 5;// 阴影左部高度 dp 值
  private static final int DEFAULT_VALUE_SHADOW_BOTTOM_HEIGHT = 5;// 阴影底部高度 dp 值
  private static final int DEFAULT_VALUE_SHADOW_OFFSET_Y = 0;// 阴影垂直偏移 dp 值
  private static final int DEFAULT_VALUE_SHADOW_OFFSET_X = 1;// 阴影水平偏移 dp 值
  private static final int DEFAULT_VALUE_SHADOW_RADIUS = 15;// 阴影radius 像素值
  private int shadowRound;
  private int shadowColor;
  private int shadowCardColor;
  private int shadowTopHeight;
  private int shadowRightHeight;
  private int shadowLeftHeight;
  private int shadowBottomHeight;
  private int shadowOffsetY;
  private int shadowOffsetX;
  private int shadowRadius;

  public ShadowViewCard(Context context) {
    this(context, null);
  }

  public ShadowViewCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShadowViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs) {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShadowViewCard);
    // Each value is read from one styleable index by position, and getDimensionPixelSize returns
    // dimension attributes already converted to whole pixels.
    shadowRound = array.getDimensionPixelSize(8, DEFAULT_VALUE_SHADOW_ROUND);
    shadowColor = array.getColor(2, getResources().getColor(DEFAULT_VALUE_SHADOW_COLOR));
    shadowCardColor = array.getColor(1, getResources().getColor(DEFAULT_VALUE_SHADOW_CARD_COLOR));
    shadowTopHeight = array.getDimensionPixelSize(9, dp2px(getContext(), DEFAULT_VALUE_SHADOW_TOP_HEIGHT));
    shadowRightHeight = array.getDimensionPixelSize(7, dp2px(getContext(), DEFAULT_VALUE_SHADOW_RIGHT_HEIGHT));
    shadowLeftHeight = array.getDimensionPixelSize(3, dp2px(getContext(), DEFAULT_VALUE_SHADOW_LEFT_HEIGHT));
    shadowBottomHeight = array.getDimensionPixelSize(0, dp2px(getContext(), DEFAULT_VALUE_SHADOW_BOTTOM_HEIGHT));
    shadowOffsetY = array.getDimensionPixelSize(5, dp2px(getContext(), DEFAULT_VALUE_SHADOW_OFFSET_Y));//默认0
    shadowOffsetX = array.getDimensionPixelSize(4, dp2px(getContext(), DEFAULT_VALUE_SHADOW_OFFSET_X));
    shadowRadius = array.getDimensionPixelSize(6, DEFAULT_VALUE_SHADOW_RADIUS);
    array.recycle();
    // Padding equal to the shadow margins keeps the children inside the card rectangle and leaves
    // the margins free for the shadow to spread into.
    setPadding(shadowLeftHeight, shadowTopHeight, shadowRightHeight, shadowBottomHeight);
    // A software layer is used so that the paint's shadow layer is rendered around the drawn
    // rectangle.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
  }

  public static int dp2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 5dp at density 2.75
    // gives 13.75 + 0.5 = 14.25, which becomes 14.
    return (int) (dpValue * scale + 0.5f);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    // The card is drawn here rather than in onDraw, which a ViewGroup without a background
    // normally skips. A fresh Paint is built on each pass, so it picks up the current card color
    // from setShadowCardColor.
    Paint paint = new Paint();
    paint.setColor(shadowCardColor);
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    float left = shadowLeftHeight;
    float top = shadowTopHeight;
    float right = getWidth() - shadowRightHeight;
    float bottom = getHeight() - shadowBottomHeight;
    // The shadow is blurred by shadowRadius and shifted by the offsets, which default to 1dp to
    // the right and no vertical shift.
    paint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor);
    RectF rectF = new RectF(left, top, right, bottom);
    canvas.drawRoundRect(rectF, shadowRound, shadowRound, paint);
    canvas.save();
    super.dispatchDraw(canvas);
  }

  public void setShadowCardColor(int shadowBackgroundColor) {
    this.shadowCardColor = shadowBackgroundColor;
    invalidate();
  }
}
