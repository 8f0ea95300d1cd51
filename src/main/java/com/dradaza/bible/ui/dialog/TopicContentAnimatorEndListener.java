/*
 * Brackets the topic dialog's reveal animation: taps on the frame container are blocked while it
 * runs, and at the end the views are set to their final state.
 */
package com.dradaza.bible.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TopicContentAnimatorEndListener extends AnimatorListenerAdapter {
    public final TopicContentDialog dialog;

    public TopicContentAnimatorEndListener(TopicContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // With no context, no view is touched.
        if (dialog.getContext() == null) {
            return;
        }

        // Resets the rotation and alphas the update listener changed, hides the second layout and
        // swaps the first text for the second, so the end state does not depend on the last
        // frame's values.
        dialog.binding.frameContainer.setClickable(true);
        dialog.binding.imageEighth.setRotationY(0.0f);
        dialog.binding.layoutSecond.setAlpha(1.0f);
        dialog.binding.layoutSecond.setVisibility(View.GONE);
        dialog.binding.textSecond.setAlpha(1.0f);
        dialog.binding.textSecond.setVisibility(View.VISIBLE);
        dialog.binding.textFirst.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        dialog.binding.frameContainer.setClickable(false);
    }
}
