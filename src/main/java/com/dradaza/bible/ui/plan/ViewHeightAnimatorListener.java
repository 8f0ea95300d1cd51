/*
 * Drives a view's height from a float animation: on each frame, the animated value times
 * heightRatio becomes the layout height, never less than 1 pixel.
 */
package com.dradaza.bible.ui.plan;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class ViewHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final float heightRatio;

    public ViewHeightAnimatorListener(View view, float heightRatio) {
        this.view = view;
        this.heightRatio = heightRatio;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The animator must produce Float values, such as one built with ValueAnimator.ofFloat, or
        // this cast fails.
        float value = (float) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) (value * heightRatio);
        // A value of 0.5 with ratio 200 gives 100, while a value of 0 gives 1. Keeping the height
        // positive also stops it from being read as MATCH_PARENT (-1) or WRAP_CONTENT (-2).
        if (params.height < 1) {
            params.height = 1;
        }
        view.requestLayout();
    }
}
