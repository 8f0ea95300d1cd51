/*
 * Click listener that closes the passages list screen by finishing its activity when the bound
 * view is tapped.
 */
package com.dradaza.bible.ui.voice;

import android.view.View;

public final class PassagesFinishClickListener implements View.OnClickListener {
    public final PassagesListActivity activity;

    public PassagesFinishClickListener(PassagesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
