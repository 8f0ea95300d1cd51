/*
 * Repeats the topic dialog's pulse animation until stopLoopAnimation is set, then resets the
 * pulsed views and returns the dialog to its unliked state. Each end of the watched animation
 * restarts scaleAnimator while the flag is clear. Once the flag is set, the loop is cancelled,
 * scales go back to 1, the like icon and confirm text are restored, state becomes 1, and the flag
 * is cleared for the next round.
 */
package com.dradaza.bible.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;

public final class TopicContentCancelAnimatorListener extends AnimatorListenerAdapter {
    public final ValueAnimator scaleAnimator;
    public final TopicContentDialog dialog;


    public TopicContentCancelAnimatorListener(TopicContentDialog dialog, ValueAnimator scaleAnim) {
        this.dialog = dialog;
        this.scaleAnimator = scaleAnim;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // While the flag is clear, each end restarts scaleAnimator, which forms the loop.
        if (!dialog.stopLoopAnimation) {
            scaleAnimator.start();
        } else {
            // Forces scale 1 on both pulsed views no matter where the last pulse left them.
            scaleAnimator.cancel();
            dialog.binding.imageSecond.setScaleX(1.0f);
            dialog.binding.imageSecond.setScaleY(1.0f);
            dialog.binding.textSecond.setScaleX(1.0f);
            dialog.binding.textSecond.setScaleY(1.0f);

            // imageSixth and layoutFourth give way to imageSeventh.
            dialog.binding.imageSixth.setVisibility(View.GONE);
            dialog.binding.layoutFourth.setVisibility(View.GONE);
            dialog.binding.imageSeventh.setVisibility(View.VISIBLE);

            dialog.binding.frameContainer.setClickable(true);
            dialog.binding.layoutThird.setVisibility(View.VISIBLE);
            dialog.binding.layoutRelativeTwo.setVisibility(View.VISIBLE);
            // Reveals layoutThird, hidden at each start, fading it to full alpha over 100 ms.
            dialog.binding.layoutThird.animate()
                    .alphaBy(0)
                    .alpha(1).setDuration(100).start();

            dialog.state = 1;
            // Cleared so the next run loops again until the flag is set anew.
            dialog.stopLoopAnimation = false;
            dialog.binding.imageThird.setClickable(true);
            dialog.binding.imageThird.setImageResource(R.drawable.icon_like_black_normal);
            dialog.binding.textSecond.setText(R.string.emotion_topic_confirm_again_text);
            dialog.updateLikeState(false);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Container taps are blocked and layoutThird is hidden while each pulse runs; both come
        // back only at the stopping end.
        dialog.binding.frameContainer.setClickable(false);
        dialog.binding.layoutThird.setVisibility(View.INVISIBLE);
    }
}
