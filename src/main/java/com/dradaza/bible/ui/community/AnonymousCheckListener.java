/*
 * Sets the author label (binding.dateView) on the story detail screen when a toggle changes.
 * Checked shows the anonymous string; unchecked shows the current user's token from UserManager.
 * DialogClickListener later reads this label as the reply's user name, so the toggle decides the
 * name sent with a story comment.
 */
package com.dradaza.bible.ui.community;

import android.widget.CompoundButton;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.manager.UserManager;

public final class AnonymousCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CommunityInfoActivity activity;

    public AnonymousCheckListener(CommunityInfoActivity communityInfoActivity) {
        this.activity = communityInfoActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.activity.binding.dateView.setText(R.string.community_anonymous);
        } else {
            this.activity.binding.dateView.setText(UserManager.getInstance().getUserToken());
        }
    }
}
