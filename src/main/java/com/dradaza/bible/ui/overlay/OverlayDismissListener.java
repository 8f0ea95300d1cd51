/*
 * Closes an overlay without opening anything: a tap removes the stored view from its
 * WindowManager, when one was given, and drops it from OverlayWindowHelper's shared overlayViews
 * list.
 */
package com.dradaza.bible.ui.overlay;

import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class OverlayDismissListener implements View.OnClickListener {

    public final WindowManager windowManager;

    public final View overlayView;

    public OverlayDismissListener(WindowManager windowManager, View overlayView) {
        this.windowManager = windowManager;
        this.overlayView = overlayView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WindowManager windowManager = this.windowManager;
        View overlayView = this.overlayView;
        if (windowManager != null) {
            windowManager.removeView(overlayView);
        }
        // Runs even when windowManager is null, so the shared list does not keep a view this
        // listener has dismissed.
        OverlayWindowHelper.overlayViews.remove(overlayView);
        ArrayList<View> remainingViews = OverlayWindowHelper.overlayViews;
    }
}
