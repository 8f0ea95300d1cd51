/*
 * Sets a view's visibility around a height animation. The view is made visible at the start so a
 * collapse can be seen shrinking; at the end it stays visible or becomes gone, as the stored flag
 * says.
 */
package com.dradaza.bible.ui.team;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final boolean visible;

    public VisibilityAnimatorListener(final View view, final boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Running at the end means a collapsed card, left at 1 pixel high, is finally removed from
        // layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.setVisibility(View.VISIBLE);
    }
}
