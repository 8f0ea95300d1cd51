/*
 * Runnable whose mode decides both the animation and what offsetY means. In mode 0, target is a
 * PrayDetailActivityWaterfallC: its linearLayout slides in from offsetY pixels away while fading
 * in, and dividerView fades in, all over 300 ms. In any other mode, target is a View and offsetY
 * is used as an index for a staggered fade-in.
 */
package com.dradaza.bible.ui.home;

import android.animation.ObjectAnimator;
import android.view.View;

import com.dradaza.bible.databinding.HomeContentBinding;

public final class RevealAnimationRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int offsetY;

    public RevealAnimationRunnable(Object target, int offsetY, int mode) {
        this.mode = mode;
        this.target = target;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PrayDetailActivityWaterfallC activity = (PrayDetailActivityWaterfallC) this.target;
                HomeContentBinding binding = (HomeContentBinding) activity.binding;
                // The end point is the current Y read when this runs, so the layout must already
                // be placed. The slide starts at y + offsetY: y 400 with offsetY 120 moves from
                // 520 to 400, and a negative offsetY slides downward instead.
                float y = binding.linearLayout.getY();
                ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(binding.linearLayout, View.Y, this.offsetY + y, y);
                moveAnimator.setDuration(300L);
                moveAnimator.start();
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.linearLayout, View.ALPHA, 0.0F, 1.0F);
                alphaAnimator.setDuration(300L);
                alphaAnimator.start();
                // The divider is made visible at alpha 0 so it appears only through the fade.
                binding.dividerView.setVisibility(View.VISIBLE);
                binding.dividerView.setAlpha(0.0F);
                ObjectAnimator maskAlphaAnimator = ObjectAnimator.ofFloat(binding.dividerView, View.ALPHA, 0.0F, 1.0F);
                maskAlphaAnimator.setDuration(300L);
                maskAlphaAnimator.start();
                return;
            }
            default: {
                View view = (View) this.target;
                // Fade in one after another, staggered by index
                view.animate().alphaBy(0.0F).alpha(1.0F).setDuration(500L).setStartDelay((this.offsetY + 1) * 500).start();
                return;
            }
        }
    }
}
