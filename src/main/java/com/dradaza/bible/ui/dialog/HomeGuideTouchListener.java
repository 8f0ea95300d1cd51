/*
 * Drives a fake drag on the guide dialog's pager: each animator frame moves the shared MotionEvent
 * to the animated x at y 500 and dispatches it as a MOVE.
 */
package com.dradaza.bible.ui.dialog;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

public final class HomeGuideTouchListener implements ValueAnimator.AnimatorUpdateListener {
    public final HomeGuideDialog dialog;

    public final MotionEvent event;

    public HomeGuideTouchListener(HomeGuideDialog dialog, MotionEvent event) {
        this.dialog = dialog;
        this.event = event;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast throws.
        int x = (int) animation.getAnimatedValue();
        event.setLocation(x, 500.0f);
        event.setAction(MotionEvent.ACTION_MOVE);
        // A dispatch failure is printed, and later frames still dispatch.
        try {
            dialog.viewPager.dispatchTouchEvent(event);
        } catch (Exception e) {


            e.printStackTrace();
        }
    }
}
