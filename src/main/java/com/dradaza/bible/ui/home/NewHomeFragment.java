package com.dradaza.bible.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.HomePagerBinding;
import com.dradaza.bible.entity.LauncherBridgeBean;
import com.dradaza.bible.ui.adapter.FragmentListPagerAdapter;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.ui.dialog.HomeGuideDialog;
import com.dradaza.bible.ui.home.v4.HomeFragmentV4;
import com.dradaza.bible.utils.SPUtil;

import java.util.Arrays;
import java.util.List;

/**
 * The home tab: a pager of today's home, the verse card and the shortcut page, with its indicator.
 * On a first open the home guide shows over the pager.
 */
public class NewHomeFragment extends BaseFragment implements HomeGuideDialog.GuideDismissListener {

    public HomePagerBinding binding;
    /** The first page, the home as it opens: the launcher's actions run there. */
    public final HomeFragmentV4 homePage = new HomeFragmentV4();
    public final List<BaseFragment> pages = Arrays.asList(homePage, new PagerHomeCardImageFragment(), new PagerQuickFragment());
    private LauncherBridgeBean launcherBean;

    public LauncherBridgeBean getLauncherBean() {
        return launcherBean;
    }

    public void setLauncherBean(LauncherBridgeBean launcherBean) {
        this.launcherBean = launcherBean;
        homePage.setLauncherBridge(launcherBean);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new_3, null, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.view.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), pages));
        binding.indicator.initViewPager(binding.view);
        // The dialog clears the flag itself once it shows.
        if (SPUtil.getInstant().get("home_guide_dialog_showed", true)) {
            HomeGuideDialog guide = new HomeGuideDialog();
            guide.viewPager = binding.view;
            guide.listener = this;
            guide.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public HomePagerBinding getBinding() {
        return binding;
    }
}
