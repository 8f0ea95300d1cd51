/*
 * Implements ShareLinkBuilder's marker interface and only holds the launch activity it was built
 * for.
 */
package com.dradaza.bible.ui.splash;

import com.dradaza.bible.manager.ShareLinkBuilder;

public final class SplashCallback implements ShareLinkBuilder.ShareLinkMarker {
    public final LaunchActivity activity;

    public SplashCallback(LaunchActivity activity) {
        this.activity = activity;
    }
}
