/*
 * Modal loading indicator whose icon spins while it is shown. show starts an endless rotation and
 * dismiss clears it, so opening and closing must go through these overrides. With
 * dismissOnFocusLost set to true, losing window focus also closes it.
 */
package com.dradaza.bible.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class LoadingDialog extends Dialog {
    /**
     * Boxed flag, false from the constructor; onWindowFocusChanged unboxes it, so it needs a
     * non-null value.
     */
    public Boolean dismissOnFocusLost;
    public ImageView loadingIcon;

    public LoadingDialog(final Context context) {
        super(context, R.style.dialog);
        this.setContentView(R.layout.dialog_loading);
        this.loadingIcon = this.findViewById(R.id.iv_loading);
        this.dismissOnFocusLost = false;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        this.loadingIcon.clearAnimation();
    }

    @Override
    public final void onWindowFocusChanged(final boolean windowFocusChanged) {
        super.onWindowFocusChanged(windowFocusChanged);
        // Only a loss of focus counts; regaining focus never closes the dialog.
        if (!windowFocusChanged && this.dismissOnFocusLost) {
            this.dismiss();
        }
    }

    @Override
    public final void show() {
        super.show();
        // One full turn around the icon's own center every 2000 ms, repeated without end after a
        // 10 ms delay.
        final RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(2000L);
        animation.setRepeatCount(-1);
        animation.setFillAfter(true);
        animation.setStartOffset(10L);
        this.loadingIcon.setAnimation(animation);
    }
}
