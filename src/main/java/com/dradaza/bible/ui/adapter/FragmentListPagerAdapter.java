/*
 * Serves a list of BaseFragment pages to a pager, returning the list entry itself for each
 * position and counting a null list as zero pages.
 */
package com.dradaza.bible.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dradaza.bible.ui.base.BaseFragment;

import java.util.List;

public final class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> pages;

    public FragmentListPagerAdapter(FragmentManager fm, List<BaseFragment> pages) {
        // Only the page shown is resumed: pages start their animations and launcher actions in onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public final int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it doesn't already hold a fragment for the
        // position, and the same list instance is handed out each time.
        return pages.get(position);
    }
}
