package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.ui.base.BaseFragment;

import java.util.List;

public final class FragmentListPagerAdapter extends androidx.fragment.app.x {

    public List<BaseFragment> pages;

    public FragmentListPagerAdapter(androidx.fragment.app.s fm, List<BaseFragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public final int getCount() {
        // A null page list counts as no pages.
        return pages == null ? 0 : pages.size();
    }
}
