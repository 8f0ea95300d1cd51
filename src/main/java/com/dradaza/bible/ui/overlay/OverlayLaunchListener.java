/*
 * Handles a tap on an overlay view by logging an open event for the notification type, starting
 * LaunchActivity from the stored context, and then removing the overlay from the window and from
 * OverlayWindowHelper's overlayViews list. Unlike OverlayActionListener it has no TestPopUpDirect
 * branch, so every tap goes through LaunchActivity.
 */
package com.dradaza.bible.ui.overlay;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.ui.splash.LaunchActivity;

import java.util.ArrayList;

public final class OverlayLaunchListener implements View.OnClickListener {

    public final int notificationType;

    public final Context context;

    public final WindowManager windowManager;

    public final View overlayView;

    public OverlayLaunchListener(int notificationType, Context context, WindowManager windowManager, View overlayView) {
        this.notificationType = notificationType;
        this.context = context;
        this.windowManager = windowManager;
        this.overlayView = overlayView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.notificationType;
        Context context = this.context;
        WindowManager windowManager = this.windowManager;
        View overlayView = this.overlayView;
        // Types 4096 and 4097 pick different events; any other type is not logged, but the app
        // still opens.
        if (type == 4096) {
            EventTracker.getInstance().sendSimpleEvent("Client_notification_open");
        } else if (type == 4097) {
            EventTracker.getInstance().sendSimpleEvent("Client_notification_open_night");
        }
        Intent intent = new Intent(context, LaunchActivity.class);
        intent.addFlags(268435456);
        context.startActivity(intent);
        // Without a WindowManager the view stays attached, yet it is still dropped from the shared
        // list below.
        if (windowManager != null) {
            windowManager.removeView(overlayView);
        }
        OverlayWindowHelper.overlayViews.remove(overlayView);
        ArrayList<View> remainingViews = OverlayWindowHelper.overlayViews;
    }
}
