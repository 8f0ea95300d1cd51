/*
 * Pulses imageSecond and textSecond over one 0-to-1 animation: they shrink from scale 1 to 0.8 in
 * the first half and grow back to 1 in the second.
 */
package com.dradaza.bible.ui.dialog;

import android.animation.ValueAnimator;
import android.view.View;

public final class TopicContentScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final TopicContentDialog dialog;

    public TopicContentScaleListener(TopicContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float process = (float) animation.getAnimatedValue();
        if (process <= 0.5f) {
            // Process 0.25 gives fraction 0.5 and scale 0.9; at 0.5 the scale is 0.8.
            float currentFraction = process / 0.5f;
            dialog.binding.imageSecond.setScaleX(1 - 0.2f * currentFraction);
            dialog.binding.imageSecond.setScaleY(1 - 0.2f * currentFraction);
            dialog.binding.textSecond.setScaleX(1 - 0.2f * currentFraction);
            dialog.binding.textSecond.setScaleY(1 - 0.2f * currentFraction);

        } else {
            // Process 0.75 gives fraction 0.5 and scale 0.9 again; at 1.0 the scale is back to 1.
            float currentFraction = (process - 0.5f) / 0.5f;


            dialog.binding.imageSecond.setScaleX(0.8f + 0.2f * currentFraction);
            dialog.binding.imageSecond.setScaleY(0.8f + 0.2f * currentFraction);
            dialog.binding.textSecond.setScaleX(0.8f + 0.2f * currentFraction);
            dialog.binding.textSecond.setScaleY(0.8f + 0.2f * currentFraction);

            // Only while stopping with imageSixth still visible, imageSixth and layoutFourth fade
            // out during the grow-back: alpha 0.5 at process 0.75 and 0 at the end.
            if (dialog.stopLoopAnimation && dialog.binding.imageSixth.getVisibility() == View.VISIBLE) {
                dialog.binding.imageSixth.setAlpha(1 - currentFraction);
                dialog.binding.layoutFourth.setAlpha(1 - currentFraction);
            }

        }
    }
}
