/*
 * Drives a member card's action area height during the expand or collapse animation, as a fraction
 * of the measured full height in activity.points.
 */
package com.dradaza.bible.ui.team;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ExpandHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReadTeamDetailActivity activity;
    public final View view;

    public ExpandHeightUpdateListener(final ReadTeamDetailActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float ratio = (float) animator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // For example, points 300 and ratio 0.5 gives 150; ratio 0 gives 0, which the next check
        // raises to 1, so the height never reaches zero.
        layoutParams.height = (int) (activity.points * ratio);
        if (layoutParams.height < 1) {
            layoutParams.height = 1;
        }
        view.requestLayout();
    }
}
