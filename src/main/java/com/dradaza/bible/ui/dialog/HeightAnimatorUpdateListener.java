/*
 * Drives a view's layout height from a float ValueAnimator, multiplying each animated value by a
 * fixed scale and requesting a new layout on every frame.
 */
package com.dradaza.bible.ui.dialog;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float scale;
    public final View view;

    public HeightAnimatorUpdateListener(View view, float f) {
        this.view = view;
        this.scale = f;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (float) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        int i = (int) ((floatValue * this.scale));
        layoutParams.height = i;
        // A height that truncates below 1, e.g. 0.4 × 2 = 0.8 → 0, is held at 1 pixel instead of
        // 0.
        if (i < 1) {
            layoutParams.height = 1;
        }
        this.view.requestLayout();
    }

}
