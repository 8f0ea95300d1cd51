/*
 * Runnable for PrayDetailActivityWaterfallC whose mode is set by the caller. In mode 0 it reveals
 * the card: frameLayout pops up from 70% scale with overshoot while fading in, and rightIcon grows
 * from nothing and fades in. All six animators last 250 ms and start together. The icon's alpha
 * animator carries a RotateAnimatorListener3 for what follows. Any other mode skips the animation
 * and only re-enables back navigation through setCanNavigateBack(true).
 */
package com.dradaza.bible.ui.home;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.dradaza.bible.databinding.HomeContentBinding;

public final class PrayDetailRevealRunnable implements Runnable {
    public final int mode;
    public final PrayDetailActivityWaterfallC activity;

    public PrayDetailRevealRunnable(PrayDetailActivityWaterfallC activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                HomeContentBinding binding = (HomeContentBinding) this.activity.binding;
                // Alpha is set to 0 in the same pass as becoming visible, so the card is not drawn
                // at full opacity before the first animation frame.
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.frameLayout.setAlpha(0.0F);
                // OvershootInterpolator carries the scale slightly past 1.0 before settling back;
                // X and Y use separate animators with the same settings so they stay in step.
                ObjectAnimator cardScaleX = ObjectAnimator.ofFloat(binding.frameLayout, View.SCALE_X, 0.7F, 1.0F);
                cardScaleX.setInterpolator(new OvershootInterpolator());
                cardScaleX.setDuration(250L);
                cardScaleX.start();
                ObjectAnimator cardScaleY = ObjectAnimator.ofFloat(binding.frameLayout, View.SCALE_Y, 0.7F, 1.0F);
                cardScaleY.setInterpolator(new OvershootInterpolator());
                cardScaleY.setDuration(250L);
                cardScaleY.start();
                // The fade keeps the default interpolator, so the card's alpha does not overshoot.
                ObjectAnimator cardAlpha = ObjectAnimator.ofFloat(binding.frameLayout, View.ALPHA, 0.0F, 1.0F);
                cardAlpha.setDuration(250L);
                cardAlpha.start();
                binding.rightIcon.setVisibility(View.VISIBLE);
                // The icon's scale and alpha are zeroed in the same UI-thread pass as making it
                // visible, so it never appears at full size before growing.
                binding.rightIcon.setScaleX(0.0F);
                binding.rightIcon.setScaleY(0.0F);
                binding.rightIcon.setAlpha(0.0F);
                ObjectAnimator iconScaleX = ObjectAnimator.ofFloat(binding.rightIcon, View.SCALE_X, 0.0F, 1.0F);
                iconScaleX.setDuration(250L);
                iconScaleX.start();
                ObjectAnimator iconScaleY = ObjectAnimator.ofFloat(binding.rightIcon, View.SCALE_Y, 0.0F, 1.0F);
                iconScaleY.setDuration(250L);
                iconScaleY.start();
                ObjectAnimator iconAlpha = ObjectAnimator.ofFloat(binding.rightIcon, View.ALPHA, 0.0F, 1.0F);
                iconAlpha.setDuration(250L);
                // Only the icon's alpha animator gets the listener; since all six animators share
                // the 250 ms duration and start together, its end marks the end of the whole
                // reveal.
                iconAlpha.addListener(new RotateAnimatorListener3(this.activity));
                iconAlpha.start();
                return;
            }
            default:
                this.activity.setCanNavigateBack(true);
                return;
        }
    }
}
