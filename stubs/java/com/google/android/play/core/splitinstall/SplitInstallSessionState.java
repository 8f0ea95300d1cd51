// Stand-in for Play Core's split install session state.
package com.google.android.play.core.splitinstall;

public abstract class SplitInstallSessionState {
    public abstract int status();

    public abstract long bytesDownloaded();

    public abstract long totalBytesToDownload();
}
