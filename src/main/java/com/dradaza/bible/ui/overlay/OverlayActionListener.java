/*
 * Handles a tap on an overlay view: it logs an open event chosen by the notification type, then
 * opens the app either through LauncherBridge.gotoPray or by starting LaunchActivity, and finally
 * takes the overlay off the screen. All four values it needs are fixed at construction, so one
 * listener instance serves exactly one overlay view.
 */
package com.dradaza.bible.ui.overlay;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.manager.LauncherBridge;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.utils.SPUtil;

public final class OverlayActionListener implements View.OnClickListener {

    public final int notificationType;

    public final Context context;

    public final WindowManager windowManager;

    public final View overlayView;

    public OverlayActionListener(int notificationType, Context context, WindowManager windowManager, View overlayView) {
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
        // Only types 4096 and 4097 log an event; any other type still opens the app and closes the
        // overlay.
        if (type == 4096) {
            EventTracker.getInstance().sendSimpleEvent("Client_notification_open");
        } else if (type == 4097) {
            EventTracker.getInstance().sendSimpleEvent("Client_notification_open_night");
        }
        // A stored TestPopUpDirect of 1 skips LaunchActivity; the default 0, or any other value,
        // starts it.
        if (SPUtil.getInstant().get("TestPopUpDirect", 0).intValue() == 1) {
            LauncherBridge.gotoPray();
        } else {
            Intent intent = new Intent(context, LaunchActivity.class);
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
        // With no WindowManager the view is not detached from a window, but it still leaves the
        // helper's list.
        if (windowManager != null) {
            windowManager.removeView(overlayView);
        }
        OverlayWindowHelper.overlayViews.remove(overlayView);
    }
}
