/*
 * Opens the topic medal screen on click for logged-in users and sends guests to registration
 * instead.
 */
package com.dradaza.bible.ui;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.user.RegisterGuiActivity;

public final class TopicListClickListener implements View.OnClickListener {

    public final TopicListActivity activity;

    public TopicListClickListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Guests have to register before they can see their medals
        if (!UserManager.getInstance().isLoggedIn()) {
            // Both intents use currentActivity as their context but are started through the
            // activity itself.
            Intent intent = new Intent(activity.currentActivity, RegisterGuiActivity.class);
            activity.startActivity(intent);
            // Returning here stops guests from also opening the medal screen.
            return;
        }
        Intent intent = new Intent(activity.currentActivity, TopicMedalActivity.class);
        activity.startActivity(intent);
    }
}
