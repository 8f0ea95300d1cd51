/*
 * Hosts PagerDiscoverFragment2 in fragment_container_layout. onCreate reuses a fragment the
 * manager restored, or builds one whose show_tag argument comes from the intent's tag. onStart
 * adds it if it is not yet added, so onCreate must assign discoverFragment first.
 */
package com.dradaza.bible.ui.home.v4;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.BarUtils;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.Utils;

public class PagerDiscoverActivity extends BaseActivity {
    public PagerDiscoverFragment2 discoverFragment;
    public int tabTag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        Intent intent = getIntent();
        // Callers that pass no tag get 1, the devotion tab.
        tabTag = intent.getIntExtra("tag", 1);
        setContentView(R.layout.activity_discover_layout);
        // After recreation the fragment manager already holds the fragment, so reusing it avoids
        // adding a second copy.
        androidx.fragment.app.Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container_layout);
        if (restored instanceof PagerDiscoverFragment2) {
            discoverFragment = (PagerDiscoverFragment2) restored;
        } else {
            discoverFragment = new PagerDiscoverFragment2();
            Bundle bundle = new Bundle();
            bundle.putInt("show_tag", tabTag);
            discoverFragment.setArguments(bundle);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on each resume so the background follows the current mode.
        if (Utils.getCurrentMode() == 1) {
            findViewById(R.id.fragment_container_layout).setBackgroundResource(R.drawable.img_home_card_bottom_bg_1);
        } else {
            findViewById(R.id.fragment_container_layout).setBackgroundResource(R.drawable.bg_home_card_night_1);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The added check keeps a second onStart, or a restored fragment, from being added again.
        if (!discoverFragment.isAdded()) {
            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.fragment_container_layout, discoverFragment);
            transaction.commit();
        }
    }
}
