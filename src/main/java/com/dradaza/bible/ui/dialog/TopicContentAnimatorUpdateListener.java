/*
 * Splits one 0-to-1 animation into three equal phases for the topic dialog: imageEighth first
 * flips on its Y axis, then layoutSecond fades out, then textSecond fades in.
 */
package com.dradaza.bible.ui.dialog;

import android.animation.ValueAnimator;
import android.view.View;

public final class TopicContentAnimatorUpdateListener
implements ValueAnimator.AnimatorUpdateListener {
    public final TopicContentDialog dialog;

    public TopicContentAnimatorUpdateListener(TopicContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (dialog.getContext() == null) {
            return;
        }
        // Returns early when either image view is null in the binding.
        if (dialog.binding.imageSecond == null
                || dialog.binding.imageSixth == null) {
            return;
        }
        // The animator must produce Float values, or this cast throws.
        float process = (float) animation.getAnimatedValue();
        float currentFraction;
        // Phase 1: at process 0.1667 the fraction is 0.5, giving a 90-degree turn, edge-on.
        if (process <= 0.33333334f) {

            currentFraction = process / 0.33333334f;
            // Pivot at four fifths of the width: a width of 100 puts the pivot at 80.
            dialog.binding.imageEighth.setPivotX(dialog.binding.imageEighth.getWidth() / 5.0f * 4);
            dialog.binding.imageEighth.setRotationY(180.0f * currentFraction);
        } else {
            if (process > 0.33333334f && process <= 0.6666667f) {

                // Phase 2 counts down: at process 0.5, (0.6667 - 0.5) / 0.3333 gives alpha 0.5,
                // reaching 0 at 0.6667.
                currentFraction = (0.6666667f - process) / 0.33333334f;
                dialog.binding.layoutSecond.setAlpha(currentFraction);
            } else {
                // Phase 3: the fraction falls from 1 to 0, so the alpha 1 - fraction rises from 0
                // to 1; at process 0.8333 the alpha is 0.5.
                currentFraction = (1.0f - process) / 0.33333334f;
                if (dialog.binding.textSecond.getVisibility() != View.VISIBLE) {
                    dialog.binding.textSecond.setVisibility(View.VISIBLE);
                }

                dialog.binding.textSecond.setAlpha(1.0f - currentFraction);
            }
        }
    }
}
