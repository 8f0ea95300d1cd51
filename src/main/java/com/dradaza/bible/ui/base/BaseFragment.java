/*
 * Base for the app's fragments. onCreate takes the host as a BaseActivity and builds an ApiClient
 * bound to both. onCreateView returns a root that subclasses build once through createContentView,
 * and that root is kept when the view is recreated. Callbacks log, onResume reports the screen to
 * Firebase Analytics, and two helpers reach MainActivity's bottom bar and tab switching.
 */
package com.dradaza.bible.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.views.BaseBottomBar;

public abstract class BaseFragment extends Fragment {

    public View rootView;
    public BaseActivity baseActivity;
    public ApiClient commonHelper;

    public abstract View createContentView(LayoutInflater inflater);

    /**
     * Searches the cached root; returns null before onCreateView has built it.
     */
    public final <T extends View> T findViewById2(int id) {
        if (rootView == null) {
            return null;
        }

        return rootView.findViewById(id);
    }

    /**
     * Null when the host is not a MainActivity or the fragment is detached.
     */
    public final BaseBottomBar getBottomBar() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).bottomBar;
        }
        return null;
    }

    /**
     * Does nothing unless the host is a MainActivity.
     */
    public final void navigateMainTab(int tabId, Bundle extra, int type, int scanType) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).switchTab(tabId, extra, type, scanType);
        }
    }

    @Override
    public void onActivityCreated(Bundle arg3) {
        super.onActivityCreated(arg3);
        LogUtils.i(this.getClass().getName() + " onActivityCreated getActivity = " + this.getActivity());
    }

    @Override
    public final void onCreate(Bundle arg2) {
        super.onCreate(arg2);
        // The host must be a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        BaseActivity activity = (BaseActivity)this.getActivity();
        baseActivity = activity;
        commonHelper = new ApiClient(activity, this);
        LogUtils.i(this.getClass().getName() + " onCreate getActivity = " + this.getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is built only once, so views and their state survive when the fragment's view
        // is destroyed and recreated.
        if (rootView == null) {
            rootView = createContentView(inflater);
        }

        // A view can have only one parent, so the cached root is removed from its previous
        // container before it is returned.
        if (rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup)rootView.getParent();
            parent.removeView(rootView);
        }
        LogUtils.i(this.getClass().getName() + " onCreateView getActivity = " + this.getActivity());
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i(this.getClass().getName() + " onPause getActivity = " + this.getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(this.getClass().getName() + " onResume getActivity = " + this.getActivity());
        EventTracker.getInstance().firebaseAnalytics.setCurrentScreen(this.getActivity(), this.getClass().getSimpleName(), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.i(this.getClass().getName() + " onViewCreated getActivity = " + this.getActivity());
    }
}
