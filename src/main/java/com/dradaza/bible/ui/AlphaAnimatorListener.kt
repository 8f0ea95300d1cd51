/*
 * Copies a running ValueAnimator's Float value into view alpha, choosing the target by flag. With
 * flag 0 the held object is treated as a SearchV2Fragment and its bottom layout fades. With any
 * other flag it is treated as a PrayDetailActivity2, and four PrayLayerBinding views fade
 * together. The target is stored untyped and cast on every frame, so the flag given at
 * construction must match the object passed, or the cast throws ClassCastException.
 */
package com.dradaza.bible.ui

import android.animation.ValueAnimator
import com.dradaza.bible.databinding.PrayLayerBinding
import com.dradaza.bible.ui.home.PrayDetailActivity2

class AlphaAnimatorListener(target: Any, flag: Int) : ValueAnimator.AnimatorUpdateListener {
    val flag: Int
    val firstRef: Any?

    init {
        this.firstRef = target
        this.flag = flag
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (flag) {
            0 -> {
                val searchV2Fragment = firstRef as SearchV2Fragment
                // The animator must produce Float values (for example ValueAnimator.ofFloat(0f,
                // 1f)), because an Int-valued animator would fail this cast.
                val animatedValue = animator!!.animatedValue as Float
                searchV2Fragment.binding.bottomLayout.alpha = animatedValue
            }

            else -> {
                val prayDetailActivity = firstRef as PrayDetailActivity2
                val animatedValue = animator!!.animatedValue as Float
                if ((prayDetailActivity.binding as PrayLayerBinding).tvColorName.alpha >= 0) {
                    (prayDetailActivity.binding as PrayLayerBinding).tvColorName.alpha =
                        animatedValue
                }
                if ((prayDetailActivity.binding as PrayLayerBinding).tvPrayTime.alpha >= 0) {
                    (prayDetailActivity.binding as PrayLayerBinding).tvPrayTime.alpha =
                        animatedValue
                }

                if ((prayDetailActivity.binding as PrayLayerBinding).tvPrayHint.alpha >= 0) {
                    (prayDetailActivity.binding as PrayLayerBinding).tvPrayHint.alpha =
                        animatedValue
                }

                if ((prayDetailActivity.binding as PrayLayerBinding).titleView.alpha >= 0) {
                    (prayDetailActivity.binding as PrayLayerBinding).titleView.alpha =
                        animatedValue
                }
            }
        }
    }
}
