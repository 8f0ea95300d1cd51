/*
 * Reacts to tab selection in the index dialog's tab strip by switching which tab views accept
 * clicks. It reaches the tab views through the strip's first child, a LinearLayout holding one
 * view per tab. Selecting the second tab also moves focus to the given list. Unselect and reselect
 * events are ignored.
 */
package com.dradaza.bible.ui.voice;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class IndexTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PlayingBibleIndexDialog dialog;
    public final RecyclerView recyclerView;

    public IndexTabSelectedListener(PlayingBibleIndexDialog dialog, RecyclerView recyclerView) {
        this.dialog = dialog;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The cast expects the strip's first child to be the LinearLayout of tab views; children 0
        // and 1 below are the first two tabs.
        LinearLayout linearLayout = (LinearLayout) dialog.binding.tabLayout.getChildAt(0);
        switch (tab.getPosition()) {
            // On the first tab the second tab view stops taking clicks; on the second tab both
            // take clicks and the list gets focus. Any position past 1 changes nothing.
            case 0:
                linearLayout.getChildAt(0).setClickable(true);
                linearLayout.getChildAt(1).setClickable(false);
                break;
            case 1:
                linearLayout.getChildAt(0).setClickable(true);
                linearLayout.getChildAt(1).setClickable(true);
                recyclerView.requestFocus();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
