// Stand-in for Play Core's split install manager. No store is reached here: no split is
// installed, and an install request fails.
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import java.util.Collections;
import java.util.Set;

public final class SplitInstallManager {
    SplitInstallManager() {
    }

    public void registerListener(SplitInstallStateUpdatedListener listener) {
    }

    public Set<String> getInstalledModules() {
        return Collections.emptySet();
    }

    public Task<Integer> startInstall(SplitInstallRequest request) {
        return Tasks.forException(new IllegalStateException("Splits cannot be installed here: " + request.languages));
    }
}
