package com.dradaza.bible.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Ends each quiz-icon shake by easing it back to 0 degrees and, unless paused, queues the next one. */
class QuizShakeAnimatorListener(private val fragment: PagerHomeCardImageFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.binding.ivHomeQuiz.animate().rotation(0.0f).setDuration(100).start()
        if (fragment.isPaused) return
        fragment.rotateAnimator?.startDelay = 2000
        fragment.rotateAnimator?.start()
    }
}
