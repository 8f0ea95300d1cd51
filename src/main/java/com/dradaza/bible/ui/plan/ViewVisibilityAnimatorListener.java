/*
 * Controls a view's visibility around an animation on the alarm setting screen. The view stays
 * shown for the whole run. At the end it either stays visible or is removed from the layout,
 * depending on visible, and the screen's toggle button is enabled again.
 */
package com.dradaza.bible.ui.plan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewVisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final PlanAlarmSettingActivity activity;
    public final View view;
    public final boolean visible;

    public ViewVisibilityAnimatorListener(PlanAlarmSettingActivity activity, View view, boolean visible) {
        this.activity = activity;
        this.view = view;
        this.visible = visible;
    }


    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The view is made visible at the start even when it will end hidden, so a hiding
        // animation can still be seen.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.binding.toggleButton.setEnabled(true);
        // GONE rather than INVISIBLE, so a hidden view takes up no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
