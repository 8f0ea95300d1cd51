/*
 * Handles a view's visibility around a ConfigDialog animation. The view is made visible when the
 * animation starts, so it is on screen while it animates. At the end it stays visible or becomes
 * gone according to the flag, and secondLinearLayout is re-enabled.
 */
package com.dradaza.bible.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewVisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final ConfigDialog owner;
    public final View target;
    public final boolean visible;

    public ViewVisibilityAnimatorListener(ConfigDialog configDialog, View view, boolean z) {
        this.owner = configDialog;
        this.target = view;
        this.visible = z;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // secondLinearLayout is re-enabled at the end of every animation, whatever the visible
        // flag is.
        this.owner.binding.secondLinearLayout.setEnabled(true);
        this.target.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.target.setVisibility(View.VISIBLE);
    }

}
