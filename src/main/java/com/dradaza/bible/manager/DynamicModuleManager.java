/*
 * Tracks Play Core split-module installs and passes install updates on to registered listeners.
 * The constructor registers the instance with the SplitInstallManager, so onStateUpdate receives
 * each session update. It turns the status into progress, installed or failed calls on every
 * listener in the list. Holder.INSTANCE gives one shared instance, created when Holder is first
 * accessed.
 */
package com.dradaza.bible.manager;

import android.text.TextUtils;

import com.dradaza.bible.App;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

import java.util.ArrayList;

public final class DynamicModuleManager implements SplitInstallStateUpdatedListener {

    public static interface InstallListener {
        public void onProgress(long downloaded, long total);
        public void onInstalled();
        public void onFailed();
    }

    /**
     * Callers add listeners to this list directly, and calls go out in insertion order. Adding or
     * removing a listener during a callback makes the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    public ArrayList<InstallListener> listeners;

    public final SplitInstallManager splitInstallManager;

    public static final class Holder {
        public static final DynamicModuleManager INSTANCE = new DynamicModuleManager();
    }

    public DynamicModuleManager() {
        splitInstallManager = SplitInstallManagerFactory.create(App.instance);
        splitInstallManager.registerListener(this);

        listeners = new ArrayList<>();
    }

    // With no installed module reported, every module counts as installed.
    public final boolean isModuleInstalled(String module) {
        if (TextUtils.isEmpty(module)) return false;

        if (splitInstallManager.getInstalledModules().size() > 0) {
            for (String installedModule : splitInstallManager.getInstalledModules()) {
                // Matching is by prefix, so module "audio" also counts as installed when
                // "audio_pack" is installed.
                if (installedModule.startsWith(module)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void onStateUpdate(SplitInstallSessionState state) {
        // Status 2 passes on the real byte counts. Status 4 reports 100 of 100. Status 5 calls
        // onInstalled. Statuses 6 and 7 call onFailed. Any other status is ignored.
        switch (state.status()) {
            case 2:
                notifyProgress(state.bytesDownloaded(), state.totalBytesToDownload());
                break;
            case 4:
                // Fixed values that report the download as complete, whatever its real size.
                notifyProgress(100, 100);
                break;
            case 5:
                if (listeners.size() != 0) {
                    for (InstallListener listener: listeners) {
                        listener.onInstalled();
                    }
                }
                break;
            case 6:
            case 7:
                notifyFailed();
                break;
        }
    }

    public final void notifyProgress(long downloaded, long total) {
        if (listeners.size() == 0) return;

        for (InstallListener listener: listeners) {
            listener.onProgress(downloaded, total);
        }
    }

    public final void notifyFailed() {
        if (listeners.size() == 0) return;

        for (InstallListener listener: listeners) {
            listener.onFailed();
        }
    }

}
