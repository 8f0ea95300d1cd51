/*
 * Turns a view into a back button by forwarding any click on it to the given
 * NotificationSettingV2Activity's back handling.
 */
package com.dradaza.bible.ui.settings;

import android.view.View;

public final class NotificationSettingV2BackClickListener implements View.OnClickListener {
    public final NotificationSettingV2Activity activity;

    public NotificationSettingV2BackClickListener(NotificationSettingV2Activity notificationSettingV2Activity) {
        this.activity = notificationSettingV2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
