/*
 * Runnable with two behaviours chosen by mode. Mode 0 starts an endless spin of the voice playing
 * icon and stores it in ReadFragment.titleAnimator, so AnimCancelOrListenJumpTask can cancel it.
 * Any other mode sets up the chapter pager and then the interstitial ads.
 */
package com.dradaza.bible.ui.read;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.SizeUtils;

public final class RotateOrRefreshTask implements Runnable {
    // 0: start spinning the voice icon; otherwise refresh the pager and ads
    public final int mode;

    public final ReadFragment fragment;

    public RotateOrRefreshTask(ReadFragment fragment, int brief) {
        this.mode = brief;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ReadFragment fragment = this.fragment;
                // A new animator is made only when none exists or the current one is not running,
                // so repeated posts do not stack spins.
                if (fragment.titleAnimator == null || !fragment.titleAnimator.isStarted() || !fragment.titleAnimator.isRunning()) {
                    // Width and height are 0 before layout, so the code falls back to the measured
                    // size and then to 35dp.
                    int width = fragment.voicePlayingLeftImage.getWidth();
                    int height = fragment.voicePlayingLeftImage.getHeight();
                    if (width <= 0 || height <= 0) {
                        width = fragment.voicePlayingLeftImage.getMeasuredWidth();
                        height = fragment.voicePlayingLeftImage.getMeasuredHeight();
                    }
                    if (width <= 0 || height <= 0) {
                        width = SizeUtils.dp2px(35.0f);
                        height = SizeUtils.dp2px(35.0f);
                    }
                    // The pivot is the centre, e.g. a 70 by 70 pixel view rotates around (35, 35).
                    fragment.voicePlayingLeftImage.setPivotX(width / 2.0f);
                    fragment.voicePlayingLeftImage.setPivotY(height / 2.0f);
                    // Starting from the current angle means a spin cancelled at 90 degrees resumes
                    // as 90 to 450 instead of snapping back to 0.
                    float rotation = fragment.voicePlayingLeftImage.getRotation();
                    fragment.titleAnimator = ObjectAnimator.ofFloat(fragment.voicePlayingLeftImage, "rotation", rotation, rotation + 360.0f);
                    // -1 and 1 are ValueAnimator.INFINITE and RESTART: the spin repeats forever,
                    // one linear turn every 5000 ms.
                    fragment.titleAnimator.setRepeatCount(-1);
                    fragment.titleAnimator.setRepeatMode(1);
                    fragment.titleAnimator.setInterpolator(new LinearInterpolator());
                    fragment.titleAnimator.setDuration(5000);
                    fragment.titleAnimator.start();
                }
                return;
            default:
                ReadFragment pagerFragment = this.fragment;
                int i = ReadFragment.DEFAULT_FLAG;
                pagerFragment.ensureChapterPager();
                pagerFragment.initInterstitialAds();
                return;
        }
    }
}
