/*
 * Builds ViewModelProviders scoped to a fragment's or an activity's ViewModelStore, both using the
 * one shared ViewModelFactory. The factory is created on the first call, with the Application
 * taken from the first fragment or activity passed in.
 */
package com.dradaza.bible.viewmodel.providers;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelProviderHelper {
    public static ViewModelProvider getFragmentViewModelProvider(@Nullable Fragment fragment) {
        if (fragment == null) {
            // A null fragment is rejected at once rather than failing later inside the provider.
            throw new RuntimeException("fragment is null");
        }

        if (fragment.getActivity() == null) {
            // A fragment that is not attached has no activity to supply the Application, so it is
            // rejected too.
            throw new RuntimeException("fragment activity is null");
        }

        Application application = fragment.getActivity().getApplication();
        // Only the first caller creates the factory. Later calls reuse it and ignore their own
        // Application.
        if (ViewModelFactory.instance == null) {
            ViewModelFactory.instance = new ViewModelFactory(application);
        }
        ViewModelFactory factory = ViewModelFactory.instance;
        // Scoping to the fragment's store means its view models are separate from the activity's
        // and live as long as the fragment.
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        return new ViewModelProvider(viewModelStore, factory);
    }

    public static ViewModelProvider getActivityViewModelProvider(@Nullable FragmentActivity activity) {
        if (activity == null) {
            throw new RuntimeException("activity is null");
        }

        Application application = activity.getApplication();
        if (ViewModelFactory.instance == null) {
            ViewModelFactory.instance = new ViewModelFactory(application);
        }
        ViewModelFactory factory = ViewModelFactory.instance;
        // View models from this provider are shared by everything that uses the activity's store.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return new ViewModelProvider(viewModelStore, factory);
    }
}
