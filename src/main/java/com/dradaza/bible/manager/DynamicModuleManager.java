package com.dradaza.bible.manager;

import android.text.TextUtils;

import com.dradaza.bible.App;

import java.util.ArrayList;

public final class DynamicModuleManager implements com.google.android.play.core.splitinstall.e {

    public static interface InstallListener {
        public void onProgress(long downloaded, long total);
        public void onInstalled();
        public void onFailed();
    }

    public ArrayList<InstallListener> listeners;

    public final com.google.android.play.core.splitinstall.b splitInstallManager;

    public static final class ListenerHolder {
        public static final DynamicModuleManager INSTANCE = new DynamicModuleManager();
    }

    public DynamicModuleManager() {
        splitInstallManager = androidx.versionedparcelable.a.e(App.instance);
        splitInstallManager.c(this);

        listeners = new ArrayList<>();
    }

    // With no installed module reported, every module counts as installed.
    public final boolean isModuleInstalled(String module) {
        if (TextUtils.isEmpty(module)) return false;

        if (splitInstallManager.d().size() > 0) {
            for (String installedModule : splitInstallManager.d()) {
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
    public final void a(Object splitInstallSessionState) {
        com.google.android.play.core.splitinstall.d state =
                (com.google.android.play.core.splitinstall.d) splitInstallSessionState;

        switch (state.l()) {
            case 2:
                notifyProgress(state.c(), state.m());
                break;
            case 4:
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
