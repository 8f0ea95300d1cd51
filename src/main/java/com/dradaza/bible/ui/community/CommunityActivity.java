/*
 * Shows the community screen. onCreate makes the status bar transparent, sets the layout and
 * creates one CommunityFragment, and each onStart commits a transaction that puts that same
 * fragment into the window's android.R.id.content container.
 */
package com.dradaza.bible.ui.community;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.BarUtils;
import com.dradaza.bible.ui.base.BaseActivity;

public class CommunityActivity extends BaseActivity {
    public CommunityFragment communityFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        this.setContentView(R.layout.activity_community_layout);
        communityFragment = new CommunityFragment();
    }

    @Override
    public final void onStart() {
        super.onStart();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Runs on every start, so the fragment created in onCreate is swapped back into
        // android.R.id.content each time the activity returns to the foreground.
        transaction.replace(android.R.id.content, communityFragment);
        transaction.commit();
    }
}
