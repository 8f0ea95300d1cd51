/*
 * Finishes a simulated swipe on the guide dialog's pager: once the drag animation ends, the held
 * touch event is sent as an UP and recycled, and 200 ms later the pager scrolls smoothly to page
 * 1.
 */
package com.dradaza.bible.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;

public final class HomeGuideAnimatorListener extends AnimatorListenerAdapter {

    public final HomeGuideDialog dialog;

    public final MotionEvent event;

    public HomeGuideAnimatorListener(HomeGuideDialog dialog, MotionEvent event) {
        this.dialog = dialog;
        this.event = event;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        event.setAction(MotionEvent.ACTION_UP);
        dialog.viewPager.dispatchTouchEvent(event);
        // The event is recycled here, so nothing, including the update listener sharing it, may
        // use it after the animation ends.
        event.recycle();

        dialog.binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.viewPager.setCurrentItem(1, true);
            }
        }, 200L);
    }
}
