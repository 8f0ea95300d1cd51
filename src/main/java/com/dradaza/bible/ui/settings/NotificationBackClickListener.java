/*
 * Turns a view into a back button by forwarding any click on it to the given
 * NotificationSettingActivity's back handling.
 */
package com.dradaza.bible.ui.settings;

import android.view.View;

public final class NotificationBackClickListener implements View.OnClickListener {
    public final NotificationSettingActivity activity;

    public NotificationBackClickListener(NotificationSettingActivity notificationSettingActivity) {
        this.activity = notificationSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
